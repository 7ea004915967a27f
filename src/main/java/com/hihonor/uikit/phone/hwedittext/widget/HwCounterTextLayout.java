/*
 * Phone-package subclass of the same-named counter text layout; constructors forward unchanged,
 * and only the reported widget name is overridden.
 */
package com.hihonor.uikit.phone.hwedittext.widget;

import android.content.Context;
import android.util.AttributeSet;

public class HwCounterTextLayout extends com.hihonor.uikit.hwedittext.widget.HwCounterTextLayout {
    public HwCounterTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HwCounterTextLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public String getHonorWidgetName() {
        // This resolves to the subclass rather than its parent, so the phone-package name is what
        // gets reported.
        return HwCounterTextLayout.class.getName();
    }
}
