/*
 * A dialog panel frame that reports how much blank space belongs above and below its content,
 * based on a dialogType read from XML. Each query maps the type to dimension resources, switching
 * to smaller spacing when the screen height is below a resource threshold. Either query returns -1
 * for any type it does not handle.
 */
package com.hihonor.uikit.hwdialogpattern.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.hihonor.uikit.hwdialogpattern.R$dimen;
import com.hihonor.uikit.hwdialogpattern.R$styleable;

/**
 * hwdialog 面板的布局.
 */
public class HnDialogLayout extends FrameLayout {
    /**
     * Read once from the HnDialogLayout_dialogType attribute; it is 0 when unset, and 0 falls to
     * the -1 default in both getters.
     */
    private int dialogType;

    public HnDialogLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HnDialogLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R$styleable.HnDialogLayout);
        dialogType = typedArray.getInteger(R$styleable.HnDialogLayout_dialogType, 0);
        // Recycled straight away because only one integer is needed from it.
        typedArray.recycle();
    }

    private boolean isShortDisplay() {
        // Compares the current display height in pixels, which follows orientation, with the
        // short-display threshold; an equal height counts as not short.
        return getResources().getDisplayMetrics().heightPixels
                < getResources().getDimensionPixelSize(R$dimen.hwdialogpattern_short_display_height);
    }

    /**
     * 获取对话框上方的空白区域高度
     *
     * @return 上方空白区域的高度值
     */
    public int getBlankPaddingTop() {
        // Types 8 to 10 use content spacing, 12 adds an extra gap, 1 to 3 use title spacing and 4
        // a larger title spacing; any other type, including 0, gives -1.
        switch (this.dialogType) {
            case 8:
            case 9:
            case 10:
                return getResources()
                        .getDimensionPixelOffset(isShortDisplay() ? R$dimen.hwdialogpattern_short_space
                                : R$dimen.hwdialogpattern_content_padding_top);
            case 12:
                Resources resources = getResources();
                // getDimensionPixelOffset truncates while getDimensionPixelSize rounds, so if the
                // two resolve to 16.6px and 8.4px the sum is 16 + 8 = 24.
                return resources.getDimensionPixelOffset(isShortDisplay() ? R$dimen.hwdialogpattern_short_space
                        : R$dimen.hwdialogpattern_content_padding_top)
                        + resources.getDimensionPixelSize(R$dimen.magic_dimens_element_vertical_middle);
            case 1:
            case 2:
            case 3:
                return getResources()
                        .getDimensionPixelOffset(isShortDisplay() ? R$dimen.hwdialogpattern_short_title_vertical_padding
                                : R$dimen.hwdialogpattern_title_padding_top);
            case 4:
                return getResources()
                        .getDimensionPixelOffset(isShortDisplay() ? R$dimen.hwdialogpattern_short_title_vertical_padding
                                : R$dimen.hwdialogpattern_title_padding_top_larger);
            default:
                return -1;
        }
    }

    /**
     * 获取对话框下方的空白区域高度
     *
     * @return 下方空白区域的高度值
     */
    public int getBlankPaddingBottom() {
        // Types 1 to 4 return the same values as getBlankPaddingTop, so their spacing is equal
        // above and below; types 8 to 10 have a top value but return -1 here.
        switch (this.dialogType) {
            case 1:
            case 2:
            case 3:
                return getResources()
                        .getDimensionPixelOffset(isShortDisplay() ? R$dimen.hwdialogpattern_short_title_vertical_padding
                                : R$dimen.hwdialogpattern_title_padding_top);
            case 4:
                return getResources()
                        .getDimensionPixelOffset(isShortDisplay() ? R$dimen.hwdialogpattern_short_title_vertical_padding
                                : R$dimen.hwdialogpattern_title_padding_top_larger);
            case 12:
                Resources resources = getResources();
                // Unlike its top gap, the bottom gap for type 12 does not depend on display
                // height.
                return resources.getDimensionPixelOffset(R$dimen.hwdialogpattern_textspacernobuttons_height)
                        + resources.getDimensionPixelSize(R$dimen.magic_dimens_element_vertical_middle);
            default:
                return -1;
        }
    }

    public String getHonorWidgetName() {
        return HnDialogLayout.class.getName();
    }
}
