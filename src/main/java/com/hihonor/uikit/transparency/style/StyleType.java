/*
 * Lists the transparency modes with integer codes, maps codes back to modes, and picks the active
 * mode from device support and system settings.
 */
package com.hihonor.uikit.transparency.style;

import unnamed.DisplayUtils;
import unnamed.MaterialSupport;
import unnamed.UiModeTransparency;

/**
 * 透明材料模式枚举
 */

public enum StyleType {
    /** 原始模式，不使用任何透明效果 */
    NORMAL(0),

    /** 透明玻璃模式 */
    TRANSPARENCY(1),

    /** 磨砂玻璃模式 */
    FROSTED_GLASS_TRANSPARENCY(2),

    /** 液态玻璃模式 */
    LIQUID_GLASS_TRANSPARENT(4);

    private final int mode;

    StyleType(int mode) {
        this.mode = mode;
    }

    /**
     * 获取模式值
     *
     * @return 模式值
     */
    public int getMode() {
        return mode;
    }

    /**
     * 根据模式值获取枚举
     *
     * @param mode 模式值
     * @return 透明材料模式， 默认返回 NORMAL
     */
    public static StyleType fromValue(int mode) {
        // Linear search over all values; an unknown code such as 3 falls back to NORMAL.
        for (StyleType value : values()) {
            if (value.getMode() == mode) {
                return value;
            }
        }
        return NORMAL;
    }

    /**
     * 获取当前的透明材料模式
     *
     * @return 透明材料模式
     */
    public static StyleType getMaterialType() {
        // Starts at frosted and never returns NORMAL: without support, with a device mode other
        // than 1, or with a display mode other than 1 or 2, the result is
        // FROSTED_GLASS_TRANSPARENCY.
        StyleType mode = FROSTED_GLASS_TRANSPARENCY;
        if (MaterialSupport.isSupported()) {
            UiModeTransparency deviceConfig = UiModeTransparency.getInstance();
            // 设备配置模式不为1时直接返回磨砂材质
            if (deviceConfig.getTransparentMode() != 1) {
                return FROSTED_GLASS_TRANSPARENCY;
            }
            // 根据系统显示模式选择
            int displayMode = DisplayUtils.getTransparencyMaterial(null);
            // Display mode 2 is the only path to LIQUID_GLASS_TRANSPARENT.
            if (displayMode == 1) {
                mode = FROSTED_GLASS_TRANSPARENCY;
            } else if (displayMode == 2) {
                mode = LIQUID_GLASS_TRANSPARENT;
            }
        }
        return mode;
    }
}
