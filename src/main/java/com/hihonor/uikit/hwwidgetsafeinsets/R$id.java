/*
 * Lists int identifiers for ids by name. Most are inlined constants, but the four padding and
 * offset ids are blank finals set in the static block, so callers read those at run time instead.
 */
package com.hihonor.uikit.hwwidgetsafeinsets;

/**
 * id
 *
 */
public final class R$id {
    private R$id() {}

    /**
     * id always
     */
    public static final int always = 0x7f090047;

    /**
     * id fast
     */
    public static final int fast = 0x7f090088;

    /**
     * id isHoverEnabled
     */
    public static final int isHoverEnabled = 0x7f0900fe;

    /**
     * id isHovered
     */
    public static final int isHovered = 0x7f0900ff;

    /**
     * id magic_origin_end_padding
     */
    public static final int magic_origin_end_padding;

    /**
     * id magic_origin_start_padding
     */
    public static final int magic_origin_start_padding;

    /**
     * id magic_safe_inset_end_offset
     */
    public static final int magic_safe_inset_end_offset;

    /**
     * id magic_safe_inset_start_offset
     */
    public static final int magic_safe_inset_start_offset;

    /**
     * id never
     */
    public static final int never = 0x7f090128;

    static {
        // Each blank final must be assigned exactly once here, and this block runs on the first
        // read of one of the four fields.
        magic_origin_end_padding = 0x7f09011a;
        magic_origin_start_padding = 0x7f09011b;
        magic_safe_inset_end_offset = 0x7f09011c;
        magic_safe_inset_start_offset = 0x7f09011d;
    }

    /**
     * id none
     */
    public static final int none = 0x7f090130;

    /**
     * id normal
     */
    public static final int normal = 0x7f090131;

    /**
     * id slow
     */
    public static final int slow = 0x7f090173;
  }
