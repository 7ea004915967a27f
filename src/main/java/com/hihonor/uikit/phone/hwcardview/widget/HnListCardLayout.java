/*
 * Subclasses the same-named list card layout, passing both constructors straight to the parent and
 * reporting its own class name as the widget name.
 */
package com.hihonor.uikit.phone.hwcardview.widget;

import android.content.Context;
import android.util.AttributeSet;

public class HnListCardLayout extends com.hihonor.uikit.hwcardview.widget.HnListCardLayout {
    public HnListCardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HnListCardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public String getHonorWidgetName() {
        // Resolves to this subclass's name, not the parent's.
        return HnListCardLayout.class.getName();
    }
}
