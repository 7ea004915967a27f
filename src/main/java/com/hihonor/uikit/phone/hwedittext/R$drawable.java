/*
 * Publishes named int constants for the drawable resource ids used by this edit-text package, so
 * code can refer to each drawable by name instead of by a raw number. Every field is public static
 * final with a literal initializer, and every value begins with 0x7f08. The values rise strictly
 * in the same order as the alphabetically sorted names. The class holds no state and needs no call
 * order, and the private constructor and final modifier leave the constants as its only usable
 * members. It is declared at top level, so Java source names it R$drawable rather than reaching it
 * through an enclosing R class.
 */
package com.hihonor.uikit.phone.hwedittext;

/**
 * R 文件的 drawable 内部类，包含 drawable 资源 id。
 */
public final class R$drawable {
    /**
     * Because each field is static final with a constant initializer, it is a compile-time
     * constant. javac copies the value into every class that reads it, so a changed value here
     * reaches those classes only when they are recompiled too. The same property lets these names
     * serve as case labels in a switch statement.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080004;

    public static final int abc_action_bar_item_background_material = 0x7f080005;

    public static final int abc_btn_borderless_material = 0x7f080006;

    public static final int abc_btn_check_material = 0x7f080007;

    public static final int abc_btn_check_material_anim = 0x7f080008;

    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080009;

    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000a;

    public static final int abc_btn_colored_material = 0x7f08000b;

    public static final int abc_btn_default_mtrl_shape = 0x7f08000c;

    public static final int abc_btn_radio_material = 0x7f08000d;

    public static final int abc_btn_radio_material_anim = 0x7f08000e;

    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08000f;

    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080010;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080011;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080012;

    public static final int abc_cab_background_internal_bg = 0x7f080013;

    public static final int abc_cab_background_top_material = 0x7f080014;

    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080015;

    public static final int abc_control_background_material = 0x7f080016;

    public static final int abc_dialog_material_background = 0x7f080017;

    public static final int abc_edit_text_material = 0x7f080018;

    public static final int abc_ic_ab_back_material = 0x7f080019;

    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001a;

    public static final int abc_ic_clear_material = 0x7f08001b;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001c;

    public static final int abc_ic_go_search_api_material = 0x7f08001d;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08001e;

    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08001f;

    public static final int abc_ic_menu_overflow_material = 0x7f080020;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080021;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080022;

    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080023;

    public static final int abc_ic_search_api_material = 0x7f080024;

    public static final int abc_ic_star_black_16dp = 0x7f080025;

    public static final int abc_ic_star_black_36dp = 0x7f080026;

    public static final int abc_ic_star_black_48dp = 0x7f080027;

    public static final int abc_ic_star_half_black_16dp = 0x7f080028;

    public static final int abc_ic_star_half_black_36dp = 0x7f080029;

    public static final int abc_ic_star_half_black_48dp = 0x7f08002a;

    public static final int abc_ic_voice_search_api_material = 0x7f08002b;

    public static final int abc_item_background_holo_dark = 0x7f08002c;

    public static final int abc_item_background_holo_light = 0x7f08002d;

    public static final int abc_list_divider_material = 0x7f08002e;

    public static final int abc_list_divider_mtrl_alpha = 0x7f08002f;

    public static final int abc_list_focused_holo = 0x7f080030;

    public static final int abc_list_longpressed_holo = 0x7f080031;

    public static final int abc_list_pressed_holo_dark = 0x7f080032;

    public static final int abc_list_pressed_holo_light = 0x7f080033;

    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080034;

    public static final int abc_list_selector_background_transition_holo_light = 0x7f080035;

    public static final int abc_list_selector_disabled_holo_dark = 0x7f080036;

    public static final int abc_list_selector_disabled_holo_light = 0x7f080037;

    public static final int abc_list_selector_holo_dark = 0x7f080038;

    public static final int abc_list_selector_holo_light = 0x7f080039;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003a;

    public static final int abc_popup_background_mtrl_mult = 0x7f08003b;

    public static final int abc_ratingbar_indicator_material = 0x7f08003c;

    public static final int abc_ratingbar_material = 0x7f08003d;

    public static final int abc_ratingbar_small_material = 0x7f08003e;

    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003f;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080040;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080041;

    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080042;

    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080043;

    public static final int abc_seekbar_thumb_material = 0x7f080044;

    public static final int abc_seekbar_tick_mark_material = 0x7f080045;

    public static final int abc_seekbar_track_material = 0x7f080046;

    public static final int abc_spinner_mtrl_am_alpha = 0x7f080047;

    public static final int abc_spinner_textfield_background_material = 0x7f080048;

    public static final int abc_switch_thumb_material = 0x7f080049;

    public static final int abc_switch_track_mtrl_alpha = 0x7f08004a;

    public static final int abc_tab_indicator_material = 0x7f08004b;

    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004c;

    public static final int abc_text_cursor_material = 0x7f08004d;

    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f08004e;

    public static final int abc_text_select_handle_left_mtrl_light = 0x7f08004f;

    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080050;

    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080051;

    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080052;

    public static final int abc_text_select_handle_right_mtrl_light = 0x7f080053;

    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080054;

    public static final int abc_textfield_default_mtrl_alpha = 0x7f080055;

    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080056;

    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080057;

    public static final int abc_textfield_search_material = 0x7f080058;

    /**
     * The next id jumps from 0x7f080059 here to 0x7f08005c on the following field. Since 0x5c
     * minus 0x59 is 3, the two ids 0x7f08005a and 0x7f08005b fall between and have no name in this
     * class. Gaps like this recur throughout the list, so one constant cannot be derived from
     * another by adding an offset.
     */
    public static final int abc_vector_test = 0x7f080059;

    /**
     * Checkbox and radio entries come in fours: two static states plus one animation for each
     * direction between them, for example checked, checked_to_unchecked, unchecked and
     * unchecked_to_checked.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f08005c;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08005d;

    public static final int btn_checkbox_unchecked_mtrl = 0x7f08005e;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08005f;

    public static final int btn_radio_off_mtrl = 0x7f080060;

    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080061;

    public static final int btn_radio_on_mtrl = 0x7f080062;

    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080063;

    /**
     * The value 0x7f08007f follows 0x7f080063 on the last radio entry, and 0x7f minus 0x63 is
     * 0x1c, so 27 ids between the two are unnamed here.
     */
    public static final int hn_transparency_original_bottom_bg = 0x7f08007f;

    public static final int hn_transparency_original_top_bg = 0x7f080080;

    public static final int hn_transparency_uniform_blur_bg = 0x7f080081;

    /**
     * The hwedittext_bg_error entries combine pressed or not with a light or _dark form, giving
     * four constants from 0x7f080164 to 0x7f080167. The jump from 0x7f080081 above is 0xe3, so 226
     * ids in between have no name in this class.
     */
    public static final int hwedittext_bg_error = 0x7f080164;

    public static final int hwedittext_bg_error_dark = 0x7f080165;

    public static final int hwedittext_bg_error_press = 0x7f080166;

    public static final int hwedittext_bg_error_press_dark = 0x7f080167;

    /**
     * Bubble entries repeat the pairing of a plain and an error style, each with a _dark partner.
     * No single field combines variants, so choosing a variant means choosing a different
     * constant.
     */
    public static final int hwedittext_bubble = 0x7f080168;

    public static final int hwedittext_bubble_dark = 0x7f080169;

    public static final int hwedittext_bubble_error = 0x7f08016a;

    public static final int hwedittext_bubble_error_dark = 0x7f08016b;

    /**
     * hwedittext_cursor has no _dark counterpart among these constants, unlike the bubble and
     * linear entries around it.
     */
    public static final int hwedittext_cursor = 0x7f08016c;

    public static final int hwedittext_default_bubble_magic = 0x7f08016d;

    public static final int hwedittext_default_bubble_magic_dark = 0x7f08016e;

    public static final int hwedittext_default_bubble_press_magic = 0x7f08016f;

    public static final int hwedittext_default_bubble_press_magic_dark = 0x7f080170;

    /**
     * Each hwedittext_default_linear_* state (actived, error, plain and press) has four constants:
     * the base name, _dark, _dark_drawable and _drawable. Sorting puts _dark_drawable before
     * _drawable, so for actived the ids run 0x7f080171, 0x7f080172, 0x7f080173 and 0x7f080174 in
     * that order.
     */
    public static final int hwedittext_default_linear_actived_magic = 0x7f080171;

    public static final int hwedittext_default_linear_actived_magic_dark = 0x7f080172;

    public static final int hwedittext_default_linear_actived_magic_dark_drawable = 0x7f080173;

    public static final int hwedittext_default_linear_actived_magic_drawable = 0x7f080174;

    public static final int hwedittext_default_linear_error_magic = 0x7f080175;

    public static final int hwedittext_default_linear_error_magic_dark = 0x7f080176;

    public static final int hwedittext_default_linear_error_magic_dark_drawable = 0x7f080177;

    public static final int hwedittext_default_linear_error_magic_drawable = 0x7f080178;

    public static final int hwedittext_default_linear_magic = 0x7f080179;

    public static final int hwedittext_default_linear_magic_dark = 0x7f08017a;

    public static final int hwedittext_default_linear_magic_dark_drawable = 0x7f08017b;

    public static final int hwedittext_default_linear_magic_drawable = 0x7f08017c;

    public static final int hwedittext_default_linear_press_magic = 0x7f08017d;

    public static final int hwedittext_default_linear_press_magic_dark = 0x7f08017e;

    public static final int hwedittext_default_linear_press_magic_dark_drawable = 0x7f08017f;

    public static final int hwedittext_default_linear_press_magic_drawable = 0x7f080180;

    /**
     * The error_linear_press names carry only the magic and magic_dark forms, without the
     * _drawable variants that the default_linear states have.
     */
    public static final int hwedittext_error_linear_press_magic = 0x7f080181;

    public static final int hwedittext_error_linear_press_magic_dark = 0x7f080182;

    /**
     * The password visibility pair differs only by the _off_ part of the name. Their ids are
     * adjacent: 0x7f080183 for the off form and 0x7f080184 for the plain name.
     */
    public static final int hwedittext_ic_visibility_off_password = 0x7f080183;

    public static final int hwedittext_ic_visibility_password = 0x7f080184;

    public static final int hwedittext_icon_res_hot_bubble = 0x7f080185;

    public static final int hwedittext_icon_res_hot_linear = 0x7f080186;

    /**
     * The four hwedittext_linear constants follow the same layout as bg_error: plain and error,
     * each with a _dark partner. They end at 0x7f08018a, just before the icsvg_public range
     * starts.
     */
    public static final int hwedittext_linear = 0x7f080187;

    public static final int hwedittext_linear_dark = 0x7f080188;

    public static final int hwedittext_linear_error = 0x7f080189;

    public static final int hwedittext_linear_error_dark = 0x7f08018a;

    /**
     * The icsvg_public ids start at 0x7f080273, and 0x273 minus 0x18a is 0xe9, so 232 ids before
     * it are unnamed here. Many icons below come as a base name plus _bold, _filled and _regular
     * forms, but several do not. Check that a variant is declared before referring to it.
     */
    public static final int icsvg_public_biometrics_filled = 0x7f080273;

    public static final int icsvg_public_cloud_download = 0x7f0802bb;

    public static final int icsvg_public_cloud_download_bold = 0x7f0802bc;

    public static final int icsvg_public_cloud_download_filled = 0x7f0802bd;

    public static final int icsvg_public_cloud_download_regular = 0x7f0802be;

    public static final int icsvg_public_cloud_syncerror = 0x7f0802bf;

    public static final int icsvg_public_cloud_syncerror_bold = 0x7f0802c0;

    public static final int icsvg_public_cloud_syncerror_filled = 0x7f0802c1;

    public static final int icsvg_public_cloud_syncerror_regular = 0x7f0802c2;

    public static final int icsvg_public_cloud_updatecompleted = 0x7f0802cb;

    public static final int icsvg_public_cloud_updatecompleted_bold = 0x7f0802cc;

    public static final int icsvg_public_cloud_updatecompleted_filled = 0x7f0802cd;

    public static final int icsvg_public_cloud_updatecompleted_regular = 0x7f0802ce;

    public static final int icsvg_public_cloud_updateerror = 0x7f0802cf;

    public static final int icsvg_public_cloud_updateerror_bold = 0x7f0802d0;

    public static final int icsvg_public_cloud_updateerror_filled = 0x7f0802d1;

    public static final int icsvg_public_cloud_updateerror_regular = 0x7f0802d2;

    public static final int icsvg_public_cloud_updating = 0x7f0802d3;

    public static final int icsvg_public_cloud_updating_bold = 0x7f0802d4;

    public static final int icsvg_public_cloud_updating_filled = 0x7f0802d5;

    public static final int icsvg_public_cloud_updating_regular = 0x7f0802d6;

    /**
     * Only the _filled form of confidentiality is declared, as with biometrics above and vpn
     * below.
     */
    public static final int icsvg_public_confidentiality_filled = 0x7f0802e3;

    public static final int icsvg_public_defraudcall = 0x7f0802f4;

    public static final int icsvg_public_defraudcall_bold = 0x7f0802f5;

    /**
     * defraudcall_bold is 0x7f0802f5 and this _filled form is 0x7f0802f7. Unlike most icon groups
     * here, its four ids are not contiguous, and 0x7f0802f6 has no name in this class.
     */
    public static final int icsvg_public_defraudcall_filled = 0x7f0802f7;

    public static final int icsvg_public_defraudcall_regular = 0x7f0802f8;

    public static final int icsvg_public_emoji = 0x7f08032a;

    public static final int icsvg_public_emoji_bold = 0x7f08032b;

    public static final int icsvg_public_emoji_filled = 0x7f08032c;

    public static final int icsvg_public_emoji_regular = 0x7f08032d;

    public static final int icsvg_public_eye = 0x7f080336;

    public static final int icsvg_public_eye_bold = 0x7f080337;

    public static final int icsvg_public_eye_filled = 0x7f080338;

    public static final int icsvg_public_eye_regular = 0x7f080339;

    public static final int icsvg_public_eyeconfortclosed = 0x7f08033a;

    public static final int icsvg_public_eyeconfortclosed_bold = 0x7f08033b;

    public static final int icsvg_public_eyeconfortclosed_filled = 0x7f08033c;

    public static final int icsvg_public_eyeconfortclosed_regular = 0x7f08033d;

    public static final int icsvg_public_face = 0x7f08033e;

    public static final int icsvg_public_face_bold = 0x7f08033f;

    public static final int icsvg_public_face_filled = 0x7f080340;

    public static final int icsvg_public_face_regular = 0x7f080341;

    public static final int icsvg_public_floating_window = 0x7f08036a;

    public static final int icsvg_public_floating_window_bold = 0x7f08036b;

    public static final int icsvg_public_floating_window_filled = 0x7f08036c;

    public static final int icsvg_public_floating_window_regular = 0x7f08036d;

    public static final int icsvg_public_honorcloud = 0x7f0803a2;

    public static final int icsvg_public_honorcloud_bold = 0x7f0803a3;

    public static final int icsvg_public_honorcloud_filled = 0x7f0803a4;

    public static final int icsvg_public_honorcloud_regular = 0x7f0803a5;

    public static final int icsvg_public_lock = 0x7f0803ce;

    public static final int icsvg_public_lock_bold = 0x7f0803cf;

    public static final int icsvg_public_lock_filled = 0x7f0803d0;

    public static final int icsvg_public_lock_regular = 0x7f0803d1;

    public static final int icsvg_public_logo = 0x7f0803d3;

    public static final int icsvg_public_logo_bold = 0x7f0803d4;

    public static final int icsvg_public_logo_filled = 0x7f0803d5;

    public static final int icsvg_public_logo_regular = 0x7f0803d6;

    public static final int icsvg_public_password = 0x7f080473;

    public static final int icsvg_public_password_bold = 0x7f080474;

    public static final int icsvg_public_password_filled = 0x7f080475;

    public static final int icsvg_public_password_regular = 0x7f080476;

    /**
     * privacy has just the base and _filled forms. Their ids, 0x7f0804b2 and 0x7f0804b8, are six
     * apart, with five unnamed ids between them.
     */
    public static final int icsvg_public_privacy = 0x7f0804b2;

    public static final int icsvg_public_privacy_filled = 0x7f0804b8;

    /**
     * The three safe_* icons each have a base, _bold and _regular form but no _filled form, so a
     * _filled variant of them cannot be referenced through this class.
     */
    public static final int icsvg_public_safe_ai_face_swap = 0x7f0804fd;

    public static final int icsvg_public_safe_ai_face_swap_bold = 0x7f0804fe;

    public static final int icsvg_public_safe_ai_face_swap_regular = 0x7f0804ff;

    public static final int icsvg_public_safe_message_interception = 0x7f080500;

    public static final int icsvg_public_safe_message_interception_bold = 0x7f080501;

    public static final int icsvg_public_safe_message_interception_regular = 0x7f080502;

    public static final int icsvg_public_safe_telephone_interception = 0x7f080503;

    public static final int icsvg_public_safe_telephone_interception_bold = 0x7f080504;

    public static final int icsvg_public_safe_telephone_interception_regular = 0x7f080505;

    /**
     * security is the one icon here with five forms. It adds security_doublelayer_filled, which
     * sorts between _bold and _filled and takes 0x7f08051b.
     */
    public static final int icsvg_public_security = 0x7f080519;

    public static final int icsvg_public_security_bold = 0x7f08051a;

    public static final int icsvg_public_security_doublelayer_filled = 0x7f08051b;

    public static final int icsvg_public_security_filled = 0x7f08051c;

    public static final int icsvg_public_security_regular = 0x7f08051d;

    /**
     * unlock matches lock above, with all four forms on the contiguous ids 0x7f080607 through
     * 0x7f08060a.
     */
    public static final int icsvg_public_unlock = 0x7f080607;

    public static final int icsvg_public_unlock_bold = 0x7f080608;

    public static final int icsvg_public_unlock_filled = 0x7f080609;

    public static final int icsvg_public_unlock_regular = 0x7f08060a;

    public static final int icsvg_public_vpn_filled = 0x7f08064f;

    /**
     * Divider entries pair each light form with a _dark form. The bolded pair is spelled
     * no_padding and the plain pair nopadding, and each must be used exactly as declared.
     */
    public static final int magic_horizontal_bolded_divider = 0x7f08066f;

    public static final int magic_horizontal_bolded_divider_dark = 0x7f080670;

    public static final int magic_horizontal_bolded_divider_no_padding = 0x7f080671;

    public static final int magic_horizontal_bolded_divider_no_padding_dark = 0x7f080672;

    public static final int magic_horizontal_divider = 0x7f080673;

    public static final int magic_horizontal_divider_dark = 0x7f080674;

    public static final int magic_horizontal_divider_nopadding = 0x7f080675;

    public static final int magic_horizontal_divider_nopadding_dark = 0x7f080676;

    /**
     * The magicui_hovered ids are not contiguous: 0x7f08067d, 0x681, 0x685, 0x686, 0x687 and
     * 0x68b, leaving unnamed ids between several of them. Only the base and linear forms have a
     * _dark partner, and the two translucent forms have none.
     */
    public static final int magicui_hovered = 0x7f08067d;

    public static final int magicui_hovered_dark = 0x7f080681;

    public static final int magicui_hovered_linear = 0x7f080685;

    public static final int magicui_hovered_linear_dark = 0x7f080686;

    public static final int magicui_hovered_linear_translucent = 0x7f080687;

    public static final int magicui_hovered_translucent = 0x7f08068b;

    /**
     * The notification entries occupy one contiguous run from 0x7f08069f to 0x7f0806aa. That run
     * holds twelve ids (0x6aa minus 0x69f plus 1), matching the twelve notification constants.
     */
    public static final int notification_action_background = 0x7f08069f;

    public static final int notification_bg = 0x7f0806a0;

    public static final int notification_bg_low = 0x7f0806a1;

    public static final int notification_bg_low_normal = 0x7f0806a2;

    public static final int notification_bg_low_pressed = 0x7f0806a3;

    public static final int notification_bg_normal = 0x7f0806a4;

    public static final int notification_bg_normal_pressed = 0x7f0806a5;

    public static final int notification_icon_background = 0x7f0806a6;

    public static final int notification_template_icon_bg = 0x7f0806a7;

    public static final int notification_template_icon_low_bg = 0x7f0806a8;

    public static final int notification_tile_bg = 0x7f0806a9;

    public static final int notify_panel_notification_icon_bg = 0x7f0806aa;

    /**
     * The tooltip pair holds the highest ids in the class, 0x7f0806b4 and 0x7f0806b5. Since 0x6b4
     * minus 0x6aa is 10, nine unnamed ids lie between the last notification entry and the first
     * tooltip frame.
     */
    public static final int tooltip_frame_dark = 0x7f0806b4;

    public static final int tooltip_frame_light = 0x7f0806b5;

    /**
     * The private constructor blocks instantiation from outside the class. The class has no
     * instance members, so every use goes through the static fields.
     */
    private R$drawable() {
    }
}
