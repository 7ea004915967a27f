package com.hihonor.uikit.hwprogressbar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.hihonor.uikit.hwprogressbar.graphics.drawable.HwLoadingDrawableImpl;

/**
 * Indeterminate progress bar of the kit; its wait icon is an HwLoadingDrawableImpl.
 */
public class HwProgressBar extends ProgressBar {
    public HwProgressBar(Context context) {
        this(context, null);
    }

    public HwProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
        setIndeterminateDrawable(new HwLoadingDrawableImpl());
    }

    /**
     * Creates a progress bar for code that builds one without a layout.
     *
     * @param context the context
     * @return the progress bar, or null without a context
     */
    public static HwProgressBar instantiate(Context context) {
        if (context == null) {
            return null;
        }
        return new HwProgressBar(context);
    }
}
