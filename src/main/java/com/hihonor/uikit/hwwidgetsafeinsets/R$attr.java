/*
 * Holds int identifiers for attributes as public static final fields, one per name, so callers
 * refer to them by name instead of by raw number. Each field has a constant initializer, which
 * makes it a compile-time constant that Java copies into the code reading it. A changed value
 * therefore reaches callers only after they are recompiled too. Several of these values also
 * appear inside the int arrays of the styleable class in this package, so the two must stay in
 * step.
 */
package com.hihonor.uikit.hwwidgetsafeinsets;

/**
 * R ,资源ID.可以由sdk提供给开发者使用
 *
 */
public final class R$attr {
    /**
     * The private constructor blocks instantiation from outside, so the fields are only read
     * statically.
     */
    private R$attr() {}

    /**
     * attribute hnEnableGraphicsG2
     */
    public static final int hnEnableGraphicsG2 = 0x7f0400fa;

    /**
     * attribute hnPickerButton
     */
    public static final int hnPickerButton = 0x7f04010b;

    /**
     * attribute hnPickerCardLayout
     */
    public static final int hnPickerCardLayout = 0x7f04010c;

    /**
     * attribute hnPickerTitle
     */
    public static final int hnPickerTitle = 0x7f04010d;

    /**
     * attribute hwBgEndColor
     */
    public static final int hwBgEndColor = 0x7f040135;

    /**
     * attribute hwBgStartColor
     */
    public static final int hwBgStartColor = 0x7f040136;

    /**
     * attribute hwBlurEffectEnable
     */
    public static final int hwBlurEffectEnable = 0x7f040137;

    /**
     * attribute hwClickAnimationEnabled
     */
    public static final int hwClickAnimationEnabled = 0x7f04013f;

    /**
     * attribute hwClickEffectAlpha
     */
    public static final int hwClickEffectAlpha = 0x7f040141;

    /**
     * attribute hwClickEffectColor
     */
    public static final int hwClickEffectColor = 0x7f040142;

    /**
     * attribute hwClickEffectCornerRadius
     */
    public static final int hwClickEffectCornerRadius = 0x7f040143;

    /**
     * attribute hwClickEffectForceDoScaleAnim
     */
    public static final int hwClickEffectForceDoScaleAnim = 0x7f040144;

    /**
     * attribute hwClickEffectMaxRecScale
     */
    public static final int hwClickEffectMaxRecScale = 0x7f040145;

    /**
     * attribute hwClickEffectMinRecScale
     */
    public static final int hwClickEffectMinRecScale = 0x7f040146;

    /**
     * attribute hwClickEffectStyle
     */
    public static final int hwClickEffectStyle = 0x7f040147;

    /**
     * attribute hwColumnEnabled
     */
    public static final int hwColumnEnabled = 0x7f040149;

    /**
     * attribute hwCutoutMode
     */
    public static final int hwCutoutMode = 0x7f04014d;

    /**
     * attribute hwFocusedElevationEnabled
     */
    public static final int hwFocusedElevationEnabled = 0x7f04015b;

    /**
     * attribute hwFocusedGradientAnimEnabled
     */
    public static final int hwFocusedGradientAnimEnabled = 0x7f04015c;

    /**
     * attribute hwFocusedPathColor
     */
    public static final int hwFocusedPathColor = 0x7f04015d;

    /**
     * attribute hwFocusedScaleAnimEnabled
     */
    public static final int hwFocusedScaleAnimEnabled = 0x7f04015e;

    /**
     * attribute hwFromXDelta
     */
    public static final int hwFromXDelta = 0x7f04015f;

    /**
     * attribute hwFromYDelta
     */
    public static final int hwFromYDelta = 0x7f040160;

    /**
     * attribute hwSensitivityMode
     */
    public static final int hwSensitivityMode = 0x7f040182;

    /**
     * attribute hwToXDelta
     */
    public static final int hwToXDelta = 0x7f040189;

    /**
     * attribute hwToYDelta
     */
    public static final int hwToYDelta = 0x7f04018a;
  }
