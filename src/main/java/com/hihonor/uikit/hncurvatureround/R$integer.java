package com.hihonor.uikit.hncurvatureround;

/**
 * The curvature-round kit's integer resources, taken from the app's generated R.
 */
public final class R$integer {
    public static final int hn_uikit_G2_enable = com.hihonor.remotedesktop.phone.R.integer.hn_uikit_G2_enable;

    private R$integer() {
    }
}
