package com.hihonor.uikit.hnlistpopupwindow.widget;

import android.content.Context;
import android.graphics.Rect;
import android.widget.PopupWindow;

import unnamed.DimenUtils;

/**
 * PopupWindow工具类
 */
public class PopupUtils {
    /**
     * 根据指定控件尺寸规格（{@link SizeSpec}） 获取与之对应的实际尺寸值
     *
     * @param context 上下文
     * @param style 当前控件主题样式
     * @param spec 控件尺寸规格 SizeSpec
     * @param percentResId 当 spec 为空时使用的尺寸值
     * @return 控件的实际尺寸
     */
    public static int resolveDimenSpec(Context context, HnPopupConstant.ThemeStyle style, SizeSpec spec, int percentResId) {
        // A null spec falls back to the resource id. A pixel spec returns its value directly. A
        // percent spec passes its value to resolveDimenPixels as though it were a resource value.
        if (spec == null) {
            return resolveDimenPixels(context, style, percentResId);
        } else if (!spec.isPercent()) {
            return spec.getValue();
        } else {
            return resolveDimenPixels(context, style,  spec.getValue());
        }
    }

    /**
     * 根据指定尺寸值获取与之对应的实际尺寸值
     *
     * @param context      上下文
     * @param style        当前控件主题样式
     * @param sizeInPixels 尺寸值
     * @return 控件的实际尺寸
     */
    public static int resolveDimenPixels(Context context, HnPopupConstant.ThemeStyle style, int sizeInPixels) {
        // The style argument is ignored here; only the context and the value reach DimenUtils.
        int actualSize = DimenUtils.resolve(
                context,
                sizeInPixels
        );
        return actualSize;
    }

    /**
     * Always returns a new Rect. All sides are zero when the window or its background is null, so
     * callers can subtract the padding without null checks.
     */
    public static Rect getBackgroundPadding(PopupWindow popupWindow) {
        Rect paddingRect = new Rect(0, 0, 0, 0);
        if(popupWindow != null && popupWindow.getBackground() != null) {
            popupWindow.getBackground().getPadding(paddingRect);
        }
        return paddingRect;
    }

    /**
     * 控件尺寸规格
     */
    public final static class SizeSpec {
        // 是否为百分比型，否则为像素型
        private final boolean percent;

        /**
         * Instances come only from ofPixel and ofPercent.
         */
        private SizeSpec(boolean isPercent, int valueAsPixels) {
            this.percent = isPercent;
            this.value = valueAsPixels;
        }

        /**
         * 构造像素型：以像素为单位控件尺寸
         *
         * @param sizeInPixels （以像素为单位 px）
         * @return SizeSpec
         */
        public static SizeSpec ofPixel(int sizeInPixels) {
            return new SizeSpec(false, sizeInPixels);
        }

        /**
         * 构造百分比型尺寸规格
         *
         * @param percent 百分比型尺寸值
         * @return SizeSpec
         */
        public static SizeSpec ofPercent(int percent) {
            return new SizeSpec(true, percent);
        }

        public int getValue() {
            return value;
        }

        private final int value; 

        public boolean isPercent() {
            return percent;
        }
    }
}
