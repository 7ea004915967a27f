package com.hihonor.uikit.transparency.effect;

import android.content.res.Configuration;

/**
 * enum for scene type
 */
public enum SceneType {
    /**
     * Transparent on
     */
    TransparencyOn(0x1),

    /**
     * Transparent off
     */
    TransparencyOFF(0x2),

    /**
     * Dark mode
     */
    Dark(0x1 << 2),

    /**
     * Light mode
     */
    Light(0x1 << 3),

    /**
     * Immersive mode
     */
    Immersive(0x1 << 4),

    /**
     * General mode
     */
    General(0x1 << 5),

    /**
     * Gradient blurring
     */
    GradientBlur(0x1 << 6),

    /**
     * Uniform blurring
     */
    UniformBlur(0x1 << 7),

    /**
     * No blurring
     */
    NoBlur(0x1 << 13),


    /**
     * BigWidget
     */
    BigWidget(0x1 << 8),

    /**
     * SmallWidget
     */
    SmallWidget(0x1 << 9),

    /**
     * Follow ColorPick
     */
    FollowColorPick(0x1 << 10),

    /**
     * FollowUiMode
     */
    FollowUIMODE(0x1 << 11),

    /**
     * Follow Force_Color
     */
    Force_ColorMode(0x1 << 12);

    /**
     * scene attribute
     */
    public static final String SCENE_ATTR = "hnTransparencyScenes";

    /**
     * blur mask
     */
    public static final int BLUR_MASK = UniformBlur.getMode() | GradientBlur.getMode() | NoBlur.getMode();

    /**
     * color mode mask
     */
    public static final int COLOR_MODE_MASK = Dark.getMode() | Light.getMode();

    /**
     * follow mode mask
     */
    public static final int FOLLOW_PATTERN_MASK =
            FollowColorPick.getMode() | FollowUIMODE.getMode() | Force_ColorMode.getMode();

    /**
     * Each mode is a single bit, so a scenes value is an OR of several constants, for example
     * General | Dark = 0x20 | 0x4 = 0x24.
     */
    private final int mode;

    SceneType(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }

    /**
     * 根据当前配置，获取Scene分组
     *
     * @param configuration 配置信息，用来区分Light/Dark
     * @return scene分组信息
     */
    public static SceneType getColorModeByUiMode(Configuration configuration) {
        // A masked night value of Configuration.UI_MODE_NIGHT_YES maps to Dark; any other value,
        // including undefined, maps to Light.
        boolean isDark = (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        if (isDark) {
            return Dark;
        } else {
            return Light;
        }
    }

    /**
     * get Scenes by uiMode
     *
     * @param configuration 配置信息
     * @return int
     */
    public static int getDefaultScenesByUiMode(Configuration configuration) {
        SceneType colorMode = getColorModeByUiMode(configuration);
        // The result holds only General and the color bit; transparency, blur and follow flags are
        // left unset.
        return SceneType.General.getMode() | colorMode.getMode();
    }

    /**
     * Whether there is a Dark/Light mode
     *
     * @param scenes scene type
     * @return boolean value of has dark or not
     */
    public static boolean hasColorMode(int scenes) {
        // A scenes value with both Dark and Light set passes here, and isDark would then report
        // dark.
        return (scenes & Dark.getMode()) == Dark.getMode() || (scenes & Light.getMode()) == Light.getMode();
    }

    /**
     * Whether it is dark mode
     *
     * @param scenes scene type
     * @return boolean value of is dark or not
     */
    public static boolean isDark(int scenes) {
        return (scenes & Dark.getMode()) == Dark.getMode();
    }

    /**
     * Whether it is light mode
     *
     * @param scenes scene type
     * @return boolean value of is light or not
     */
    public static boolean isLight(int scenes) {
        return (scenes & Light.getMode()) == Light.getMode();
    }

    /**
     * Whether it is immersive mode
     *
     * @param scenes scene type
     * @return boolean value of is immersive or not
     */
    public static boolean isImmersive(int scenes) {
        return (scenes & Immersive.getMode()) == Immersive.getMode();
    }

    /**
     * Whether it is General mode
     *
     * @param scenes scene type
     * @return boolean value of is general or not
     */
    public static boolean isGeneral(int scenes) {
        return (scenes & General.getMode()) == General.getMode();
    }

    /**
     * Whether it is gradientBlur mode
     *
     * @param scenes scene type
     * @return boolean value of is gradient blur or not
     */
    public static boolean isGradientBlur(int scenes) {
        return (scenes & GradientBlur.getMode()) == GradientBlur.getMode();
    }

    /**
     * Whether it is uniformBlur mode
     *
     * @param scenes scene type
     * @return boolean value of is uniform blur or not
     */
    public static boolean isUniform(int scenes) {
        return (scenes & UniformBlur.getMode()) == UniformBlur.getMode();
    }

    /**
     * Whether it is no blur mode
     *
     * @param scenes scene type
     * @return boolean value of is no blur or not
     */
    public static boolean isNoBlur(int scenes) {
        return (scenes & NoBlur.getMode()) == NoBlur.getMode();
    }

    /**
     * check isTransparentOn
     *
     * @param scenes scene type
     * @return boolean value of transparent effect or not
     */
    public static boolean isTransparentOn(int scenes) {
        return (scenes & TransparencyOn.getMode()) == TransparencyOn.getMode();
    }

    public static boolean isBigWidget(int scenes) {
        return (scenes & BigWidget.getMode()) == BigWidget.getMode();
    }

    public static boolean isSmallWidget(int scenes) {
        return (scenes & SmallWidget.getMode()) == SmallWidget.getMode();
    }

    /**
     * 判断flag是否是有效的模糊类型
     *
     * @param flag 模式值
     * @return 是否是有效的模糊类型
     */
    public static boolean isValidBlurType(int flag) {
        // The flag must equal exactly one blur bit; a combined scenes value such as GradientBlur |
        // Dark returns false.
        return flag == GradientBlur.getMode() || flag == UniformBlur.getMode() || flag == NoBlur.getMode();
    }

    /**
     * 是否为跟随取色模式
     *
     * @param scenes scenes
     * @return 是否为跟随取色模式
     */
    public static boolean isFollowColorPick(int scenes) {
        return (scenes & FollowColorPick.getMode()) == FollowColorPick.getMode();
    }

    /**
     * 是否为跟随系统取色模式
     *
     * @param scenes scenes
     * @return 是否为跟随系统取色模式
     */
    public static boolean isFollowUiMode(int scenes) {
        return (scenes & FollowUIMODE.getMode()) == FollowUIMODE.getMode();
    }

    /**
     * 是否为固定取色模式
     *
     * @param scenes scenes
     * @return 是否为固定取色模式
     */
    public static boolean isForceColorMode(int scenes) {
        return (scenes & Force_ColorMode.getMode()) == Force_ColorMode.getMode();
    }
}
