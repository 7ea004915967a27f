/*
 * Shows a PIN entry field as a row of circles, or as digits when showPassword is set, instead of
 * the EditText's own text. Each text change reaches onTextChanged, which compares the new length
 * with inputCount and has updateCircleStates give the affected PinCircle objects a new DrawType.
 * draw paints only those circles. A circle starts its own ValueAnimator the first time it is drawn
 * in an animated state, and every animation frame invalidates the whole view. An error runs
 * backwards from the last entered circle through the nextCircle links, and the first circle clears
 * the field when it finishes. InputFilters cap the length, the cursor is held at the end, and
 * touches, accessibility clicks and regained window focus bring up the keyboard.
 */
package com.hihonor.uikit.hwedittext.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.animation.Interpolator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.hihonor.uikit.hwcommon.anim.HwCubicBezierInterpolator;
import com.hihonor.uikit.hwedittext.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.HnLogger;
import unnamed.MagicThemeUtils;

/**
 * powerful edittext with a different appearance
 */
public class HnPinEditText extends HwEditText implements TextView.OnEditorActionListener {
    private static final String TAG = "HnPinEditText";

    /**
     * Both the error animation length in milliseconds and the top value of the integer progress it
     * animates, split into three equal parts of 50.
     */
    private static final int TOTAL_DURATION = 150;
    /**
     * Length in milliseconds of the fade-in when a digit is entered and the fade-out when one is
     * removed.
     */
    private static final int APPEAR_REMOVE_DURATION = 50;

    /**
     * password type
     */
    public enum PinType {
        /** password type: PIN_TYPE_FOUR length is 4 */
        PIN_TYPE_FOUR,

        /** password type: PIN_TYPE_SIX length is 6 */
        PIN_TYPE_SIX,

        /** password type: PIN_TYPE_EIGHT length is 8 */
        PIN_TYPE_EIGHT,
    }

    // six circles of view by default
    private int pinLength = 6;

    /**
     * Kept in step with pinLength only by setPinType, which returns early when the type is
     * unchanged.
     */
    private PinType pinType = PinType.PIN_TYPE_SIX;

    // number of characters entered so far
    private int inputCount;

    /**
     * One circle per PIN position, where circle i sits at startX + i * circleSpacing;
     * createCircles replaces the whole list.
     */
    private List<PinCircle> circles;

    // start x offset of the view
    private float boundOffset;

    // spacing between consecutive circles
    private float circlePadding;

    // stroke width of the circles
    private float circleStroke;

    /**
     * Outer radius of a circle; createCircles shrinks the drawn radius by half the stroke so the
     * stroke stays inside it.
     */
    private float circleRadius;

    // controls the height of the control
    private float pinViewHeight;

    /**
     * End points of the horizontal shake path the error animation moves a circle along: 0 to the
     * left offset, then to the right offset, then back to 0.
     */
    private float circleLeftOffset;
    private float circleRightOffset;

    // draw color
    private int circleColor;

    // whether error occurs, if being true is to remove circles one by one from the end
    private boolean error;

    // limits the input to pinLength characters
    private InputFilter[] lengthFilters;

    // rejects any input while input is disabled
    private InputFilter[] blockingFilters = new InputFilter[] {new InputFilter() {
        @Override
        public CharSequence filter(CharSequence sequence, int start, int end, Spanned spanned, int dstart, int dend) {
            return "";
        }
    }};

    /**
     * Caller's listener, called only once the full PIN has been typed; see onEditorAction.
     */
    private OnEditorActionListener editorActionListener;

    /**
     * Caller's touch listener, called after the view's own touch handling in handleTouch.
     */
    private OnTouchListener touchListener;

    private InputMethodManager inputMethodManager;

    /**
     * Gets the complete PIN on the frame after the last character is typed, while new input is
     * blocked until then.
     */
    private PinEnteredListener pinEnteredListener;

    /**
     * HnPinEditText constructor
     *
     * @param context Context
     * @param attrs AttributeSet
     */
    public HnPinEditText(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.hnPinEditTextStyle);
    }

    /**
     * HnPinEditText constructor
     *
     * @param context Context
     * @param attrs AttributeSet
     * @param defStyleAttr int
     */
    public HnPinEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        // The themed context goes to the superclass, and readAttributes uses super.getContext() so
        // attributes resolve against that same theme.
        super(createThemedContext(context, defStyleAttr), attrs, defStyleAttr);
        readAttributes(super.getContext(), attrs, defStyleAttr);
    }

    /**
     * 自己的触摸事件监听器，第一时间拦截触摸事件，并调出键盘
     * 若有外部的，再调用
     */
    private void initTouchListener() {
        // 拦截父类系统的触摸事件
        super.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                return handleTouch(view, event);
            }
        });
    }

    /**
     * Every event, including moves, asks for the keyboard. The return value is the external
     * listener's result, or false when there is none, so TextView still handles the touch unless
     * that listener consumes it.
     */
    private boolean handleTouch(View view, MotionEvent event) {
        if (view == null || event == null) {
            return false;
        }
        // 调起软键盘
        showKeyboard();

        // 取消本次事件，要把光标放到最后面
        int action = event.getActionMasked();
        // When a gesture ends the cursor is moved back to the end, so a tap can never put it in
        // the middle of the PIN.
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_OUTSIDE || action == MotionEvent.ACTION_UP) {
            int length = getText() == null ? 0 : getText().length();
            setSelection(length, length);
        }
        boolean handled = false;
        if (touchListener != null) {
            handled = touchListener.onTouch(view, event);
        }
        return handled;
    }

    /**
     * Sets an accessibility delegate that speaks, once per accessibility event, how many digits
     * are entered out of pinLength, and shows the keyboard on an accessibility click.
     */
    private void initAccessibility() {
        setAccessibilityDelegate(new AccessibilityDelegate() {
            String hintText = "";
            String inputedText = "";
            String totalText = "";
            String announceText = "";

            // Set when an accessibility event is initialized and cleared after the next node-info
            // pass has announced, so one event leads to one announcement.
            int pendingEventType = 0;

            @Override
            public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
                super.onInitializeAccessibilityEvent(host, event);
                pendingEventType = AccessibilityEvent.TYPE_VIEW_HOVER_ENTER;
            }

            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                if (host == null) {
                    return;
                }
                if (pendingEventType == AccessibilityEvent.TYPE_VIEW_HOVER_ENTER) {
                    Resources resources = getResources();
                    if (resources == null) {
                        return;
                    }

                    // With digits entered, the hint format gets two arguments, the entered count
                    // and the total. With none entered, the default format gets only the total.
                    if (inputCount > 0) {
                        hintText = resources.getString(R.string.hwedittext_password_hint_text);
                        inputedText = getResources().getQuantityString(R.plurals.hwedittext_password_inputed_number,
                                inputCount, Integer.valueOf(inputCount));
                        totalText = resources.getQuantityString(R.plurals.hwedittext_password_total,
                                pinLength, Integer.valueOf(pinLength));
                        announceText = String.format(hintText, inputedText, totalText);
                    } else {
                        hintText = resources.getString(R.string.hwedittext_password_default);
                        totalText = resources.getQuantityString(R.plurals.hwedittext_password_total,
                                pinLength, Integer.valueOf(pinLength));
                        announceText = String.format(hintText, totalText);
                    }
                    host.announceForAccessibility(announceText);
                    pendingEventType = 0;
                }
            }

            @Override
            public boolean performAccessibilityAction(View host, int action, Bundle args) {
                // An accessibility click opens the keyboard first, then falls through to the
                // normal action handling.
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    showKeyboard();
                }
                return super.performAccessibilityAction(host, action, args);
            }
        });
    }

    /**
     * Keeps the array in lengthFilters so setInputEnabled(true) can reinstall the same filter
     * after blockingFilters has replaced it.
     */
    private void applyLengthFilter() {
        lengthFilters = new InputFilter[] {new InputFilter.LengthFilter(pinLength)};
        setFilters(lengthFilters);
    }

    private static Context createThemedContext(Context context, int attr) {
        return MagicThemeUtils.createThemeContext(context, attr, R.style.Theme_Magic_HwEditText);
    }

    /**
     * The attribute defaults are raw pixel values, because getDimension returns the fallback
     * unconverted; only passwordSize is converted from sp. The init calls come after all reads,
     * because createCircles and the PinCircle constructor read the radius, padding, stroke and
     * offsets, and applyLengthFilter reads pinLength.
     */
    private void readAttributes(Context context, AttributeSet attrs, int defStyle) {
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.HnPinEditText, defStyle, 0);
        boundOffset = styledAttributes.getDimension(R.styleable.HnPinEditText_hnViewBoundOffset, 5);
        circlePadding = styledAttributes.getDimension(R.styleable.HnPinEditText_hnCirclePadding, 24);
        circleRadius = styledAttributes.getDimension(R.styleable.HnPinEditText_hnCircleRadius, 6);
        circleStroke = styledAttributes.getDimension(R.styleable.HnPinEditText_hnCircleStroke, 1.5f);
        pinViewHeight = styledAttributes.getDimension(R.styleable.HnPinEditText_hnPinViewHeight, 12);
        circleLeftOffset = styledAttributes.getDimension(R.styleable.HnPinEditText_hnCircleLeftOffset, -5f);
        circleRightOffset = styledAttributes.getDimension(R.styleable.HnPinEditText_hnCircleRightOffset, 2.5f);
        circleColor = styledAttributes.getColor(R.styleable.HnPinEditText_hnCircleColor, Color.BLACK);
        passwordSize = styledAttributes.getDimension(R.styleable.HnPinEditText_hnPasswordSize, spToPx(20));
        showPassword = styledAttributes.getBoolean(R.styleable.HnPinEditText_hnIsShowPassword, false);
        styledAttributes.recycle();

        // Field initializers such as pinLength and blockingFilters have already run here, because
        // this is called after the superclass constructor returns.
        initAccessibility();
        createCircles();
        applyLengthFilter();
        initTouchListener();
        finishInit();
    }

    private void finishInit() {
        // Registers this view for its own editor actions, so incomplete input is held back even
        // before a caller sets a listener. The PIN is typed as digits and is never selected.
        super.setOnEditorActionListener(this);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setLongClickable(false);
        setCursorVisible(false);
    }

    /**
     * Converts scale-independent pixels to pixels with the current display metrics, so 20sp scales
     * with the user's font size.
     */
    private float spToPx(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    /**
     * Called from clearText. For example, with filledCount 3, circles 0 and 1 end solid and circle
     * 2 starts the error chain, which then walks back through the nextCircle links.
     */
    private void updateFilledCircles(int filledCount) {
        for (int i = 0; i < filledCount; i++) {
            // Precondition: filledCount must be at least 1 and at most circles.size(). Every entered
            // circle becomes solid, then the last one is switched to the error animation.
            circles.get(i).setDrawType(DrawType.DRAW_TYPE_SOLID_CIRCLE);
        }
        circles.get(filledCount - 1).setDrawType(DrawType.DRAW_TYPE_ERROR_DISAPPEAR_CIRCLE);
        invalidate();
    }

    /**
     * Skips indexes outside the list, which matters because onDraw loops to pinLength while
     * circles may have been built for another length.
     */
    private void drawCircle(Canvas canvas, int i) {
        if (i < 0 || i >= circles.size() || circles.get(i) == null) {
            return;
        }
        circles.get(i).draw(canvas);
    }

    // marks the circles between the previous and the new input count as disappearing or appearing
    private void animateCircles(DrawType disappearType, DrawType appearType, int newCount) {
        // For example, going from inputCount 4 to 2 gives circles 2 and 3 the disappear type, and
        // going from 2 to 3 gives circle 2 the appear type. A paste that adds several characters
        // animates all of them together.
        if (inputCount > newCount) {
            for (int i = newCount; i < inputCount; i++) {
                circles.get(i).setDrawType(disappearType);
            }
        } else {
            for (int i = inputCount; i < newCount; i++) {
                circles.get(i).setDrawType(appearType);
            }
        }
    }

    /**
     * inputCount is zeroed before setText(null), so the onTextChanged that follows sees no change
     * in length and leaves the circles alone.
     */
    private void reset() {
        inputCount = 0;
        error = false;
        setText(null);
    }

    private void createCircles() {
        // Distance between circle centres. With the default px values, padding 24 and radius 6
        // give 36.
        circleSpacing = circlePadding + circleRadius * 2;
        circles = new ArrayList<PinCircle>(pinLength);
        // Centre of the first circle. The defaults give 5 + 6 = 11, so circle 2 is centred at 11 +
        // 2 * 36 = 83.
        float startX = boundOffset + circleRadius;
        // The stroke is centred on the path, so taking off half its width keeps the outer edge at
        // circleRadius. With the defaults, 6 - 0.75 = 5.25.
        float drawRadius = circleRadius - circleStroke / 2;
        PinCircle prePinCircle;
        for (int i = 0; i < pinLength; i++) {
            PinCircle pinCircle = new PinCircle(startX + i * circleSpacing, drawRadius, circleStroke, i);
            circles.add(pinCircle);
            prePinCircle = null;
            // Each circle is linked to the one before it, and circle 0 gets null. The error ripple
            // therefore moves toward the first circle, and circle 0 is where clearAll is
            // triggered.
            if (i > 0) {
                prePinCircle = circles.get(i - 1);
            }
            pinCircle.setNext(prePinCircle);
        }
    }

    /**
     * Requests focus and shows the soft keyboard
     */
    public void showKeyboard() {
        // Focus is requested first because the input method shows the keyboard only for the view
        // it is serving. The manager is looked up once and cached.
        requestFocus();
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(this, 0);
        }
    }

    /**
     * Holds one position's draw state, paint and up to three animators. Animators are started
     * lazily from draw, and each listener's end callback only resets drawType if it still has that
     * listener's type, so cancelling one animation does not undo a newer state.
     */
    private class PinCircle {
        private class CircleSegment {
            // 线段起始位置
            private float start;
            // 线段结束位置
            private float end;
            // 线段长度
            private float length;
            // 透明度
            private float alpha = 255;

            CircleSegment(float start, float end) {
                this.start = start;
                this.end = end;
                // 线段长度
                this.length = this.end - this.start;
            }

            /**
             * Takes the full progress, not the per-segment value. The animated fill is opaque for
             * the first third of the error animation and invisible after that, leaving only the
             * outline.
             */
            private float alphaAt(int progress) {
                alpha = progress < 50 ? 255 : 0;
                return alpha;
            }

            // 当前进度根据不同的段，转换为相应段上的offset
            private float offsetAt(int progress) {
                // Works on a local copy of progress. For example, progress 120 is in segment 2
                // (2.5 to 0 with the defaults) at 20/50 of the way, giving 2.5 - 2.5 * 20 / 50 =
                // 1.5.
                progress %= 50;
                return start + length * progress / 50;
            }
        }

        private Interpolator appearInterpolator;
        private Interpolator errorInterpolator;
        private Interpolator removeInterpolator;
        /**
         * When the fade-in finishes the circle settles into the solid state, and the animator
         * reference is cleared so a later appear can start a new one.
         */
        private AnimatorListenerAdapter appearListener = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (drawType == DrawType.DRAW_TYPE_APPEAR_CIRCLE) {
                    drawType = DrawType.DRAW_TYPE_SOLID_CIRCLE;
                }
                appearAnimator = null;
            }
        };
        /**
         * Despite the name, this is the circle at the previous index. See createCircles.
         */
        private PinCircle nextCircle;
        private ValueAnimator errorAnimator;
        // 怎么画
        private DrawType drawType = DrawType.DRAW_TYPE_STROKE_CIRCLE;
        /**
         * The three legs of the shake path, indexed by segmentIndex.
         */
        private CircleSegment[] segments = new CircleSegment[3];
        /**
         * Maps the fade-in from 0 to 1 onto appearAlpha, which drawAppear turns into a 0 to 255
         * paint alpha.
         */
        private ValueAnimator.AnimatorUpdateListener appearUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                appearAlpha = (float) animator.getAnimatedValue();

                invalidate();
            }
        };
        /**
         * Stores the integer progress for drawError and invalidates the whole view, which also
         * draws the neighbour circle this may have just marked.
         */
        private ValueAnimator.AnimatorUpdateListener errorUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                progress = (int) animator.getAnimatedValue();
                // once the progress reaches 50 the linked circle starts its own error animation
                if (progress >= 50 && nextCircle != null && !nextCircle.isAnimating()) {
                    nextCircle.markErrorDisappear();
                }

                invalidate();
            }
        };
        /**
         * When a circle's error animation ends it goes back to an outline. Only the circle with no
         * nextCircle, index 0 and the last in the ripple, clears the field.
         */
        private AnimatorListenerAdapter errorListener = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (drawType == DrawType.DRAW_TYPE_ERROR_DISAPPEAR_CIRCLE) {
                    drawType = DrawType.DRAW_TYPE_STROKE_CIRCLE;
                }
                animating = false;
                errorAnimator = null;

                if (nextCircle == null) {
                    // 所有圆点的状态全部清空
                    clearAll();
                }
            }
        };
        /**
         * Maps the fade-out from 1 to 0 onto removeAlpha for drawRemove.
         */
        private ValueAnimator.AnimatorUpdateListener removeUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                removeAlpha = (float) animator.getAnimatedValue();

                invalidate();
            }
        };
        /**
         * After the fade-out the position goes back to an empty outline.
         */
        private AnimatorListenerAdapter removeListener = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (drawType == DrawType.DRAW_TYPE_REMOVE_DISAPPEAR_CIRCLE) {
                    drawType = DrawType.DRAW_TYPE_STROKE_CIRCLE;
                }
                removeAnimator = null;
            }
        };
        /**
         * Each circle owns its paint, because style, alpha and stroke change on every draw call.
         */
        private final Paint paint = new Paint();

        private float startX;
        private float radius;
        private float strokeWidth;
        private int index;
        private boolean animating;
        private ValueAnimator appearAnimator;
        /**
         * Current error progress from 0 to TOTAL_DURATION, read by drawError on each frame.
         */
        private int progress;
        private ValueAnimator removeAnimator;
        private float appearAlpha;
        private float removeAlpha;

        /**
         * Receives the radius already reduced by half the stroke, and the x position of the
         * circle's centre.
         */
        PinCircle(float x, float radius, float strokeWidth, int index) {
            this.index = index;
            this.startX = x;
            this.radius = radius;
            this.strokeWidth = strokeWidth;
            this.paint.setFlags(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
            appearInterpolator = new HwCubicBezierInterpolator(0.2f, 0.5f, 0.8f, 0.5f);
            errorInterpolator = new HwCubicBezierInterpolator(0.2f, 0.5f, 0.8f, 0.5f);
            removeInterpolator = new HwCubicBezierInterpolator(0.2f, 0.5f, 0.8f, 0.5f);

            float leftOffset = circleLeftOffset;
            float rightOffset = circleRightOffset;
            // The segments are built from the outer offsets read in readAttributes, so those must
            // be loaded before any circle is created.
            segments[0] = new CircleSegment(0f, leftOffset);
            segments[1] = new CircleSegment(leftOffset, rightOffset);
            segments[2] = new CircleSegment(rightOffset, 0f);
        }

        // 画错误
        private void drawError(Canvas canvas) {
            // The first draw in the error state starts the animator and paints a plain filled
            // circle. Later draws paint an outline plus a fill, both moved along the current shake
            // segment.
            if (errorAnimator != null) {
                // The bounds check keeps the array access in range whatever value the interpolator
                // gives.
                int segment = segmentIndex(progress);
                if (segments != null && segment >= 0 && segment < segments.length) {
                    CircleSegment curSegment = segments[segment];
                    float offset = curSegment.offsetAt(progress);
                    float alpha = curSegment.alphaAt(progress);
                    drawStaticCircle(canvas, true, offset);
                    drawAlphaCircle(canvas, alpha, offset);
                }
            } else {
                // 先取消出现和消失动画
                cancelAnimator(appearAnimator);
                cancelAnimator(removeAnimator);
                drawStaticCircle(canvas, false, 0f);

                // Animates integers from 0 to 150 over 150 ms, and animating is set so a
                // neighbour's update listener does not mark this circle again while it runs.
                errorAnimator = ValueAnimator.ofInt(0, TOTAL_DURATION);
                errorAnimator.addUpdateListener(this.errorUpdateListener);
                errorAnimator.addListener(this.errorListener);
                errorAnimator.setDuration(TOTAL_DURATION);
                errorAnimator.setInterpolator(this.errorInterpolator);
                errorAnimator.start();
                animating = true;
            }
        }

        /**
         * Caps the index at the last segment, so progress 150 maps to 149 / 50 = 2 instead of a
         * fourth segment. Below that, for example, 75 / 50 = 1.
         */
        private int segmentIndex(int progress) {
            return progress >= TOTAL_DURATION ? 149 / 50 : progress / 50; // 每个小段的时长
        }

        /**
         * Circle 0, which calls this, is skipped because its own end listener has just set it back
         * to an outline. Then the outer reset empties the text.
         */
        private void clearAll() {
            for (int i = 1; i < circles.size(); ++i) {
                circles.get(i).reset();
            }
            HnPinEditText.this.reset();
        }

        // 画消失
        private void drawRemove(Canvas canvas) {
            // While fading out, the outline stays fully drawn and only the inner fill fades.
            if (removeAnimator != null) {
                // removeAlpha runs from 1 to 0, so the fill alpha goes from 255 to 0.
                float alpha = this.removeAlpha * 255.0f;
                drawStaticCircle(canvas, true, 0f);
                drawAlphaCircle(canvas, alpha, 0f);
            } else {
                // 先取消出现和错误动画
                cancelAnimator(errorAnimator);
                cancelAnimator(appearAnimator);
                // 3.画静止图形
                drawStaticCircle(canvas, false, 0f);
                // 4.开始消失动画
                this.removeAnimator = ValueAnimator.ofFloat(1f, 0f);
                this.removeAnimator.addUpdateListener(this.removeUpdateListener);
                this.removeAnimator.addListener(this.removeListener);
                this.removeAnimator.setDuration(APPEAR_REMOVE_DURATION);
                this.removeAnimator.setInterpolator(this.removeInterpolator);
                this.removeAnimator.start();
            }
        }

        private void setNext(PinCircle nextCircle) {
            this.nextCircle = nextCircle;
        }

        private void cancelAnimator(Animator animator) {
            if (animator != null) {
                animator.cancel();
            }
        }

        /**
         * Mirrors drawRemove: an outline with a fill whose alpha rises from 0 to 255, started on
         * the first draw of the appear state.
         */
        private void drawAppear(Canvas canvas) {
            // 1.判断是否有动画
            if (appearAnimator != null) {
                float alpha = appearAlpha * 255.0f;
                drawStaticCircle(canvas, true, 0f);
                drawAlphaCircle(canvas, alpha, 0f);
            } else {
                // 2.先取消错误和消失动画
                cancelAnimator(errorAnimator);
                cancelAnimator(removeAnimator);
                // 3.画静止图形
                drawStaticCircle(canvas, true, 0f);
                // 4.开始出现动画
                this.appearAnimator = ValueAnimator.ofFloat(0f, 1f);
                this.appearAnimator.addUpdateListener(this.appearUpdateListener);
                this.appearAnimator.addListener(this.appearListener);
                this.appearAnimator.setDuration(APPEAR_REMOVE_DURATION);
                this.appearAnimator.setInterpolator(this.appearInterpolator);
                this.appearAnimator.start();
            }
        }

        /**
         * Sets no colour and so relies on drawStaticCircle having set circleColor just before. The
         * fill radius leaves a gap of one stroke width inside the outline: with the defaults, 5.25
         * - 1.5 = 3.75.
         */
        private void drawAlphaCircle(Canvas canvas, float alpha, float offset) {
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setAlpha((int) alpha);
            float localRadius = radius - strokeWidth;
            canvas.drawCircle(offset + startX, getHeight() / 2, localRadius, paint);
        }

        /**
         * The error argument picks an outline only (true) or a filled disc (false), and the y
         * position is the vertical centre of the view.
         */
        private void drawStaticCircle(Canvas canvas, boolean error, float offset) {
            paint.setAlpha(255);
            if (error) {
                paint.setStyle(Paint.Style.STROKE);
            } else {
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
            }
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(circleColor);
            canvas.drawCircle(offset + startX, getHeight() / 2, radius, paint);
        }

        private void setDrawType(DrawType drawType) {
            this.drawType = drawType;
        }

        /**
         * Only the DRAW_TYPE_APPEAR_CIRCLE, DRAW_TYPE_ERROR_DISAPPEAR_CIRCLE and
         * DRAW_TYPE_REMOVE_DISAPPEAR_CIRCLE cases start or advance animations. The others are
         * drawn the same way on every frame.
         */
        private void draw(Canvas canvas) {
            // 根据当前消失的类型来处理
            switch (drawType) {
                case DRAW_TYPE_STROKE_CIRCLE: // 画空白
                    drawStaticCircle(canvas, true, 0);

                    break;
                case DRAW_TYPE_SOLID_CIRCLE:// 画非动画实心
                    // 画出圆
                    drawStaticCircle(canvas, false, 0);

                    break;
                case DRAW_TYPE_APPEAR_CIRCLE: // 画出现动画
                    drawAppear(canvas);
                    break;
                case DRAW_TYPE_ERROR_DISAPPEAR_CIRCLE: // 错误，消失其显示动画
                    drawError(canvas);

                    break;
                case DRAW_TYPE_REMOVE_DISAPPEAR_CIRCLE: // 画消失动画
                    drawRemove(canvas);
                    break;
                case DRAW_TYPE_NUMBER: // 画出密码
                    drawNumber(canvas);
                    break;
                default:
                    HnLogger.warnLog(TAG, "drawCircle do nothing");
                    break;
            }
        }

        private boolean isAnimating() {
            return animating;
        }

        /**
         * Stops any running animation and shows the empty outline; the view's text is not touched.
         */
        private void reset() {
            cancelAnimator(appearAnimator);
            cancelAnimator(errorAnimator);
            cancelAnimator(removeAnimator);

            drawType = DrawType.DRAW_TYPE_STROKE_CIRCLE;
        }

        /**
         * Draws the entered character at this circle's index. updateCircleStates gives this type
         * only to positions below the new text length.
         */
        private void drawNumber(Canvas canvas) {
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setTextSize(passwordSize);
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setColor(circleColor);
            paint.setStyle(Paint.Style.FILL);
            // The character's left edge is one radius left of the circle centre, and its baseline
            // is one radius below the vertical centre.
            canvas.drawText(String.valueOf(getText().charAt(index)), startX - circleRadius,
                    getHeight() / 2 + circleRadius, paint);
        }

        /**
         * Only changes the type; the error animator starts when this circle is next drawn.
         */
        private void markErrorDisappear() {
            drawType = DrawType.DRAW_TYPE_ERROR_DISAPPEAR_CIRCLE;
        }

        @Override
        public String toString() {
            return "mLocalStartX:" + startX + ", mLocalRadius:" + radius + ",mLocalStrokeWidth:" + strokeWidth;
        }
    }

    /**
     * Circle drawing type
     *
     */
    private enum DrawType {
        /** Hollow circle */
        DRAW_TYPE_STROKE_CIRCLE,

        /** Solid line circle, no animation */
        DRAW_TYPE_SOLID_CIRCLE,

        /** Appear animation */
        DRAW_TYPE_APPEAR_CIRCLE,

        /** Remove animation */
        DRAW_TYPE_REMOVE_DISAPPEAR_CIRCLE,

        /** Error disappear animation */
        DRAW_TYPE_ERROR_DISAPPEAR_CIRCLE,

        /** Draw text */
        DRAW_TYPE_NUMBER
    }
    /**
     * Centre-to-centre distance, set by createCircles and read by onMeasure.
     */
    private float circleSpacing;
    /**
     * Switches updateCircleStates between showing digits and animating circles, and lets onMeasure
     * grow the height to fit the digits.
     */
    private boolean showPassword;
    private float passwordSize;

    /**
     * Skips the usual View drawing, so no background, text or cursor is painted; only the circles
     * from onDraw appear.
     */
    @Override
    public void draw(Canvas canvas) {
        onDraw(canvas);
    }

    @Override
    public boolean onPreDraw() {
        return true;
    }

    /**
     * Keeps the PIN out of autofill.
     */
    @Override
    public int getAutofillType() {
        return AUTOFILL_TYPE_NONE;
    }

    @Override
    public String getHonorWidgetName() {
        return HnPinEditText.class.getName();
    }

    /**
     * Loops to pinLength while drawCircle checks the index against the list.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < pinLength; i++) {
            drawCircle(canvas, i);
        }
    }

    /**
     * Registered on the superclass for every editor action. Returning true while the PIN is short
     * consumes the action, so TextView's default handling for the action does not run.
     */
    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_NULL
                || actionId == EditorInfo.IME_ACTION_DONE
                || actionId == EditorInfo.IME_ACTION_NEXT) {
            CharSequence text = getText();
            if (text != null && text.length() < pinLength) {
                // 当前还没有输入完成
                return true;
            }

            // The external listener's return value is ignored, and false is returned, so the
            // default action still runs after a complete PIN.
            if (editorActionListener != null) {
                editorActionListener.onEditorAction(textView, actionId, keyEvent);
            }
        }
        return false;
    }
    private int measuredWidth;
    private int measuredHeight;
    /**
     * The measured size is the smaller of what the parent offers and what the circles need. With
     * six circles and the default px values the width is 12 + 36 * 5 + 10 = 202.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measuredWidth = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        measuredHeight = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);

        // limit the size to what the circles need
        int circleW = (int) (circleRadius * 2 + circleSpacing * (this.pinLength - 1) + boundOffset * 2);
        // Height is the larger of the circle diameter and pinViewHeight: 12 with both defaults.
        int circleH = (int) (circleRadius * 2 > pinViewHeight ? circleRadius * 2 : pinViewHeight);
        // Digits can be taller than the circles, so in password-visible mode the text size sets a
        // higher minimum.
        if (circleH < passwordSize && showPassword) {
            circleH = (int) passwordSize;
        }

        measuredHeight = measuredHeight > circleH ? circleH : measuredHeight;
        measuredWidth = measuredWidth > circleW ? circleW : measuredWidth;

        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    // 这个函数是防止外面手动setSelection选中的，如果selectAll，选中最后的光标
    @Override
    public void onSelectionChanged(int start, int end) {
        CharSequence text = getText();
        // Any selection that is not a caret at the end is replaced, and the setSelection call
        // comes back here with end positions and then reaches the superclass.
        if (text != null && (start != text.length() || end != text.length())) {
            // 总是把光标设置到最后面
            setSelection(text.length(), text.length());
            return;
        }

        super.onSelectionChanged(start, end);
    }

    /**
     * Text changes arrive here first, and inputCount holds the previous length until the circles
     * have been updated.
     */
    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // Skips calls where the length is unchanged, including the setText(null) from reset, which
        // sets inputCount to 0 first.
        if (text == null || text.length() == inputCount) {
            return;
        }
        // inputCount 初始化为 0，平时总是保存前一次的输入数目
        updateCircleStates(text);
        inputCount = text.length();

        // 输入完成，回调
        if (pinEnteredListener != null && text.length() == pinLength) {
            // 这里要设置不可输入
            setInputEnabled(false);
            // 放到下一帧去做
            post(new Runnable() {
                // Runs after the current change has been handled. It lifts the block before the
                // callback, so the listener can clear or change the text.
                @Override
                public void run() {
                    setInputEnabled(true);
                    pinEnteredListener.onPinEntered(text);
                }
            });
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Regaining window focus brings the keyboard back.
        if (hasWindowFocus) {
            showKeyboard();
        }
    }

    /**
     * A select-all request clears the PIN instead of selecting it.
     */
    @Override
    public void selectAll() {
        clearText();
    }

    /**
     * Override the parent class to make the top action mode unavailable
     */
    @Override
    public void setCustomSelectionActionModeCallback(ActionMode.Callback actionModeCallback) {
        // callback无效哦
    }

    // 设置圆点的颜色
    public void setDrawColor(int drawColor) {
        // Skips the redraw when the colour is the same; both circles and digits read circleColor
        // on every draw.
        if (circleColor == drawColor) {
            return;
        }
        circleColor = drawColor;
        invalidate();
    }

    /**
     * Sets whether to indicate an error, the circles disappear one by one from the end
     * @param errorFlag errorFlag
     */
    public void setError(boolean errorFlag) {
        // setError with an empty field does nothing, because the error ripple needs a last circle
        // to start from.
        CharSequence text = getText();
        int length = text == null ? 0 : text.length();
        if (length < 1) {
            return;
        }
        // only react when the error state changes
        if (error != errorFlag) {
            // start the error animation at the last circle
            circles.get(length - 1).setDrawType(DrawType.DRAW_TYPE_ERROR_DISAPPEAR_CIRCLE);
            // A change in either direction restarts the ripple from the last circle, and true or
            // false is stored as given.
            error = errorFlag;

            invalidate();
        }

        // 密码模式下，错误需要清除密码，无论状态是否改变
        if (errorFlag && showPassword) {
            // In password-visible mode an error clears the text immediately, and the flag is
            // dropped so a later setError(true) counts as a change again.
            error = false;
            // 这里要自己清理
            clearText();
        }
    }

    /**
     * Whether to limit the input count
     * @param enabled enabled
     */
    public void setInputEnabled(boolean enabled) {
        // Switching between lengthFilters and the blocking filter replaces any inserted characters
        // with nothing while disabled; the length cap comes back when enabled.
        setFilters(enabled ? lengthFilters : blockingFilters);
    }

    /**
     * setIsShowPassword
     * @param isShowPassword isShowPassword
     */
    public void setIsShowPassword(boolean isShowPassword) {
        // Only the layout is requested, because the height may depend on passwordSize. Circles
        // already drawn keep their current type until the text changes.
        this.showPassword = isShowPassword;
        requestLayout();
    }

    /**
     * set OnEditorActionListener
     * @param listener listener
     */
    @Override
    public void setOnEditorActionListener(OnEditorActionListener listener) {
        // The view stays registered on the superclass, so the short-PIN check keeps running
        // whatever listener is passed.
        super.setOnEditorActionListener(this);
        this.editorActionListener = listener;
    }

    @Override
    public void setOnTouchListener(OnTouchListener listener) {
        // Stores the listener instead of installing it, because handleTouch must run first.
        this.touchListener = listener;
    }

    /**
     * set PinEnteredListener
     * @param enteredListener pinEnteredListener
     */
    public void setPinEnteredListener(PinEnteredListener enteredListener) {
        this.pinEnteredListener = enteredListener;
    }

    /**
     * set pinCount include SIX, FOUR, EIGHT, default 6
     * @param type pinType
     */
    public void setPinType(PinType type) {
        // 不重复操作
        if (pinType == type || type == null) {
            return;
        }
        // pinLength is updated in the switch below, and every later step depends on it.
        pinType = type;

        switch (type) {
            case PIN_TYPE_FOUR:
                pinLength = 4;

                break;
            case PIN_TYPE_SIX:
                pinLength = 6;

                break;
            case PIN_TYPE_EIGHT:
                pinLength = 8;

                break;
            default:
                break;
        }

        // update the length limit of the input
        applyLengthFilter();

        // rebuild the circles for the new length
        createCircles();
        // The text is cleared after the circles are rebuilt, because the old text could be longer
        // than the new limit.
        reset();
        // A new layout is needed because the measured width depends on pinLength.
        requestLayout();
        invalidate();
    }

    /**
     * This method is for clearing the view
     */
    public void clearText() {
        // Every animation is stopped first, so each position starts again from the outline state.
        for (int i = 0; i < circles.size(); i++) {
            circles.get(i).reset();
        }

        int length = getText() == null ? 0 : getText().length();
        // 不发生改变的情况下，直接不处理
        if (length < 1) {
            return;
        }
        // Every entered position is marked as fading out before updateFilledCircles gives them
        // other types.
        for (int i = 0; i < length; i++) {
            circles.get(i).setDrawType(DrawType.DRAW_TYPE_REMOVE_DISAPPEAR_CIRCLE);
        }

        updateFilledCircles(length);
        // With the text emptied, onTextChanged runs once more and restyles the circles below the
        // old inputCount through updateCircleStates.
        setText(null);
    }

    /**
     * This method is used to update the circle state after a value change
     * @param text text
     */
    public void updateCircleStates(CharSequence text) {
        // Compares the new length with inputCount, which is still the old count, so it must be
        // called before inputCount is updated.
        if (text == null) {
            return;
        }
        int length = text.length();
        DrawType disappear;
        DrawType appear;
        // In password-visible mode positions switch right away between digit and outline.
        // Otherwise they fade in and out.
        if (showPassword) {
            disappear = DrawType.DRAW_TYPE_STROKE_CIRCLE;
            appear = DrawType.DRAW_TYPE_NUMBER;
        } else {
            disappear = DrawType.DRAW_TYPE_REMOVE_DISAPPEAR_CIRCLE;
            appear = DrawType.DRAW_TYPE_APPEAR_CIRCLE;
        }
        animateCircles(disappear, appear, length);
        invalidate();
    }
    /**
     * Callback when input is complete
     */
    public interface PinEnteredListener {
        /**
         * Input completed, parameter is the entered value
         *
         * @param str The input text
         */
        void onPinEntered(CharSequence str);
    }
}
