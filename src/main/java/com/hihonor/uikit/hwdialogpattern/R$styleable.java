package com.hihonor.uikit.hwdialogpattern;

/**
 * The dialog pattern kit's styleables, taken from the app's generated R.
 */
public final class R$styleable {
    public static final int[] HnDialogLayout = com.hihonor.remotedesktop.phone.R.styleable.HnDialogLayout;
    public static final int HnDialogLayout_dialogType = com.hihonor.remotedesktop.phone.R.styleable.HnDialogLayout_dialogType;

    private R$styleable() {
    }
}
