/*
 * Holds the settings for a scaling animation: a ScaleType preset and a free-standing scale value,
 * both changed through setters. scaleTypeOf turns a stored integer into a preset.
 */
package com.hihonor.uikit.transparency.data.animator;

import unnamed.AnimatorParams;

public class HnScalingParams implements AnimatorParams {
    /**
     * 缩放类型
     */
    private ScaleType scaleType;

    /**
     * 缩放幅度
     */
    private float scale;

    public enum ScaleType {
        /**
         * 按钮缩小
         */
        BUTTON(16.0f),
        /**
         * 卡片缩小
         */
        CARD(12.0f),
        /**
         * 小控件缩小
         */
        MICRO(6.0f);

        /**
         * The per-preset factor fixed by each constant: BUTTON 16, CARD 12, MICRO 6.
         */
        private final float mFactor;

        ScaleType(float factor) {
            mFactor = factor;
        }

        public float getFactor() {
            return mFactor;
        }
    }


    /**
     * The integer order runs opposite to the declaration order: 0 gives MICRO, 1 gives CARD and 2
     * gives BUTTON. Any other value, including negatives, also gives MICRO.
     */
    public static ScaleType scaleTypeOf(int v) {
        switch (v) {
            case 0:
                return ScaleType.MICRO;
            case 1:
                return ScaleType.CARD;
            case 2:
                return ScaleType.BUTTON;
            default:
                return ScaleType.MICRO;
        }
    }

    public final ScaleType getScaleType() {
        return scaleType;
    }

    public final float getScale() {
        return scale;
    }

    public void setScaleType(ScaleType v) {
        this.scaleType = v;
    }

    public void setScale(float v) {
        this.scale = v;
    }
}
