/*
 * Phone-package image view subclass that forwards construction to the superclass, reports its own
 * class name, and supplies the object for the fallback transparency view hook.
 */
package com.hihonor.uikit.phone.hwimageview.widget;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.FallbackTransparencyView;

public class HwImageView extends com.hihonor.uikit.hwimageview.widget.HwImageView {
    public HwImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HwImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public String getHonorWidgetName() {
        // The simple name means this subclass here, so the phone-package name is returned.
        return HwImageView.class.getName();
    }

    @Override
    protected FallbackTransparencyView createFallbackTransparencyView() {
        // Every call creates a new instance bound to this view's context.
        return new FallbackTransparencyView(getContext());
    }
}
