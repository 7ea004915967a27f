/*
 * Lists string identifiers for font family entries as public static final constants that callers
 * inline.
 */
package com.hihonor.uikit.hwwidgetsafeinsets;

/**
 * R ,资源ID.可以由sdk提供给开发者使用
 *
 */
public final class R$string {
    /**
     * The private constructor blocks outside instantiation.
     */
    private R$string() {}

    /**
     * string magic_text_font_family_demibold
     */
    public static final int magic_text_font_family_demibold = 0x7f11006f;

    /**
     * string magic_text_font_family_light
     */
    public static final int magic_text_font_family_light = 0x7f110070;

    /**
     * string magic_text_font_family_medium
     */
    public static final int magic_text_font_family_medium = 0x7f110071;

    /**
     * string magic_text_font_family_regular
     */
    public static final int magic_text_font_family_regular = 0x7f110072;
  }
