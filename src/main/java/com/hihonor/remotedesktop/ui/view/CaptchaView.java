/*
 * A single code box that shows either a placeholder icon or one character, styled from XML
 * attributes. The two-argument constructor inflates captcha_view and reads the CaptchaView
 * styleable for the number's text size, color and box size, and for the icon's drawable and size.
 * When an attribute is absent it falls back to theme resources or wrap_content. showIcon and
 * setText then switch which child is visible.
 */
package com.hihonor.remotedesktop.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.hihonor.remotedesktop.phone.R;

import unnamed.Logger2;

/**
 * Captcha view
 *
 */
public class CaptchaView extends FrameLayout {
    private static final String TAG = "CaptchaView";
    private ImageView iconView;
    private TextView numberText;

    /**
     * Layout inflation calls this two-argument constructor, and this is the constructor that runs
     * initView.
     */
    public CaptchaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public CaptchaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initView(AttributeSet attrs) {
        // With attachToRoot false, the inflated root still gets layout params generated by this
        // FrameLayout, and it is added only at the end with addView, after all styling is applied.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.captcha_view, this, false);
        this.numberText = view.findViewById(R.id.tv_captcha_number);
        this.iconView = view.findViewById(R.id.iv_captcha_icon);
        // Get resource and resource id
        Resources resources = getResources();
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
            R.styleable.CaptchaView);
        // Dimensions
        float textSize = 0;
        // If the dimension resource is missing, textSize stays 0, so an absent attribute then
        // yields a zero text size.
        try {
            textSize = resources.getDimension(R.dimen.magic_text_size_subtitle1);
        } catch (Resources.NotFoundException exception) {
            Logger2.error(TAG, "Dimension res cannot found");
        }
        // A missing attribute falls back to the theme size.
        float captchaNumberTextSize = typedArray.getDimension(
            R.styleable.CaptchaView_captchaNumberSize,
            textSize
        );
        // getDimension returns pixels, hence COMPLEX_UNIT_PX; passing the value as sp would scale
        // it a second time.
        this.numberText.setTextSize(TypedValue.COMPLEX_UNIT_PX, captchaNumberTextSize);

        // Color
        int textColor = 0;
        // Same fallback chain as the size: the attribute first, then the theme color, then 0, a
        // fully transparent color, if the resource lookup failed.
        try {
            textColor = resources.getColor(R.color.magic_text_primary, null);
        } catch (Resources.NotFoundException e) {
            Logger2.error(TAG, "Color res cannot found");
        }
        int captchaNumberTextColor = typedArray.getColor(
            R.styleable.CaptchaView_captchaNumberColor,
            textColor
        );
        this.numberText.setTextColor(captchaNumberTextColor);

        // TextView size
        ViewGroup.LayoutParams numberTextParams = this.numberText.getLayoutParams();
        // Width and height default to WRAP_CONTENT, and because the existing params are changed in
        // place, requestLayout is needed afterwards.
        numberTextParams.width = typedArray.getDimensionPixelSize(
            R.styleable.CaptchaView_captchaNumberWidth,
            FrameLayout.LayoutParams.WRAP_CONTENT
        );
        numberTextParams.height = typedArray.getDimensionPixelSize(
            R.styleable.CaptchaView_captchaNumberHeight,
            FrameLayout.LayoutParams.WRAP_CONTENT
        );
        this.numberText.requestLayout();

        // ImageView
        this.iconView.setImageResource(
            typedArray.getResourceId(
                R.styleable.CaptchaView_captchaIconSrc,
                R.mipmap.ic_launcher
            ));

        // ImageView icon size
        ViewGroup.LayoutParams params = this.iconView.getLayoutParams();
        params.width = typedArray.getDimensionPixelSize(
            R.styleable.CaptchaView_captchaIconWidth,
            FrameLayout.LayoutParams.WRAP_CONTENT
        );
        params.height = typedArray.getDimensionPixelSize(
            R.styleable.CaptchaView_captchaIconHeight,
            FrameLayout.LayoutParams.WRAP_CONTENT
        );
        this.iconView.setLayoutParams(params);
        // Recycled only after every attribute read above, because reading from a recycled
        // TypedArray is not allowed.
        typedArray.recycle();
        addView(view);
    }

    /**
     * Make the custom view show the icon
     */
    public void showIcon() {
        // Clearing the text as well as hiding it leaves the view ready for the next setText.
        this.iconView.setVisibility(View.VISIBLE);
        numberText.setText("");
        numberText.setVisibility(View.GONE);
    }

    /**
     * Make custom view shows text
     *
     * @param text the text to be shown
     */
    public void setText(String text) {
        // Acts only while the number is hidden, so once a character is shown, later calls leave it
        // unchanged until showIcon hides the number again.
        if (this.numberText.getVisibility() == View.GONE) {
            this.numberText.setVisibility(View.VISIBLE);
            this.numberText.setText(text);
            this.iconView.setVisibility(View.GONE);
        }
    }
}
