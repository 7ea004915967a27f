/*
 * A ScrollView that mirrors its minimum height and its top and bottom padding into a DynamicHelper
 * and lets the helper run before each measure pass. The helper is not a field initialiser here; it
 * is built in initHelper, which both constructors call after the superclass constructor returns.
 */
package com.hihonor.uikit.hwdialogpattern;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import unnamed.DynamicHelper;

/**
 * 用户动态调整对话框中的控件属性
 */
public class HnDialogDynamicScrollView extends ScrollView {
    /**
     * Stays null until initHelper runs at the end of a constructor.
     */
    private DynamicHelper dynamicHelper;

    public HnDialogDynamicScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHelper(context, attrs);
    }

    public HnDialogDynamicScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initHelper(context, attrs);
    }

    private void initHelper(Context context, AttributeSet attrs) {
        this.dynamicHelper = new DynamicHelper(this);
        this.dynamicHelper.init(context, attrs);
    }

    public String getHonorWidgetName() {
        return HnDialogDynamicScrollView.class.getName();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The helper runs ahead of the scroll view's own measuring.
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
        // Left and right padding are not forwarded.
        this.dynamicHelper.setPadding(top, bottom);
    }

    @Override
    public void setPaddingRelative(int start, int top, int end, int bottom) {
        super.setPaddingRelative(start, top, end, bottom);
        // Start and end padding are not forwarded either.
        this.dynamicHelper.setPadding(top, bottom);
    }
}
