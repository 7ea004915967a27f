/*
 * Lists two integer identifiers as inlined constants with no behavior.
 */
package com.hihonor.uikit.hwwidgetsafeinsets;

/**
 * integer
 *
 */
public final class R$integer {
    private R$integer() {}

    /**
     * integer hn_search_view_high_contrast_colors
     */
    public static final int hn_search_view_high_contrast_colors = 0x7f0a0005;

    /**
     * integer magic_device_type
     */
    public static final int magic_device_type = 0x7f0a0034;
  }
