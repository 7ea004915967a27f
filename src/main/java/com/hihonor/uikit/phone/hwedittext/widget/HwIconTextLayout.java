/*
 * Phone-package subclass of the same-named icon text layout; constructors pass through unchanged,
 * and only the reported widget name is overridden.
 */
package com.hihonor.uikit.phone.hwedittext.widget;

import android.content.Context;
import android.util.AttributeSet;

public class HwIconTextLayout extends com.hihonor.uikit.hwedittext.widget.HwIconTextLayout {

    public HwIconTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HwIconTextLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public String getHonorWidgetName() {
        // This resolves to the subclass, not its parent, so the phone-package name is what gets
        // reported.
        return HwIconTextLayout.class.getName();
    }

}
