package com.hihonor.uikit.hwwidgetsafeinsets;

/**
 * style
 *
 */
public final class R$style {
    /**
     * The private constructor prevents instances; this class only holds style resource IDs.
     */
    private R$style() {}

    /**
     * style Widget Magic
     */
    public static final int Widget_Magic = 0x7f120171;

    /**
     * style Widget Magic HwClickEffectStyle
     */
    public static final int Widget_Magic_HwClickEffectStyle = 0x7f1201e2;

    /**
     * style Widget Magic HwClickEffectStyle Dark
     */
    public static final int Widget_Magic_HwClickEffectStyle_Dark = 0x7f1201e3;

    /**
     * style Widget Magic HwClickEffectStyle Light
     */
    public static final int Widget_Magic_HwClickEffectStyle_Light = 0x7f1201e4;
  }
