/*
 * Lists int identifiers for drawable entries by name as public static final constants, with no
 * state or behavior. Java inlines these constants into callers, so a changed value reaches them
 * only after they are recompiled.
 */
package com.hihonor.uikit.hwwidgetsafeinsets;

/**
 * drawable
 *
 */
public final class R$drawable {
    /**
     * The private constructor means the fields are only ever read statically.
     */
    private R$drawable() {}

    /**
     * drawable magic_horizontal_bolded_divider
     */
    public static final int magic_horizontal_bolded_divider = 0x7f08066f;

    /**
     * drawable magic_horizontal_bolded_divider_dark
     */
    public static final int magic_horizontal_bolded_divider_dark = 0x7f080670;

    /**
     * drawable magic_horizontal_bolded_divider_no_padding
     */
    public static final int magic_horizontal_bolded_divider_no_padding = 0x7f080671;

    /**
     * drawable magic_horizontal_bolded_divider_no_padding_dark
     */
    public static final int magic_horizontal_bolded_divider_no_padding_dark = 0x7f080672;

    /**
     * drawable magic_horizontal_divider
     */
    public static final int magic_horizontal_divider = 0x7f080673;

    /**
     * drawable magic_horizontal_divider_dark
     */
    public static final int magic_horizontal_divider_dark = 0x7f080674;

    /**
     * drawable magic_horizontal_divider_nopadding
     */
    public static final int magic_horizontal_divider_nopadding = 0x7f080675;

    /**
     * drawable magic_horizontal_divider_nopadding_dark
     */
    public static final int magic_horizontal_divider_nopadding_dark = 0x7f080676;
  }
