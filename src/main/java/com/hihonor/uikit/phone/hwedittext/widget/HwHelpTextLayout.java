/*
 * Phone-package subclass of the same-named help text layout; both constructors forward to the
 * superclass, and only the widget name changes.
 */
package com.hihonor.uikit.phone.hwedittext.widget;

import android.content.Context;
import android.util.AttributeSet;

public class HwHelpTextLayout extends com.hihonor.uikit.hwedittext.widget.HwHelpTextLayout {

    public HwHelpTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HwHelpTextLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public String getHonorWidgetName() {
        // Inside this class the simple name means this subclass, giving the phone-package name
        // instead of the parent's.
        return HwHelpTextLayout.class.getName();
    }

}
