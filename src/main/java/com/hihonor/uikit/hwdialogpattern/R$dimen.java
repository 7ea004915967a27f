package com.hihonor.uikit.hwdialogpattern;

/**
 * The dialog pattern kit's dimensions, taken from the app's generated R.
 */
public final class R$dimen {
    public static final int hwdialogpattern_content_padding_top = com.hihonor.remotedesktop.phone.R.dimen.hwdialogpattern_content_padding_top;
    public static final int hwdialogpattern_short_display_height = com.hihonor.remotedesktop.phone.R.dimen.hwdialogpattern_short_display_height;
    public static final int hwdialogpattern_short_space = com.hihonor.remotedesktop.phone.R.dimen.hwdialogpattern_short_space;
    public static final int hwdialogpattern_short_title_vertical_padding = com.hihonor.remotedesktop.phone.R.dimen.hwdialogpattern_short_title_vertical_padding;
    public static final int hwdialogpattern_textspacernobuttons_height = com.hihonor.remotedesktop.phone.R.dimen.hwdialogpattern_textspacernobuttons_height;
    public static final int hwdialogpattern_title_padding_top = com.hihonor.remotedesktop.phone.R.dimen.hwdialogpattern_title_padding_top;
    public static final int hwdialogpattern_title_padding_top_larger = com.hihonor.remotedesktop.phone.R.dimen.hwdialogpattern_title_padding_top_larger;
    public static final int magic_dimens_element_vertical_middle = com.hihonor.remotedesktop.phone.R.dimen.magic_dimens_element_vertical_middle;

    private R$dimen() {
    }
}
