/*
 * A six-character code entry made of six CaptchaView boxes over a cursorless EditText that
 * receives the actual input. A TextWatcher copies the EditText text into code after each change
 * and redraws the boxes, one character per box with the icon in the rest. It also notifies the
 * OnCodeListener once the text reaches six characters. pauseTextChanges and resumeTextChanges let
 * callers change the EditText without that redraw, and the keyboard helpers show or hide the soft
 * input for a given activity.
 */
package com.hihonor.remotedesktop.ui.view;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.hihonor.remotedesktop.phone.R;

import java.util.Optional;

import unnamed.OnCodeListener;

/**
 * Authentication code editing view: Inputting the authentication code
 *
 */
public class VerifyCodeView extends RelativeLayout {
    private int[] codeViewIds = {
        R.id.tv_one, R.id.tv_two, R.id.tv_three, R.id.tv_four, R.id.tv_five, R.id.tv_six
    };
    private CaptchaView[] codeViews;
    private EditText editText;
    private String code;
    private OnCodeListener listener;
    private boolean ignoreTextChange = false;

    public VerifyCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_verify_code, this);
        // Sized 6 to match the six ids in codeViewIds and the fixed loop bound in updateCodeViews.
        this.codeViews = new CaptchaView[6];
        for (int i = 0; i < this.codeViewIds.length; i++) {
            this.codeViews[i] = findViewById(this.codeViewIds[i]);
        }
        this.editText = findViewById(R.id.edit_text_view);
        this.editText.setCursorVisible(false);
        this.editText.setFocusable(true);
        this.editText.setFocusableInTouchMode(true);
        // Taking focus up front lets typed characters reach the EditText, which the boxes then
        // mirror.
        this.editText.requestFocus();
        addTextWatcher();
    }

    private void addTextWatcher() {
        this.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // While paused, changes are dropped entirely, so code keeps its old value and the
                // boxes are not redrawn.
                if (VerifyCodeView.this.ignoreTextChange) {
                    return;
                }
                VerifyCodeView.this.code = VerifyCodeView.this.editText.getText().toString();
                updateCodeViews();
            }
        });
    }

    private static Integer lengthOf(String string) {
        return string.length();
    }

    private void updateCodeViews() {
        // A null code counts as length 0 here.
        int codeLength = Optional
            .ofNullable(code)
            .map(VerifyCodeView::lengthOf)
            .orElse(0);
        // Fires on every change while the length is six or more, so if the EditText accepts a
        // seventh character, onCodeComplete is called again with all seven.
        if (this.listener != null && codeLength >= 6) {
            this.listener.onCodeComplete(this.code);
        }
        // Box i shows character i and later boxes show the icon; for "123", boxes 0 to 2 show 1, 2
        // and 3, and boxes 3 to 5 show the icon.
        for (int i = 0; i < 6; i++) {
            if (i < this.code.length()) {
                this.codeViews[i].setText(String.valueOf(this.code.charAt(i)));
            } else {
                this.codeViews[i].showIcon();
            }
        }
    }

    /**
     * Clearing the authentication code
     */
    public void clearCode() {
        for (int i = 0; i < this.codeViewIds.length; i++) {
            this.codeViews[i].showIcon();
        }
        // Setting empty text fires the watcher unless changes are paused, which sets code to an
        // empty string and shows the icon in every box again.
        this.editText.setText("");
    }

    public void pauseTextChanges() {
        ignoreTextChange = true;
    }

    public EditText getEditText() {
        return editText;
    }

    public void resumeTextChanges() {
        ignoreTextChange = false;
    }

    /**
     * Hiding the keyboard
     *
     * @param activity activity
     */
    public void hideKeyboard(Activity activity) {
        Object inputObject = activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputObject instanceof InputMethodManager) {
            InputMethodManager imm = (InputMethodManager) inputObject;
            // Needs a focused view with a window token in the activity; otherwise nothing is
            // hidden.
            if (activity.getCurrentFocus() != null && activity.getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Display the keyboard.
     *
     * @param activity activity
     */
    public void showKeyboard(Activity activity) {
        Object inputObject = activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputObject instanceof InputMethodManager) {
            InputMethodManager imm = (InputMethodManager) inputObject;
            if (activity.getCurrentFocus() != null && activity.getCurrentFocus().getWindowToken() != null) {
                if (this.editText == null) {
                    return;
                }
                // The focus check is on the activity, but the keyboard is always requested for
                // this view's EditText.
                imm.showSoftInput(this.editText, InputMethodManager.SHOW_FORCED);
            }
        }
    }

    public void setOnCodeListener(OnCodeListener listener) {
        this.listener = listener;
    }
}
