/*
 * Subclasses the same-named button, forwarding both constructors unchanged and reporting its own
 * qualified class name as the widget name.
 */
package com.hihonor.uikit.phone.hwbutton.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RemoteViews;

/**
 * Marks the class as permitted in layouts inflated through RemoteViews.
 */
@RemoteViews.RemoteView
public class HwButton extends com.hihonor.uikit.hwbutton.widget.HwButton {
    public HwButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HwButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public String getHonorWidgetName() {
        return HwButton.class.getName();
    }
}
