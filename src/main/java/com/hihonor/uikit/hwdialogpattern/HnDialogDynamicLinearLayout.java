/*
 * A LinearLayout that mirrors its minimum height and its top and bottom padding into a
 * DynamicHelper and runs that helper ahead of each measure pass. The helper comes from the field
 * initialiser, reads the XML attributes in the four-argument constructor after super returns, and
 * is then updated by the setter overrides.
 */
package com.hihonor.uikit.hwdialogpattern;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import unnamed.DynamicHelper;

/**
 * DynamicLinearLayout of dialog panel whose minimum height and vertical padding are tracked by a helper.
 */
public class HnDialogDynamicLinearLayout extends LinearLayout {
    private DynamicHelper dynamicHelper = new DynamicHelper(this);

    public HnDialogDynamicLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HnDialogDynamicLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public HnDialogDynamicLinearLayout(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        dynamicHelper.init(context, attrs);
    }

    public String getHonorWidgetName() {
        return HnDialogDynamicLinearLayout.class.getName();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The helper goes before super.onMeasure so it acts before the children are laid out.
        this.dynamicHelper.measure();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setMinimumHeight(int minHeight) {
        super.setMinimumHeight(minHeight);
        this.dynamicHelper.setMinimumHeight(minHeight);
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        // Horizontal padding is applied to the view but never passed to the helper.
        this.dynamicHelper.setPadding(top, bottom);
    }

    @Override
    public void setPaddingRelative(int start, int top, int end, int bottom) {
        super.setPaddingRelative(start, top, end, bottom);
        // Same as setPadding: only top and bottom reach the helper.
        this.dynamicHelper.setPadding(top, bottom);
    }
}
