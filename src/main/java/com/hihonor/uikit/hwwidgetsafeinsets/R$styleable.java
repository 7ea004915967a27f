package com.hihonor.uikit.hwwidgetsafeinsets;

/**
 * styleable
 *
 */
public final class R$styleable {
    /**
     * The private constructor prevents instances. Each index constant must equal the position of
     * its attribute in the matching array, so that array and index order stay in step.
     */
    private R$styleable() {}

    /**
     * HnPickerDialogLayout attribute attributes
     */
    public static final int[] HnPickerDialogLayout = new int[] {0x7f04010b,
        0x7f04010c,0x7f04010d};

    /**
     * HnPickerDialogLayout attribute hnPickerButton attribute
     */
    public static final int HnPickerDialogLayout_hnPickerButton = 0;

    /**
     * HnPickerDialogLayout attribute hnPickerCardLayout attribute
     */
    public static final int HnPickerDialogLayout_hnPickerCardLayout = 1;

    /**
     * HnPickerDialogLayout attribute hnPickerTitle attribute
     */
    public static final int HnPickerDialogLayout_hnPickerTitle = 2;

    /**
     * HwClickEffect attribute attributes
     */
    public static final int[] HwClickEffect = new int[] {0x7f040137,
        0x7f040141,0x7f040142,0x7f040143,0x7f040144,0x7f040145,
        0x7f040146};

    /**
     * HwClickEffect attribute hwBlurEffectEnable attribute
     */
    public static final int HwClickEffect_hwBlurEffectEnable = 0;

    /**
     * HwClickEffect attribute hwClickEffectAlpha attribute
     */
    public static final int HwClickEffect_hwClickEffectAlpha = 1;

    /**
     * HwClickEffect attribute hwClickEffectColor attribute
     */
    public static final int HwClickEffect_hwClickEffectColor = 2;

    /**
     * HwClickEffect attribute hwClickEffectCornerRadius attribute
     */
    public static final int HwClickEffect_hwClickEffectCornerRadius = 3;

    /**
     * HwClickEffect attribute hwClickEffectForceDoScaleAnim attribute
     */
    public static final int HwClickEffect_hwClickEffectForceDoScaleAnim = 4;

    /**
     * HwClickEffect attribute hwClickEffectMaxRecScale attribute
     */
    public static final int HwClickEffect_hwClickEffectMaxRecScale = 5;

    /**
     * HwClickEffect attribute hwClickEffectMinRecScale attribute
     */
    public static final int HwClickEffect_hwClickEffectMinRecScale = 6;

    /**
     * HwDisplayCutout attribute attributes
     */
    public static final int[] HwDisplayCutout = new int[] {0x7f04014d};

    /**
     * HwDisplayCutout attribute hwCutoutMode attribute
     */
    public static final int HwDisplayCutout_hwCutoutMode;

    static {
        // Index 0 is the only entry of the one-element HwDisplayCutout array. It is set in a
        // static initializer, so it is not inlined into code that reads it.
        HwDisplayCutout_hwCutoutMode = 0;
    }

    /**
     * HwTranslateAnimation attribute attributes
     */
    public static final int[] HwTranslateAnimation = new int[] {0x7f04015f,
        0x7f040160,0x7f040189,0x7f04018a};

    /**
     * HwTranslateAnimation attribute hwFromXDelta attribute
     */
    public static final int HwTranslateAnimation_hwFromXDelta = 0;

    /**
     * HwTranslateAnimation attribute hwFromYDelta attribute
     */
    public static final int HwTranslateAnimation_hwFromYDelta = 1;

    /**
     * HwTranslateAnimation attribute hwToXDelta attribute
     */
    public static final int HwTranslateAnimation_hwToXDelta = 2;

    /**
     * HwTranslateAnimation attribute hwToYDelta attribute
     */
    public static final int HwTranslateAnimation_hwToYDelta = 3;
  }
