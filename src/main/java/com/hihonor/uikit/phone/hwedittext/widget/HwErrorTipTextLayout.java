/*
 * Phone-package subclass of the same-named error-tip text layout; constructors forward unchanged,
 * and only the reported widget name is overridden.
 */
package com.hihonor.uikit.phone.hwedittext.widget;

import android.content.Context;
import android.util.AttributeSet;

public class HwErrorTipTextLayout extends com.hihonor.uikit.hwedittext.widget.HwErrorTipTextLayout {

    public HwErrorTipTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HwErrorTipTextLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public String getHonorWidgetName() {
        // The simple name resolves to this subclass, so its phone-package name is returned instead
        // of the parent's.
        return HwErrorTipTextLayout.class.getName();
    }
}
