/*
 * Lists int identifiers for dimension entries by name as public static final fields, with no
 * logic. Almost every field has a constant initializer, so it is a compile-time constant that Java
 * inlines into the classes that read it. The two bottom-padding fields are the exception: they are
 * declared without an initializer and set in the static block. This means they are not constant
 * expressions, they are read from this class at run time, and they cannot serve as switch case
 * labels or annotation values.
 */
package com.hihonor.uikit.hwwidgetsafeinsets;

/**
 * dimen
 *
 */
public final class R$dimen {
    /**
     * The private constructor keeps outside code from creating instances, so every member is used
     * only as a static field.
     */
    private R$dimen() {}

    /**
     * dimension download_bar_height
     */
    public static final int download_bar_height = 0x7f070065;

    /**
     * dimension download_bar_item_icon_size
     */
    public static final int download_bar_item_icon_size = 0x7f070066;

    /**
     * dimension download_bar_item_min_text
     */
    public static final int download_bar_item_min_text = 0x7f070067;

    /**
     * dimension download_bar_item_text
     */
    public static final int download_bar_item_text = 0x7f070068;

    /**
     * dimension hndialog_button_height_small
     */
    public static final int hndialog_button_height_small = 0x7f070084;

    /**
     * dimension hndialog_button_vertical_margin_small
     */
    public static final int hndialog_button_vertical_margin_small = 0x7f070085;

    /**
     * dimension hndialog_card_margin_increase
     */
    public static final int hndialog_card_margin_increase = 0x7f070086;

    /**
     * dimension hndialog_card_padding_decrease
     */
    public static final int hndialog_card_padding_decrease = 0x7f070087;

    /**
     * dimension hndialog_horizontal_padding_decrease
     */
    public static final int hndialog_horizontal_padding_decrease = 0x7f070088;

    /**
     * dimension hndialog_small_height
     */
    public static final int hndialog_small_height = 0x7f070089;

    /**
     * dimension hndialog_small_width
     */
    public static final int hndialog_small_width = 0x7f07008a;

    /**
     * dimension hndialog_title_height_small
     */
    public static final int hndialog_title_height_small = 0x7f07008b;

    /**
     * dimension hnhover_default_corner_radius
     */
    public static final int hnhover_default_corner_radius = 0x7f07008c;

    /**
     * dimension hwclickeffic_default_alpha_magic
     */
    public static final int hwclickeffic_default_alpha_magic = 0x7f070100;

    /**
     * dimension hwclickeffic_default_corner_radius_magic
     */
    public static final int hwclickeffic_default_corner_radius_magic = 0x7f070101;

    /**
     * dimension hwclickeffic_default_max_rec_scale_magic
     */
    public static final int hwclickeffic_default_max_rec_scale_magic = 0x7f070102;

    /**
     * dimension hwclickeffic_default_min_rec_scale_magic
     */
    public static final int hwclickeffic_default_min_rec_scale_magic = 0x7f070103;

    /**
     * dimension hwclickeffic_other_alpha_magic
     */
    public static final int hwclickeffic_other_alpha_magic = 0x7f070104;

    /**
     * dimension hwcommon_focused_path_padding
     */
    public static final int hwcommon_focused_path_padding = 0x7f070123;

    /**
     * dimension hwwidgetsafeinsets_bottom_padding_extra_large
     */
    public static final int hwwidgetsafeinsets_bottom_padding_extra_large;

    /**
     * dimension hwwidgetsafeinsets_bottom_padding_extra_small
     */
    public static final int hwwidgetsafeinsets_bottom_padding_extra_small;

    static {
        // A blank static final must be assigned exactly once before class initialization finishes,
        // and this block does that. The block runs on the first read of one of these two fields,
        // but reading any of the inlined constants does not trigger it.
        hwwidgetsafeinsets_bottom_padding_extra_large = 0x7f070179;
        // Moving this assignment onto the field's declaration would turn the field back into an
        // inlined constant, which would change how callers see a changed value.
        hwwidgetsafeinsets_bottom_padding_extra_small = 0x7f07017a;
    }

    /**
     * dimension linespacing_l
     */
    public static final int linespacing_l = 0x7f07017e;

    /**
     * dimension linespacing_m
     */
    public static final int linespacing_m = 0x7f07017f;

    /**
     * dimension linespacing_s
     */
    public static final int linespacing_s = 0x7f070180;

    /**
     * dimension magic_bottombar_icon_on_alpha
     */
    public static final int magic_bottombar_icon_on_alpha = 0x7f070181;

    /**
     * dimension magic_bottombar_icon_on_alpha_dark
     */
    public static final int magic_bottombar_icon_on_alpha_dark = 0x7f070182;

    /**
     * dimension magic_corner_radius_badge
     */
    public static final int magic_corner_radius_badge = 0x7f070184;

    /**
     * dimension magic_corner_radius_banner
     */
    public static final int magic_corner_radius_banner = 0x7f070185;

    /**
     * dimension magic_corner_radius_button
     */
    public static final int magic_corner_radius_button = 0x7f070186;

    /**
     * dimension magic_corner_radius_button_large
     */
    public static final int magic_corner_radius_button_large = 0x7f070187;

    /**
     * dimension magic_corner_radius_button_small
     */
    public static final int magic_corner_radius_button_small = 0x7f070188;

    /**
     * dimension magic_corner_radius_card
     */
    public static final int magic_corner_radius_card = 0x7f070189;

    /**
     * dimension magic_corner_radius_checkbox
     */
    public static final int magic_corner_radius_checkbox = 0x7f07018a;

    /**
     * dimension magic_corner_radius_chips
     */
    public static final int magic_corner_radius_chips = 0x7f07018b;

    /**
     * dimension magic_corner_radius_clicked
     */
    public static final int magic_corner_radius_clicked = 0x7f07018c;

    /**
     * dimension magic_corner_radius_dialog
     */
    public static final int magic_corner_radius_dialog = 0x7f07018d;

    /**
     * dimension magic_corner_radius_floatingcapsule_large
     */
    public static final int magic_corner_radius_floatingcapsule_large = 0x7f07018e;

    /**
     * dimension magic_corner_radius_floatingcapsule_medium
     */
    public static final int magic_corner_radius_floatingcapsule_medium = 0x7f07018f;

    /**
     * dimension magic_corner_radius_floatingcapsule_small
     */
    public static final int magic_corner_radius_floatingcapsule_small = 0x7f070190;

    /**
     * dimension magic_corner_radius_grid
     */
    public static final int magic_corner_radius_grid = 0x7f070191;

    /**
     * dimension magic_corner_radius_icon
     */
    public static final int magic_corner_radius_icon = 0x7f070192;

    /**
     * dimension magic_corner_radius_inputbox
     */
    public static final int magic_corner_radius_inputbox = 0x7f070193;

    /**
     * dimension magic_corner_radius_large
     */
    public static final int magic_corner_radius_large = 0x7f070194;

    /**
     * dimension magic_corner_radius_launchercard_large
     */
    public static final int magic_corner_radius_launchercard_large = 0x7f070195;

    /**
     * dimension magic_corner_radius_launchercard_medium
     */
    public static final int magic_corner_radius_launchercard_medium = 0x7f070196;

    /**
     * dimension magic_corner_radius_launchercard_small
     */
    public static final int magic_corner_radius_launchercard_small = 0x7f070197;

    /**
     * dimension magic_corner_radius_launchercard_xsmall
     */
    public static final int magic_corner_radius_launchercard_xsmall = 0x7f070198;

    /**
     * dimension magic_corner_radius_listcard
     */
    public static final int magic_corner_radius_listcard = 0x7f070199;

    /**
     * dimension magic_corner_radius_mark
     */
    public static final int magic_corner_radius_mark = 0x7f07019a;

    /**
     * dimension magic_corner_radius_mediums
     */
    public static final int magic_corner_radius_mediums = 0x7f07019b;

    /**
     * dimension magic_corner_radius_notification
     */
    public static final int magic_corner_radius_notification = 0x7f07019c;

    /**
     * dimension magic_corner_radius_popwindow
     */
    public static final int magic_corner_radius_popwindow = 0x7f07019d;

    /**
     * dimension magic_corner_radius_progressbar
     */
    public static final int magic_corner_radius_progressbar = 0x7f07019e;

    /**
     * dimension magic_corner_radius_segmentedpickeractivateditem
     */
    public static final int magic_corner_radius_segmentedpickeractivateditem = 0x7f07019f;

    /**
     * dimension magic_corner_radius_segmentedpickerbg
     */
    public static final int magic_corner_radius_segmentedpickerbg = 0x7f0701a0;

    /**
     * dimension magic_corner_radius_small
     */
    public static final int magic_corner_radius_small = 0x7f0701a1;

    /**
     * dimension magic_corner_radius_subtab
     */
    public static final int magic_corner_radius_subtab = 0x7f0701a2;

    /**
     * dimension magic_corner_radius_switchbar
     */
    public static final int magic_corner_radius_switchbar = 0x7f0701a3;

    /**
     * dimension magic_corner_radius_textclickeffect
     */
    public static final int magic_corner_radius_textclickeffect = 0x7f0701a4;

    /**
     * dimension magic_corner_radius_toast
     */
    public static final int magic_corner_radius_toast = 0x7f0701a5;

    /**
     * dimension magic_corner_radius_toggle
     */
    public static final int magic_corner_radius_toggle = 0x7f0701a6;

    /**
     * dimension magic_corner_radius_tooltips
     */
    public static final int magic_corner_radius_tooltips = 0x7f0701a7;

    /**
     * dimension magic_corner_radius_xlarge
     */
    public static final int magic_corner_radius_xlarge = 0x7f0701a8;

    /**
     * dimension magic_corner_radius_xsmal
     */
    public static final int magic_corner_radius_xsmal = 0x7f0701a9;

    /**
     * dimension magic_dimens_card_end
     */
    public static final int magic_dimens_card_end = 0x7f0701aa;

    /**
     * dimension magic_dimens_card_middle
     */
    public static final int magic_dimens_card_middle = 0x7f0701ab;

    /**
     * dimension magic_dimens_card_start
     */
    public static final int magic_dimens_card_start = 0x7f0701ac;

    /**
     * dimension magic_dimens_default_bottom_fixed
     */
    public static final int magic_dimens_default_bottom_fixed = 0x7f0701ad;

    /**
     * dimension magic_dimens_default_bottom_flexible
     */
    public static final int magic_dimens_default_bottom_flexible = 0x7f0701ae;

    /**
     * dimension magic_dimens_default_end
     */
    public static final int magic_dimens_default_end = 0x7f0701af;

    /**
     * dimension magic_dimens_default_start
     */
    public static final int magic_dimens_default_start = 0x7f0701b0;

    /**
     * dimension magic_dimens_default_top
     */
    public static final int magic_dimens_default_top = 0x7f0701b1;

    /**
     * dimension magic_dimens_dialog_bottom
     */
    public static final int magic_dimens_dialog_bottom = 0x7f0701b2;

    /**
     * dimension magic_dimens_dialog_end
     */
    public static final int magic_dimens_dialog_end = 0x7f0701b3;

    /**
     * dimension magic_dimens_dialog_start
     */
    public static final int magic_dimens_dialog_start = 0x7f0701b4;

    /**
     * dimension magic_dimens_element_horizontal_large
     */
    public static final int magic_dimens_element_horizontal_large = 0x7f0701b5;

    /**
     * dimension magic_dimens_element_horizontal_large_2
     */
    public static final int magic_dimens_element_horizontal_large_2 = 0x7f0701b6;

    /**
     * dimension magic_dimens_element_horizontal_middle
     */
    public static final int magic_dimens_element_horizontal_middle = 0x7f0701b7;

    /**
     * dimension magic_dimens_element_horizontal_middle_2
     */
    public static final int magic_dimens_element_horizontal_middle_2 = 0x7f0701b8;

    /**
     * dimension magic_dimens_element_horizontal_small
     */
    public static final int magic_dimens_element_horizontal_small = 0x7f0701b9;

    /**
     * dimension magic_dimens_element_horizontal_xlarge
     */
    public static final int magic_dimens_element_horizontal_xlarge = 0x7f0701ba;

    /**
     * dimension magic_dimens_element_horizontal_xsmall
     */
    public static final int magic_dimens_element_horizontal_xsmall = 0x7f0701bb;

    /**
     * dimension magic_dimens_element_horizontal_xxlarge
     */
    public static final int magic_dimens_element_horizontal_xxlarge = 0x7f0701bc;

    /**
     * dimension magic_dimens_element_vertical_large
     */
    public static final int magic_dimens_element_vertical_large = 0x7f0701bd;

    /**
     * dimension magic_dimens_element_vertical_large_2
     */
    public static final int magic_dimens_element_vertical_large_2 = 0x7f0701be;

    /**
     * dimension magic_dimens_element_vertical_middle
     */
    public static final int magic_dimens_element_vertical_middle = 0x7f0701bf;

    /**
     * dimension magic_dimens_element_vertical_middle_2
     */
    public static final int magic_dimens_element_vertical_middle_2 = 0x7f0701c0;

    /**
     * dimension magic_dimens_element_vertical_small
     */
    public static final int magic_dimens_element_vertical_small = 0x7f0701c1;

    /**
     * dimension magic_dimens_element_vertical_xlarge
     */
    public static final int magic_dimens_element_vertical_xlarge = 0x7f0701c2;

    /**
     * dimension magic_dimens_element_vertical_xsmall
     */
    public static final int magic_dimens_element_vertical_xsmall = 0x7f0701c3;

    /**
     * dimension magic_dimens_element_vertical_xxlarge
     */
    public static final int magic_dimens_element_vertical_xxlarge = 0x7f0701c4;

    /**
     * dimension magic_dimens_list_safearea_vertical
     */
    public static final int magic_dimens_list_safearea_vertical = 0x7f0701c5;

    /**
     * dimension magic_dimens_listcard_middle
     */
    public static final int magic_dimens_listcard_middle = 0x7f0701c6;

    /**
     * dimension magic_dimens_listcard_middle_2
     */
    public static final int magic_dimens_listcard_middle_2 = 0x7f0701c7;

    /**
     * dimension magic_dimens_listcard_padding_bottom
     */
    public static final int magic_dimens_listcard_padding_bottom = 0x7f0701c8;

    /**
     * dimension magic_dimens_listcard_padding_end
     */
    public static final int magic_dimens_listcard_padding_end = 0x7f0701c9;

    /**
     * dimension magic_dimens_listcard_padding_start
     */
    public static final int magic_dimens_listcard_padding_start = 0x7f0701ca;

    /**
     * dimension magic_dimens_listcard_padding_top
     */
    public static final int magic_dimens_listcard_padding_top = 0x7f0701cb;

    /**
     * dimension magic_dimens_max_end
     */
    public static final int magic_dimens_max_end = 0x7f0701cc;

    /**
     * dimension magic_dimens_max_start
     */
    public static final int magic_dimens_max_start = 0x7f0701cd;

    /**
     * dimension magic_dimens_notification_end
     */
    public static final int magic_dimens_notification_end = 0x7f0701ce;

    /**
     * dimension magic_dimens_notification_start
     */
    public static final int magic_dimens_notification_start = 0x7f0701cf;

    /**
     * dimension magic_dimens_text_horizontal
     */
    public static final int magic_dimens_text_horizontal = 0x7f0701d0;

    /**
     * dimension magic_dimens_text_margin_fifth
     */
    public static final int magic_dimens_text_margin_fifth = 0x7f0701d1;

    /**
     * dimension magic_dimens_text_margin_fourth
     */
    public static final int magic_dimens_text_margin_fourth = 0x7f0701d2;

    /**
     * dimension magic_dimens_text_margin_primary
     */
    public static final int magic_dimens_text_margin_primary = 0x7f0701d3;

    /**
     * dimension magic_dimens_text_margin_secondary
     */
    public static final int magic_dimens_text_margin_secondary = 0x7f0701d4;

    /**
     * dimension magic_dimens_text_margin_tertiary
     */
    public static final int magic_dimens_text_margin_tertiary = 0x7f0701d5;

    /**
     * dimension magic_dimens_text_vertical
     */
    public static final int magic_dimens_text_vertical = 0x7f0701d6;

    /**
     * dimension magic_disabled_alpha
     */
    public static final int magic_disabled_alpha = 0x7f0701d7;

    /**
     * dimension magic_disabled_alpha_dark
     */
    public static final int magic_disabled_alpha_dark = 0x7f0701d8;

    /**
     * dimension magic_disabled_alpha_translucent
     */
    public static final int magic_disabled_alpha_translucent = 0x7f0701d9;

    /**
     * dimension magic_divider_alpha
     */
    public static final int magic_divider_alpha = 0x7f0701da;

    /**
     * dimension magic_divider_alpha_dark
     */
    public static final int magic_divider_alpha_dark = 0x7f0701db;

    /**
     * dimension magic_divider_alpha_translucent
     */
    public static final int magic_divider_alpha_translucent = 0x7f0701dc;

    /**
     * dimension magic_highlight_bg_alpha
     */
    public static final int magic_highlight_bg_alpha = 0x7f0701dd;

    /**
     * dimension magic_highlight_bg_alpha_dark
     */
    public static final int magic_highlight_bg_alpha_dark = 0x7f0701de;

    /**
     * dimension magic_highlight_bg_alpha_translucent
     */
    public static final int magic_highlight_bg_alpha_translucent = 0x7f0701df;

    /**
     * dimension magic_horizontal_bolded_divider_height
     */
    public static final int magic_horizontal_bolded_divider_height = 0x7f0701e0;

    /**
     * dimension magic_horizontal_divider_height
     */
    public static final int magic_horizontal_divider_height = 0x7f0701e1;

    /**
     * dimension magic_listcard_highlight_bg_alpha
     */
    public static final int magic_listcard_highlight_bg_alpha = 0x7f0701e2;

    /**
     * dimension magic_listcard_highlight_bg_alpha_dark
     */
    public static final int magic_listcard_highlight_bg_alpha_dark = 0x7f0701e3;

    /**
     * dimension magic_listcard_highlight_bg_alpha_translucent
     */
    public static final int magic_listcard_highlight_bg_alpha_translucent = 0x7f0701e4;

    /**
     * dimension magic_master_body_1
     */
    public static final int magic_master_body_1 = 0x7f0701e5;

    /**
     * dimension magic_master_body_2
     */
    public static final int magic_master_body_2 = 0x7f0701e6;

    /**
     * dimension magic_master_caption_1
     */
    public static final int magic_master_caption_1 = 0x7f0701e7;

    /**
     * dimension magic_master_caption_2
     */
    public static final int magic_master_caption_2 = 0x7f0701e8;

    /**
     * dimension magic_master_display_1
     */
    public static final int magic_master_display_1 = 0x7f0701e9;

    /**
     * dimension magic_master_display_2
     */
    public static final int magic_master_display_2 = 0x7f0701ea;

    /**
     * dimension magic_master_display_3
     */
    public static final int magic_master_display_3 = 0x7f0701eb;

    /**
     * dimension magic_master_display_4
     */
    public static final int magic_master_display_4 = 0x7f0701ec;

    /**
     * dimension magic_master_display_5
     */
    public static final int magic_master_display_5 = 0x7f0701ed;

    /**
     * dimension magic_master_subtitle
     */
    public static final int magic_master_subtitle = 0x7f0701ee;

    /**
     * dimension magic_master_title_1
     */
    public static final int magic_master_title_1 = 0x7f0701ef;

    /**
     * dimension magic_master_title_2
     */
    public static final int magic_master_title_2 = 0x7f0701f0;

    /**
     * dimension magic_normal_bg_alpha
     */
    public static final int magic_normal_bg_alpha = 0x7f0701f1;

    /**
     * dimension magic_normal_bg_alpha_dark
     */
    public static final int magic_normal_bg_alpha_dark = 0x7f0701f2;

    /**
     * dimension magic_normal_bg_alpha_translucent
     */
    public static final int magic_normal_bg_alpha_translucent = 0x7f0701f3;

    /**
     * dimension magic_primary_body_1
     */
    public static final int magic_primary_body_1 = 0x7f0701f4;

    /**
     * dimension magic_primary_body_2
     */
    public static final int magic_primary_body_2 = 0x7f0701f5;

    /**
     * dimension magic_primary_caption_1
     */
    public static final int magic_primary_caption_1 = 0x7f0701f6;

    /**
     * dimension magic_primary_caption_2
     */
    public static final int magic_primary_caption_2 = 0x7f0701f7;

    /**
     * dimension magic_primary_content_alpha
     */
    public static final int magic_primary_content_alpha = 0x7f0701f8;

    /**
     * dimension magic_primary_content_alpha_dark
     */
    public static final int magic_primary_content_alpha_dark = 0x7f0701f9;

    /**
     * dimension magic_primary_content_alpha_translucent
     */
    public static final int magic_primary_content_alpha_translucent = 0x7f0701fa;

    /**
     * dimension magic_primary_display_1
     */
    public static final int magic_primary_display_1 = 0x7f0701fb;

    /**
     * dimension magic_primary_display_2
     */
    public static final int magic_primary_display_2 = 0x7f0701fc;

    /**
     * dimension magic_primary_display_3
     */
    public static final int magic_primary_display_3 = 0x7f0701fd;

    /**
     * dimension magic_primary_display_4
     */
    public static final int magic_primary_display_4 = 0x7f0701fe;

    /**
     * dimension magic_primary_display_5
     */
    public static final int magic_primary_display_5 = 0x7f0701ff;

    /**
     * dimension magic_primary_subtitle
     */
    public static final int magic_primary_subtitle = 0x7f070200;

    /**
     * dimension magic_primary_title_1
     */
    public static final int magic_primary_title_1 = 0x7f070201;

    /**
     * dimension magic_primary_title_2
     */
    public static final int magic_primary_title_2 = 0x7f070202;

    /**
     * dimension magic_quaternary_content_alpha
     */
    public static final int magic_quaternary_content_alpha = 0x7f070203;

    /**
     * dimension magic_quaternary_content_alpha_dark
     */
    public static final int magic_quaternary_content_alpha_dark = 0x7f070204;

    /**
     * dimension magic_quaternary_content_alpha_translucent
     */
    public static final int magic_quaternary_content_alpha_translucent = 0x7f070205;

    /**
     * dimension magic_secondary_content_alpha
     */
    public static final int magic_secondary_content_alpha = 0x7f070206;

    /**
     * dimension magic_secondary_content_alpha_dark
     */
    public static final int magic_secondary_content_alpha_dark = 0x7f070207;

    /**
     * dimension magic_secondary_content_alpha_translucent
     */
    public static final int magic_secondary_content_alpha_translucent = 0x7f070208;

    /**
     * dimension magic_tertiary_content_alpha
     */
    public static final int magic_tertiary_content_alpha = 0x7f070209;

    /**
     * dimension magic_tertiary_content_alpha_dark
     */
    public static final int magic_tertiary_content_alpha_dark = 0x7f07020a;

    /**
     * dimension magic_tertiary_content_alpha_translucent
     */
    public static final int magic_tertiary_content_alpha_translucent = 0x7f07020b;

    /**
     * dimension magic_text_size_body1
     */
    public static final int magic_text_size_body1 = 0x7f07020c;

    /**
     * dimension magic_text_size_body2
     */
    public static final int magic_text_size_body2 = 0x7f07020d;

    /**
     * dimension magic_text_size_body3
     */
    public static final int magic_text_size_body3 = 0x7f07020e;

    /**
     * dimension magic_text_size_bottomnavigation
     */
    public static final int magic_text_size_bottomnavigation = 0x7f07020f;

    /**
     * dimension magic_text_size_button1
     */
    public static final int magic_text_size_button1 = 0x7f070210;

    /**
     * dimension magic_text_size_button2
     */
    public static final int magic_text_size_button2 = 0x7f070211;

    /**
     * dimension magic_text_size_caption
     */
    public static final int magic_text_size_caption = 0x7f070212;

    /**
     * dimension magic_text_size_caption1
     */
    public static final int magic_text_size_caption1 = 0x7f070213;

    /**
     * dimension magic_text_size_chart1
     */
    public static final int magic_text_size_chart1 = 0x7f070214;

    /**
     * dimension magic_text_size_headline1
     */
    public static final int magic_text_size_headline1 = 0x7f070215;

    /**
     * dimension magic_text_size_headline2
     */
    public static final int magic_text_size_headline2 = 0x7f070216;

    /**
     * dimension magic_text_size_headline3
     */
    public static final int magic_text_size_headline3 = 0x7f070217;

    /**
     * dimension magic_text_size_headline4
     */
    public static final int magic_text_size_headline4 = 0x7f070218;

    /**
     * dimension magic_text_size_headline5
     */
    public static final int magic_text_size_headline5 = 0x7f070219;

    /**
     * dimension magic_text_size_headline6
     */
    public static final int magic_text_size_headline6 = 0x7f07021a;

    /**
     * dimension magic_text_size_headline7
     */
    public static final int magic_text_size_headline7 = 0x7f07021b;

    /**
     * dimension magic_text_size_headline8
     */
    public static final int magic_text_size_headline8 = 0x7f07021c;

    /**
     * dimension magic_text_size_overline
     */
    public static final int magic_text_size_overline = 0x7f07021d;

    /**
     * dimension magic_text_size_space_large
     */
    public static final int magic_text_size_space_large = 0x7f07021e;

    /**
     * dimension magic_text_size_space_short
     */
    public static final int magic_text_size_space_short = 0x7f07021f;

    /**
     * dimension magic_text_size_subtitle1
     */
    public static final int magic_text_size_subtitle1 = 0x7f070220;

    /**
     * dimension magic_text_size_subtitle2
     */
    public static final int magic_text_size_subtitle2 = 0x7f070221;

    /**
     * dimension magic_text_size_subtitle3
     */
    public static final int magic_text_size_subtitle3 = 0x7f070222;

    /**
     * dimension magic_tips_bg_alpha
     */
    public static final int magic_tips_bg_alpha = 0x7f070223;

    /**
     * dimension magic_tips_bg_alpha_dark
     */
    public static final int magic_tips_bg_alpha_dark = 0x7f070224;

    /**
     * dimension magic_tips_bg_alpha_translucent
     */
    public static final int magic_tips_bg_alpha_translucent = 0x7f070225;

    /**
     * dimension margin_l
     */
    public static final int margin_l = 0x7f070227;

    /**
     * dimension margin_m
     */
    public static final int margin_m = 0x7f070228;

    /**
     * dimension margin_s
     */
    public static final int margin_s = 0x7f070229;

    /**
     * dimension margin_xl
     */
    public static final int margin_xl = 0x7f07022c;

    /**
     * dimension margin_xs
     */
    public static final int margin_xs = 0x7f07022d;

    /**
     * dimension padding_l
     */
    public static final int padding_l = 0x7f07027c;

    /**
     * dimension padding_m
     */
    public static final int padding_m = 0x7f07027d;

    /**
     * dimension padding_s
     */
    public static final int padding_s = 0x7f07027e;

    /**
     * dimension padding_xl
     */
    public static final int padding_xl = 0x7f07027f;

    /**
     * dimension padding_xs
     */
    public static final int padding_xs = 0x7f070280;

    /**
     * dimension radius_l
     */
    public static final int radius_l = 0x7f0702c6;

    /**
     * dimension radius_m
     */
    public static final int radius_m = 0x7f0702c7;

    /**
     * dimension radius_s
     */
    public static final int radius_s = 0x7f0702c8;
  }
