package com.hihonor.uikit.transparency.effect;

/**
 * 视图特效类型
 *
 */
public enum ViewEffectType {
    /**
     * 悬浮
     */
    FLOATING,
    /**
     * 渐变模糊
     */
    GRADIENT_BLUR,
    /**
     * 模糊
     */
    BLUR,
    /**
     * 液态
     */
    LIQUID,
    /**
     * 填充
     */
    FILL,
    /**
     * 描边
     */
    STROKE,
    /**
     * 高亮
     */
    HIGH_LIGHT,
    /**
     * 外部投影
     */
    OUTER_SHADOW,
    /**
     * 取色
     */
    COLOR_PICK,
    /**
     * 缩放
     */
    SCALING,
    /**
     * 形变
     */
    DEFORMATION,
    /**
     * 微动效
     */
    MICRO_MOVEMENT,
    /**
     * 流光
     */
    FLOWING_LIGHT,
    /**
     * 噪点
     */
    NOISE_LIGHT,
    /**
     * 辉光
     */
    GLOW,
    /**
     * 暗色遮罩
     */
    DARK_OVERLAY,
}
