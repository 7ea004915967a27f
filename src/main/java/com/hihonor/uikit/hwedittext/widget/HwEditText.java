/*
 * Extends the platform text field with six optional behaviours: text that resizes to fit its
 * width, digit grouping with space separators, an overwrite mode toggled by the Insert key,
 * selection lock-out, a tinted cursor, and a hover pointer icon. Styled attributes read in the
 * constructor set the starting sizes, shape mode, cursor colour and number format. The other
 * behaviours are switched on through the public setters. The overwrite mode needs two things at
 * once: setExtendedEditEnabled must attach its watcher, and onKeyPreIme must flip
 * extendedEditToggled. Auto-fit runs again on every layout and every text change while it is
 * enabled.
 */
package com.hihonor.uikit.hwedittext.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.PointerIcon;
import android.widget.EditText;
import android.widget.TextView;

import com.hihonor.uikit.hwedittext.R;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import unnamed.ViewUtils;
import unnamed.ReflectUtils;
import unnamed.HapticUtils;
import unnamed.HnLogger;
import unnamed.MagicThemeUtils;
import unnamed.DrawableCompat;
import unnamed.ResourceUtils;
import unnamed.HwSearchHelper;

public class HwEditText extends EditText {
    private static final String TAG = "HwEditText";
    private boolean autoFontSizeEnabled;
    private final Drawable cursorDrawable;
    private HwShapeMode shapeMode;
    private boolean underscoreShown;
    /**
     * Sizes are in pixels: maxTextSize is the text size after styling, and minTextSize and
     * fontSizeStep come from getDimension, which also returns pixels.
     */
    private float maxTextSize;
    private float minTextSize;
    private float fontSizeStep;
    /**
     * Recreated by onHoverEvent on each hover enter and returned by onResolvePointerIcon.
     */
    private PointerIcon pointerIcon = null;
    /**
     * Auto-fit measures with this separate Paint, on which only the text size is ever set, and
     * writes the result into textBounds.
     */
    private Paint textPaint = null;
    private Rect textBounds = null;
    /**
     * Used only to turn the fitted pixel size into a DIP value for setTextSize.
     */
    private float density = 0.0f;
    /**
     * Overwrite-mode watcher. It is attached only by setExtendedEditEnabled(true) and acts only
     * while extendedEditToggled is true.
     */
    private TextWatcher extendedEditWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s == null || !HwEditText.this.extendedEditToggled) {
                return;
            }
            // A change whose first changed character is a newline is never trimmed, so pressing
            // Enter does not eat the next character.
            if (start < s.length() && s.charAt(start) == '\n') {
                return;
            }
            int charSequenceLength = s.length();
            Object[] underlineSpans = HwEditText.this.getText().getSpans(start, start + count, UnderlineSpan.class);
            // Both branches return in the same case: any UnderlineSpan over the inserted range
            // skips trimming, whether or not text was replaced.
            if (before == 0) {
                if (underlineSpans != null && underlineSpans.length != 0) {
                    return;
                }
            } else if (underlineSpans != null && underlineSpans.length != 0) {
                return;
            }
            trimOverflow(charSequenceLength, start, count);
        }

        // Overwrite mode: removes as many characters after the inserted text as were inserted.
        private void trimOverflow(int charSequenceLength, int start, int count) {
            // Example: "abcdef" with "X" typed at index 1 gives "aXbcdef", start 1, count 1,
            // length 7. Then limit is 2 and selectionEnd is 3, so "b" is removed, leaving
            // "aXcdef". The replace fires this watcher again with count 0, which trims nothing, so
            // the recursion stops.
            int limit = start + count;
            int selectionEnd = start + count + count;
            if (selectionEnd > charSequenceLength) {
                selectionEnd = charSequenceLength;
            }
            if (selectionEnd > limit) {
                HwEditText.this.getText().replace(limit, selectionEnd, "");
            }
        }
    };
    /**
     * Flipped by the Insert key in onKeyPreIme and read by extendedEditWatcher;
     * extendedEditEnabled below is only stored.
     */
    private boolean extendedEditToggled = false;
    private boolean extendedEditEnabled = false;
    /**
     * Once set, setNumberFormat refuses to install another format.
     */
    private NumberFormatWatcher numberFormatWatcher = null;
    /**
     * Set only by lockTextSelection; nothing here clears it again.
     */
    private boolean selectionLocked = false;
    private HwSearchHelper searchHelper = null;
    /**
     * Passed unchanged to HapticUtils.vibrate when delete is pressed on an empty field.
     */
    private int hapticFeedbackType = 28;
    private boolean vibrationEnabled = false;
    /**
     * Zero means no custom colour has been applied. setTextCursorColor(0) therefore does nothing
     * until another colour has been set.
     */
    private int textCursorColor = 0;

    public HwEditText(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.hwEditTextStyle);
    }

    public HwEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        // The themed context wraps the caller's context with the HwEditText theme, so the default
        // style resolves from that theme.
        super(createThemedContext(context, defStyleAttr), attrs, defStyleAttr);
        // Must be assigned before readAttributes. That method calls setTextCursorColor, which
        // reaches tintDrawable, and tintDrawable may fall back to this drawable.
        this.cursorDrawable = ResourceUtils.getDrawable(getContext(), R.drawable.hwedittext_cursor);
        this.underscoreShown = false;
        this.autoFontSizeEnabled = false;
        readAttributes(super.getContext(), attrs, defStyleAttr);
    }

    private static Context createThemedContext(Context context, int defStyleAttr) {
        return MagicThemeUtils.wrapContext(context, defStyleAttr, R.style.Theme_Magic_HwEditText);
    }

    /**
     * A null input is replaced by a mutated copy of cursorDrawable, but only when a custom colour
     * is set. Otherwise null is returned unchanged. mutate() keeps the tint from spreading to
     * other users of the same drawable state.
     */
    private Drawable tintDrawable(Drawable drawable, int tintColor) {
        if (drawable == null) {
            if (this.textCursorColor == 0 || this.cursorDrawable == null) {
                return drawable;
            }
            drawable = this.cursorDrawable.mutate();
        }
        Drawable result = DrawableCompat.wrap(drawable).mutate();
        DrawableCompat.setTint(result, tintColor);
        return result;
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.HwEditText, defStyleAttr, R.style.Widget_Magic_HwEditText);
        this.maxTextSize = getTextSize();
        // Example: a 30px text size gives a default minimum of about 17px.
        this.minTextSize = ta.getDimension(R.styleable.HwEditText_hwAutoFontMinTextSize, this.maxTextSize * 0.5667f);
        this.fontSizeStep = ta.getDimension(R.styleable.HwEditText_hwAutoFontStepGranularity, 1.0f);
        this.autoFontSizeEnabled = ta.getBoolean(R.styleable.HwEditText_hwAutoFontSizeEnabled, false);
        this.density = getResources().getDisplayMetrics().density;
        int shapeModeIndex = ta.getInt(R.styleable.HwEditText_hwShapeMode, 0);
        // The integer attribute is used directly as an ordinal of HwShapeMode, so it must fall
        // within that enum's range.
        this.shapeMode = HwShapeMode.values()[shapeModeIndex];
        this.textPaint = new Paint();
        this.textBounds = new Rect();
        int defaultCursorColor = ResourceUtils.getColor(context, R.color.hwedittext_color_control_highlight);
        // Goes through the setter, so a non-zero colour triggers the reflective cursor tint during
        // construction.
        setTextCursorColor(ta.getColor(R.styleable.HwEditText_hwTextCursorColor, defaultCursorColor));
        String numberFormat = ta.getString(R.styleable.HwEditText_hnNumberFormat);
        // The format string is read before recycle and applied after it, because applyNumberFormat
        // needs no TypedArray.
        ta.recycle();
        if (!TextUtils.isEmpty(numberFormat)) {
            applyNumberFormat(numberFormat);
        }
    }

    // The format is a dash-separated list of group sizes; separators go after each group.
    private void applyNumberFormat(String format) {
        // Example: "3-4-4" gives running sums 3, 7 and 11. Adding each group's index gives
        // separator positions 3, 8 and 13, as in "138 1234 5678".
        String[] formats = format.split("-");
        ArrayList<Integer> numberList = new ArrayList<>();
        int numberIndex = 0;
        for (int i = 0; i < formats.length; i++) {
            try {
                // A segment that is not a number, including the empty segment in "3--4", logs an
                // error and installs nothing.
                numberIndex += Integer.parseInt(formats[i]);
                numberList.add(Integer.valueOf(numberIndex + i));
            } catch (NumberFormatException e) {
                HnLogger.errorLog(TAG, "Invalid format: " + format);
                return;
            }
        }
        // A format of only dashes, such as "-", splits into no parts, so the list stays empty and
        // nothing is installed.
        if (numberList.size() > 0) {
            // TYPE_CLASS_NUMBER makes the keyboard offer digits for the grouped
            // number.
            setInputType(InputType.TYPE_CLASS_NUMBER);
            this.numberFormatWatcher = new NumberFormatWatcher(this, numberList);
            addTextChangedListener(this.numberFormatWatcher);
        }
    }

    /**
     * Rewrites the whole text after each change so that separators sit exactly at the stored
     * positions and nowhere else.
     */
    private class NumberFormatWatcher implements TextWatcher {
        private final EditText watchedEditText;
        private char separatorChar = ' ';
        private ArrayList<Integer> positions = null;

        public NumberFormatWatcher(EditText editText, ArrayList<Integer> numberPositions) {
            this.watchedEditText = editText;
            this.positions = numberPositions;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (editable == null || editable.toString() == null) {
                HnLogger.errorLog(HwEditText.TAG, "Invalid param.");
                return;
            }
            if (this.positions == null || this.positions.size() <= 0) {
                HnLogger.errorLog(HwEditText.TAG, "Invalid rule.");
                return;
            }
            String editStr = editable.toString();
            int length = editStr.length();
            if (length == 0) {
                HnLogger.warnLog(HwEditText.TAG, "length is 0.");
                return;
            }
            // A trailing separator is removed, so backspacing "138 1" to "138 " leaves "138".
            if (editStr.charAt(length - 1) == this.separatorChar) {
                editable.delete(length - 1, length);
                adjustCursor(editable);
                return;
            }
            // Each edit below fires this watcher again before returning. One misplaced separator
            // is therefore fixed per call, until the text matches the positions.
            int idx = 0;
            while (true) {
                if (idx >= length) {
                    break;
                }
                char ch = editStr.charAt(idx);
                idx++;
                // idx has already been advanced, so idx - 1 is the index of ch.
                if (this.positions.contains(Integer.valueOf(idx - 1))) {
                    if (ch != this.separatorChar) {
                        // Input filters, such as a length limit, are removed while the separator
                        // is inserted so they cannot block it. They are restored straight after.
                        InputFilter[] oldFilters = editable.getFilters();
                        editable.setFilters(new InputFilter[0]);
                        editable.insert(idx - 1, String.valueOf(this.separatorChar));
                        editable.setFilters(oldFilters);
                        adjustCursor(editable);
                        return;
                    }
                } else if (ch == this.separatorChar) {
                    editable.delete(idx - 1, idx);
                    adjustCursor(editable);
                    return;
                }
            }
            adjustCursor(editable);
        }

        /**
         * If the character just before the cursor is a separator, moves the cursor back one place
         * so it sits before that separator.
         */
        private void adjustCursor(Editable editable) {
            if (this.watchedEditText == null) {
                HnLogger.errorLog(HwEditText.TAG, "mWatchedEditText is null.");
                return;
            }
            // With no selection this can be negative, which the range check below handles.
            int cursorPosition = this.watchedEditText.getSelectionStart() - 1;
            String editStr = editable.toString();
            Character checkChar = null;
            if (cursorPosition >= 0 && cursorPosition <= editStr.length() - 1) {
                checkChar = Character.valueOf(editStr.charAt(cursorPosition));
            }
            if (checkChar != null && checkChar.charValue() == this.separatorChar) {
                this.watchedEditText.setSelection(cursorPosition);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Forces a single line so the width check in autoFitTextSize compares the whole text
        // against one line.
        if (this.autoFontSizeEnabled) {
            setSingleLine();
            autoFitTextSize();
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // An empty text is not fitted here, so the size left by the last fit stays in place.
        if (!TextUtils.isEmpty(getText()) && this.autoFontSizeEnabled) {
            setSingleLine();
            autoFitTextSize();
        }
    }

    private void autoFitTextSize() {
        // Fitting uses the content width inside the horizontal padding; zero or negative widths,
        // as before the first layout, are skipped.
        int width = (getWidth() - getPaddingLeft()) - getPaddingRight();
        if (TextUtils.isEmpty(getText())) {
            return;
        }
        String str = getText().toString();
        int len = str.length();
        if (width <= 0 || len <= 0) {
            return;
        }
        float fontSize = getTextSize();
        this.textPaint.setTextSize(fontSize);
        this.textPaint.getTextBounds(str, 0, len, this.textBounds);
        // When the text fits, or the size is already at or below the minimum, the size grows one
        // step at a time until the text fills the width or reaches maxTextSize. An overshoot is
        // then undone by one step. Otherwise the size shrinks until the text fits or reaches
        // minTextSize.
        if (width >= this.textBounds.width() || fontSize <= this.minTextSize) {
            while (width > this.textBounds.width() && fontSize < this.maxTextSize) {
                fontSize += this.fontSizeStep;
                this.textPaint.setTextSize(fontSize);
                this.textPaint.getTextBounds(str, 0, len, this.textBounds);
            }
            if (fontSize > this.minTextSize && width < this.textBounds.width()) {
                fontSize -= this.fontSizeStep;
            }
        } else {
            do {
                fontSize -= this.fontSizeStep;
                this.textPaint.setTextSize(fontSize);
                this.textPaint.getTextBounds(str, 0, len, this.textBounds);
            } while (width < this.textBounds.width() && fontSize > this.minTextSize);
        }
        // The step loops can pass the limits, so the result is clamped to the range from
        // minTextSize to maxTextSize.
        if (fontSize < this.minTextSize) {
            fontSize = this.minTextSize;
        }
        if (fontSize > this.maxTextSize) {
            fontSize = this.maxTextSize;
        }
        // fontSize is in pixels. Dividing by density and using unit DIP sets the same pixel
        // size back.
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize / this.density);
    }

    /**
     * One-way switch: it removes long-press selection, the handles and both action-mode menus.
     */
    public void lockTextSelection() {
        this.selectionLocked = true;
        disableSelectionActions();
    }

    private void disableSelectionActions() {
        setLongClickable(false);
        setTextIsSelectable(false);
        // Replaces all three selection handles with an empty ShapeDrawable.
        ShapeDrawable shapeDrawable = new ShapeDrawable();
        setTextSelectHandle(shapeDrawable);
        setTextSelectHandleLeft(shapeDrawable);
        setTextSelectHandleRight(shapeDrawable);
        // Returning false from onCreateActionMode stops the action mode from starting, so no
        // selection or insertion menu appears.
        setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        });
        setCustomInsertionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        });
    }

    // Tints the cursor drawable through the hidden Editor / TextView members.
    private void updateCursorColor() {
        try {
            Object editor = ReflectUtils.getFieldValue(this, "mEditor", TextView.class);
            Class editorClass = Class.forName("android.widget.Editor");
            // On this branch the Editor's updateCursorPosition runs first. The TextView
            // get/setTextCursorDrawable methods are then tried, and if they do not exist, the code
            // falls back to the Editor's mDrawableForCursor field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ReflectUtils.invokeMethod(editor, "updateCursorPosition", null, null, editorClass);
                try {
                    Object currentCursorDrawable = TextView.class.getDeclaredMethod("getTextCursorDrawable").invoke(this);
                    if (currentCursorDrawable instanceof Drawable) {
                        Drawable tintedDrawable = tintDrawable((Drawable) currentCursorDrawable, this.textCursorColor);
                        TextView.class.getDeclaredMethod("setTextCursorDrawable", Drawable.class)
                                .invoke(this, tintedDrawable);
                    }
                    return;
                } catch (NoSuchMethodException e) {
                    Object drawableForCursor = ReflectUtils.getFieldValue(editor, "mDrawableForCursor", editorClass);
                    if (drawableForCursor instanceof Drawable) {
                        ReflectUtils.setFieldValue("mDrawableForCursor", editor,
                                tintDrawable((Drawable) drawableForCursor, this.textCursorColor), editorClass);
                    }
                    return;
                }
            }
            // Below that level, each entry of the Editor's mCursorDrawable array is tinted. Null
            // entries may be replaced by a copy of cursorDrawable.
            Object result = ReflectUtils.getFieldValue(editor, "mCursorDrawable", editorClass);
            if (result instanceof Drawable[]) {
                Drawable[] cursorDrawable = (Drawable[]) result;
                for (int i = 0; i < cursorDrawable.length; i++) {
                    cursorDrawable[i] = tintDrawable(cursorDrawable[i], this.textCursorColor);
                }
                ReflectUtils.setFieldValue("mCursorDrawable", editor, cursorDrawable, editorClass);
            }
        } catch (IllegalAccessException e) {
            HnLogger.errorLog(TAG, "illegal access");
        } catch (InvocationTargetException e) {
            HnLogger.errorLog(TAG, "invocation error");
        } catch (ClassNotFoundException e) {
            HnLogger.errorLog(TAG, "class not found");
        }
    }

    @Override
    public PointerIcon onResolvePointerIcon(MotionEvent event, int pointerIndex) {
        // The custom icon is used only when no icon was set on the view, the view is clickable and
        // enabled, and a hover enter has created the icon.
        boolean shouldResetPointerIcon = getPointerIcon() == null && isClickable() && isEnabled();
        if (shouldResetPointerIcon && this.pointerIcon != null) {
            int pos = ViewUtils.getLineForY(this, (int) event.getY());
            // The icon is updated only for a non-negative value from ViewUtils.getLineForY; the
            // icon is returned either way.
            if (pos >= 0) {
                ViewUtils.updatePointerIcon(this.pointerIcon, pos);
            }
            return this.pointerIcon;
        }
        return super.onResolvePointerIcon(event, pointerIndex);
    }

    @Override
    public boolean onHoverEvent(MotionEvent event) {
        // On ACTION_HOVER_ENTER the icon is recreated each time the pointer
        // enters.
        if (event.getAction() == MotionEvent.ACTION_HOVER_ENTER) {
            this.pointerIcon = ViewUtils.createPointerIcon(this);
        }
        return super.onHoverEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A null event is reported as not handled and skips the superclass.
        if (event == null) {
            return false;
        }
        // KEYCODE_DEL: deleting while the field is already empty gives haptic feedback when
        // it is enabled.
        if (keyCode == KeyEvent.KEYCODE_DEL && TextUtils.isEmpty(getText()) && this.vibrationEnabled) {
            HapticUtils.vibrate(this, this.hapticFeedbackType, 0);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (event == null) {
            return false;
        }
        // The search helper, once created, sees every key release first; if it returns true, the
        // event is consumed here.
        if (this.searchHelper != null && this.searchHelper.handleKeyEvent(event.getKeyCode(), event)) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (event == null) {
            return false;
        }
        // KEYCODE_INSERT: only the down event flips overwrite mode, so one press toggles it
        // once.
        if (keyCode == KeyEvent.KEYCODE_INSERT && event.getAction() == KeyEvent.ACTION_DOWN) {
            // The flag has an effect only while setExtendedEditEnabled(true) has attached the
            // overwrite watcher.
            this.extendedEditToggled = !this.extendedEditToggled;
        }
        return super.onKeyPreIme(keyCode, event);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // While locked, every context menu action is reported as handled without running it, so
        // cut, copy and paste do nothing.
        return this.selectionLocked || super.onTextContextMenuItem(id);
    }

    public void setVibrationEnabled(boolean isEnabled) {
        this.vibrationEnabled = isEnabled;
    }

    public void setUnderscore(boolean shouldShow) {
        // Acts only for the LINEAR shape with a background; otherwise underscoreShown keeps its
        // old value.
        if (this.shapeMode == HwShapeMode.LINEAR && getBackground() != null) {
            if (shouldShow) {
                // mutate() keeps the alpha change from reaching other views that share this
                // background.
                getBackground().mutate().setAlpha(0);
                this.underscoreShown = true;
            } else {
                getBackground().mutate().setAlpha(255);
                this.underscoreShown = false;
            }
        }
    }

    public boolean isUnderscoreShown() {
        return this.underscoreShown;
    }

    public void setFontSizeStep(float sizeStep) {
        // Zero and negative steps are ignored, since they would stop the fitting loops from ever
        // ending.
        if (sizeStep <= 0.0f) {
            return;
        }
        this.fontSizeStep = sizeStep;
    }

    /**
     * Takes pixels, and takes effect on the next layout or text change.
     */
    public void setMinFontSize(float fontSize) {
        if (fontSize <= 0.0f) {
            return;
        }
        this.minTextSize = fontSize;
    }

    public void setAutoFontSizeEnabled(boolean isEnabled) {
        this.autoFontSizeEnabled = isEnabled;
    }

    public void setExtendedEditEnabled(boolean isEnabled) {
        if (this.extendedEditWatcher == null) {
            return;
        }
        this.extendedEditEnabled = isEnabled;
        // Removing before adding keeps the watcher registered only once, however many times this
        // is called.
        if (this.extendedEditEnabled) {
            removeTextChangedListener(this.extendedEditWatcher);
            addTextChangedListener(this.extendedEditWatcher);
        } else {
            removeTextChangedListener(this.extendedEditWatcher);
        }
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        // Accessibility services see this view as a standard EditText.
        return EditText.class.getName();
    }

    public String getHonorWidgetName() {
        return HwEditText.class.getName();
    }

    public void setNumberFormat(String format) {
        // Only the first valid format is applied; later calls log an error and change nothing.
        if (TextUtils.isEmpty(format)) {
            HnLogger.errorLog(TAG, "format is empty.");
        } else if (this.numberFormatWatcher != null) {
            HnLogger.errorLog(TAG, "Number format is already set, shouldn't change format.");
        } else {
            applyNumberFormat(format);
        }
    }

    public void setOnSearchEventListener(HwSearchHelper.OnSearchEventListener eventListener) {
        // The helper is created lazily through an overridable factory. The second check covers a
        // factory that returns null.
        if (this.searchHelper == null) {
            this.searchHelper = createSearchListener();
        }
        if (this.searchHelper != null) {
            this.searchHelper.setOnSearchEventListener(eventListener);
        }
    }

    protected HwSearchHelper createSearchListener() {
        return new HwSearchHelper(getContext());
    }

    public HwSearchHelper.OnSearchEventListener getOnSearchEventListener() {
        if (this.searchHelper != null) {
            return this.searchHelper.getOnSearchEventListener();
        }
        return null;
    }

    public void setTextCursorColor(int cursorColor) {
        // An unchanged colour skips the reflective update.
        if (cursorColor != this.textCursorColor) {
            this.textCursorColor = cursorColor;
            updateCursorColor();
        }
    }
}
