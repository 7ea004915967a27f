/*
 * Subclasses the same-named card view, forwarding both constructors and returning its own
 * qualified class name as the widget name.
 */
package com.hihonor.uikit.phone.hwcardview.widget;

import android.content.Context;
import android.util.AttributeSet;

public class HwCardView extends com.hihonor.uikit.hwcardview.widget.HwCardView {
    public HwCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HwCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public String getHonorWidgetName() {
        // Reports this subclass's name in place of the parent's.
        return HwCardView.class.getName();
    }
}
