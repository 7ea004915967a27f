/*
 * Phone-package edit text subclass that forwards construction to the superclass, reports its own
 * class name, and supplies the object for the search listener hook.
 */
package com.hihonor.uikit.phone.hwedittext.widget;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.EditTextDelegate;

public class HwEditText extends com.hihonor.uikit.hwedittext.widget.HwEditText {
    public HwEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HwEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public String getHonorWidgetName() {
        return HwEditText.class.getName();
    }

    @Override
    protected EditTextDelegate createSearchListener() {
        // Each call builds a new delegate bound to this view's context.
        return new EditTextDelegate(getContext());
    }
}
