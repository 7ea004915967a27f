/*
 * Phone-package subclass of the same-named dialog layout; both constructors forward unchanged, and
 * only the reported widget name differs.
 */
package com.hihonor.uikit.phone.hwdialogpattern.widget;

import android.content.Context;
import android.util.AttributeSet;

public class HnDialogLayout extends com.hihonor.uikit.hwdialogpattern.widget.HnDialogLayout {
    public HnDialogLayout(Context context, AttributeSet attrs) {
            super(context, attrs);
    }

    public HnDialogLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    @Override
    public String getHonorWidgetName() {
        // Inside this class the simple name means this subclass, not its parent, so the
        // phone-package name is returned.
        return HnDialogLayout.class.getName();
    }
}
