/*
 * Subclasses the same-named alpha indexer list view, passing both inflation constructors through
 * unchanged and reporting its own qualified class name as the widget name.
 */
package com.hihonor.uikit.phone.hwalphaindexerlistview.widget;

import android.content.Context;
import android.util.AttributeSet;

public class HwAlphaIndexerListView extends com.hihonor.uikit.hwalphaindexerlistview.widget.HwAlphaIndexerListView {
    public HwAlphaIndexerListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HwAlphaIndexerListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public String getHonorWidgetName() {
        // Returns this subclass's qualified name rather than the parent's.
        return HwAlphaIndexerListView.class.getName();
    }
}
