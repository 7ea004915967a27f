/*
 * Holds integer identifiers for drawable resources, one public static final int per name, in a
 * final class whose only constructor is private, so callers use nothing but its static fields.
 * Every value begins with 0x7f08, and the values rise strictly as the names go up in alphabetical
 * order, with gaps between some neighbours. Each field is a compile-time constant, so the Java
 * compiler copies the number into every class that reads it. A changed value therefore reaches a
 * caller only after that caller is recompiled.
 */
package com.hihonor.uikit.phone.hwcardview;

/**
 * The class has no instance state and no methods. The '$' is part of its own name, so source code
 * names it exactly as R$drawable. The fields are constant expressions, so they can serve as case
 * labels in a switch over an int. The values are strictly increasing, so no two names share a
 * value, and a switch over them cannot hit a duplicate-label error.
 */
public final class R$drawable {
    /**
     * 0x7f080004 is the lowest value in the class, yet this is the first field. No value from
     * 0x7f080000 to 0x7f080003 has a name here, so a field's place in the list is not an offset
     * from 0x7f080000. Read a value through its name and never work it out from its neighbours.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080004;

    public static final int abc_action_bar_item_background_material = 0x7f080005;

    public static final int abc_btn_borderless_material = 0x7f080006;

    /**
     * This constant and abc_btn_check_material_anim just below differ by exactly one (0x7f080007
     * and 0x7f080008). That follows only from the alphabetical order, which puts the _anim name
     * straight after its stem. Code that needs the animated form must name that field and not add
     * one to this value.
     */
    public static final int abc_btn_check_material = 0x7f080007;

    public static final int abc_btn_check_material_anim = 0x7f080008;

    /**
     * The _000 and _015 names in this group are separate constants. The trailing digits belong to
     * the names only and follow no arithmetic rule, so code should not build one of these values
     * from another or from the digits.
     */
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

    /**
     * The abc_ic_ names run from 0x7f080019 to 0x7f08002b without a gap. Inside that run, the
     * abc_ic_star_black and abc_ic_star_half_black names each come in 16dp, 36dp and 48dp forms,
     * six constants in all. The alphabetical order keeps each stem's sizes together, so a size
     * suffix cannot be mapped to a value by a fixed offset.
     */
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

    /**
     * Several names come in _dark and _light pairs, here abc_item_background_holo_dark
     * (0x7f08002c) and _light (0x7f08002d). Because "dark" sorts before "light", the dark member
     * always comes first and is one lower within a pair. Still, pick the field by name rather than
     * relying on that one-step difference.
     */
    public static final int abc_item_background_holo_dark = 0x7f08002c;

    public static final int abc_item_background_holo_light = 0x7f08002d;

    public static final int abc_list_divider_material = 0x7f08002e;

    public static final int abc_list_divider_mtrl_alpha = 0x7f08002f;

    public static final int abc_list_focused_holo = 0x7f080030;

    public static final int abc_list_longpressed_holo = 0x7f080031;

    public static final int abc_list_pressed_holo_dark = 0x7f080032;

    public static final int abc_list_pressed_holo_light = 0x7f080033;

    /**
     * Long names are stored no differently from short ones: each is one int. The selector pairs
     * from here to abc_list_selector_holo_light (0x7f080034 to 0x7f080039) are six contiguous
     * values laid out in dark/light pairs.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080034;

    public static final int abc_list_selector_background_transition_holo_light = 0x7f080035;

    public static final int abc_list_selector_disabled_holo_dark = 0x7f080036;

    public static final int abc_list_selector_disabled_holo_light = 0x7f080037;

    public static final int abc_list_selector_holo_dark = 0x7f080038;

    public static final int abc_list_selector_holo_light = 0x7f080039;

    /**
     * The abc_ names continue with no gaps through this section, from 0x7f080004 up to 0x7f080059.
     * A range check such as value >= 0x7f080004 && value <= 0x7f080059 would match exactly the
     * abc_ constants listed here. Even so, a check by name stays correct if values move.
     */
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

    /**
     * The six text-select-handle constants cover left, middle and right, each with dark and light,
     * at 0x7f08004e to 0x7f080053. Alphabetical order gives left, middle, right, matching the name
     * order, with dark before light each time.
     */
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
     * This is the last abc_ constant at 0x7f080059. The next field, btn_checkbox_checked_mtrl, is
     * 0x7f08005c, so 0x7f08005a and 0x7f08005b carry no name in this class.
     */
    public static final int abc_vector_test = 0x7f080059;

    /**
     * The eight btn_ constants cover checkbox and radio states and their transitions, at
     * 0x7f08005c to 0x7f080063 with no gap. The transition names sort between the state names they
     * join, for example btn_checkbox_checked_to_unchecked_mtrl_animation between
     * btn_checkbox_checked_mtrl and btn_checkbox_unchecked_mtrl.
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
     * Twelve card_layout_ constants, 0x7f080065 to 0x7f080070, cover four positions (bottom,
     * middle, single, top), each with a plain, _dark and _translucent form. The numbers follow
     * alphabetical order, so bottom comes first and top last, which is not top-to-bottom order.
     * Code that picks a background by position and style needs an explicit mapping and cannot add
     * an offset to a base value.
     */
    public static final int card_layout_bottom_background = 0x7f080065;

    /**
     * The _dark form is always one above the plain form of the same position, and _translucent is
     * two above, as with bottom: 0x7f080065, 0x7f080066 and 0x7f080067. That holds only because
     * "dark" sorts before "translucent".
     */
    public static final int card_layout_bottom_background_dark = 0x7f080066;

    public static final int card_layout_bottom_background_translucent = 0x7f080067;

    public static final int card_layout_middle_background = 0x7f080068;

    public static final int card_layout_middle_background_dark = 0x7f080069;

    public static final int card_layout_middle_background_translucent = 0x7f08006a;

    /**
     * The single-position set (0x7f08006b to 0x7f08006d) sits between middle and top only through
     * alphabetical order. Nothing in the values says it belongs in any layout sequence.
     */
    public static final int card_layout_single_background = 0x7f08006b;

    public static final int card_layout_single_background_dark = 0x7f08006c;

    public static final int card_layout_single_background_translucent = 0x7f08006d;

    public static final int card_layout_top_background = 0x7f08006e;

    public static final int card_layout_top_background_dark = 0x7f08006f;

    public static final int card_layout_top_background_translucent = 0x7f080070;

    /**
     * The three hn_transparency_ constants run from 0x7f08007f to 0x7f080081. After the last card
     * constant at 0x7f080070, the values 0x7f080071 to 0x7f08007e carry no name here.
     */
    public static final int hn_transparency_original_bottom_bg = 0x7f08007f;

    public static final int hn_transparency_original_top_bg = 0x7f080080;

    public static final int hn_transparency_uniform_blur_bg = 0x7f080081;

    /**
     * The twelve hwcardview_ constants run without a break from 0x7f08010d to 0x7f080118. The jump
     * from 0x7f080081 before them is large, so nothing in this file can be found by counting
     * forward from an earlier field.
     */
    public static final int hwcardview_header_action_info = 0x7f08010d;

    public static final int hwcardview_header_action_more = 0x7f08010e;

    public static final int hwcardview_header_action_notepad = 0x7f08010f;

    /**
     * hwcardview_ic_public_arrow_down (0x7f080110) and icsvg_public_arrow_down (0x7f08021b) are
     * different constants with different values. Two names that look alike do not mean
     * interchangeable resources, so replacing one with the other changes which drawable is
     * referenced.
     */
    public static final int hwcardview_ic_public_arrow_down = 0x7f080110;

    public static final int hwcardview_ic_public_arrow_up = 0x7f080111;

    public static final int hwcardview_list_focused_magic = 0x7f080112;

    public static final int hwcardview_selector_button = 0x7f080113;

    /**
     * The five hwcardview_selector_list_background constants share the _magic ending and sit next
     * to each other. The plain hwcardview_selector_list_background_magic comes third (0x7f080116)
     * because "disabled" and "longpress" sort before "magic".
     */
    public static final int hwcardview_selector_list_background_disabled_magic = 0x7f080114;

    public static final int hwcardview_selector_list_background_longpress_magic = 0x7f080115;

    public static final int hwcardview_selector_list_background_magic = 0x7f080116;

    public static final int hwcardview_selector_list_background_pressed_magic = 0x7f080117;

    public static final int hwcardview_selector_list_background_transition_magic = 0x7f080118;

    /**
     * The icsvg_ section starts here at 0x7f0801e6, after a jump from hwcardview's last value of
     * 0x7f080118. The three icsvg_delete_filled_ constants (background, body, head) have no
     * "public" in their names. That is why they sort before every icsvg_public_ name.
     */
    public static final int icsvg_delete_filled_background = 0x7f0801e6;

    public static final int icsvg_delete_filled_body = 0x7f0801e7;

    public static final int icsvg_delete_filled_head = 0x7f0801e8;

    /**
     * Many icsvg_public_ stems form families: the bare stem, then _bold, then sometimes
     * _doublelayer_filled, then _filled, then _regular, in that alphabetical order. The about
     * family shows the full set at 0x7f0801e9 to 0x7f0801ed. Other stems lack some of these
     * endings, so a family member cannot be assumed to exist just because its siblings do.
     */
    public static final int icsvg_public_about = 0x7f0801e9;

    public static final int icsvg_public_about_bold = 0x7f0801ea;

    public static final int icsvg_public_about_doublelayer_filled = 0x7f0801eb;

    public static final int icsvg_public_about_filled = 0x7f0801ec;

    public static final int icsvg_public_about_regular = 0x7f0801ed;

    /**
     * icsvg_public_accessibility_filled is 0x7f0801ee and the next field, icsvg_public_add, is
     * 0x7f0801f3. The four values in between carry no name here, so a gap can fall inside one
     * prefix, not only between prefixes.
     */
    public static final int icsvg_public_accessibility_filled = 0x7f0801ee;

    public static final int icsvg_public_add = 0x7f0801f3;

    public static final int icsvg_public_add_bold = 0x7f0801f4;

    public static final int icsvg_public_add_circle = 0x7f0801f5;

    public static final int icsvg_public_add_circle_bold = 0x7f0801f6;

    public static final int icsvg_public_add_circle_filled = 0x7f0801f7;

    public static final int icsvg_public_add_circle_regular = 0x7f0801f8;

    public static final int icsvg_public_add_filled = 0x7f0801f9;

    /**
     * icsvg_public_add_norm is its own family, separate from icsvg_public_add, with a different
     * set of endings including _doublelayer_filled. Because add_circle and add_filled sort before
     * it, the add_norm values (0x7f0801fa to 0x7f0801fe) come before icsvg_public_add_regular
     * (0x7f0801ff) even though that is part of the add family.
     */
    public static final int icsvg_public_add_norm = 0x7f0801fa;

    public static final int icsvg_public_add_norm_bold = 0x7f0801fb;

    public static final int icsvg_public_add_norm_doublelayer_filled = 0x7f0801fc;

    public static final int icsvg_public_add_norm_filled = 0x7f0801fd;

    public static final int icsvg_public_add_norm_regular = 0x7f0801fe;

    public static final int icsvg_public_add_regular = 0x7f0801ff;

    public static final int icsvg_public_aisubtitle_filled = 0x7f080200;

    public static final int icsvg_public_aitranslate_filled = 0x7f080201;

    public static final int icsvg_public_alarm = 0x7f080202;

    public static final int icsvg_public_alarm_bold = 0x7f080203;

    public static final int icsvg_public_alarm_filled = 0x7f080204;

    public static final int icsvg_public_alarm_regular = 0x7f080205;

    public static final int icsvg_public_allergies = 0x7f08020a;

    public static final int icsvg_public_allergies_bold = 0x7f08020b;

    public static final int icsvg_public_allergies_filled = 0x7f08020c;

    public static final int icsvg_public_allergies_regular = 0x7f08020d;

    /**
     * This family has only _doublelayer_filled and _filled forms, with no bare, _bold or _regular
     * name. The names are used exactly as written, and any reference must match them character for
     * character.
     */
    public static final int icsvg_public_aoto_answer_doublelayer_filled = 0x7f08020e;

    public static final int icsvg_public_aoto_answer_filled = 0x7f08020f;

    public static final int icsvg_public_app = 0x7f080210;

    public static final int icsvg_public_app_bold = 0x7f080211;

    public static final int icsvg_public_app_filled = 0x7f080212;

    public static final int icsvg_public_app_regular = 0x7f080213;

    /**
     * The app_transfer family has only three members: the bare stem, _bold and _regular, at
     * 0x7f080214 to 0x7f080216. There is no icsvg_public_app_transfer_filled, so code building a
     * filled variant from this stem will find no such field.
     */
    public static final int icsvg_public_app_transfer = 0x7f080214;

    public static final int icsvg_public_app_transfer_bold = 0x7f080215;

    public static final int icsvg_public_app_transfer_regular = 0x7f080216;

    public static final int icsvg_public_appstore = 0x7f080217;

    public static final int icsvg_public_appstore_bold = 0x7f080218;

    public static final int icsvg_public_appstore_filled = 0x7f080219;

    public static final int icsvg_public_appstore_regular = 0x7f08021a;

    /**
     * icsvg_public_arrow_down (0x7f08021b) and icsvg_public_arrowdown (0x7f08024e), written
     * without the underscore, are separate families with different values. The arrowdown family
     * sorts after every arrow_ name because '_' (0x5F) is lower than 'd' (0x64).
     */
    public static final int icsvg_public_arrow_down = 0x7f08021b;

    public static final int icsvg_public_arrow_down_bold = 0x7f08021c;

    public static final int icsvg_public_arrow_down_circle = 0x7f08021d;

    public static final int icsvg_public_arrow_down_circle_bold = 0x7f08021e;

    public static final int icsvg_public_arrow_down_circle_filled = 0x7f08021f;

    public static final int icsvg_public_arrow_down_circle_regular = 0x7f080220;

    /**
     * The two arrow-down-left constants use different stems, arrow_down_left_bold and
     * arrow_downw_left_regular, taken as written. Each is a lone entry, so neither stem has a
     * _bold and _regular pair to look up by swapping the ending.
     */
    public static final int icsvg_public_arrow_down_left_bold = 0x7f080221;

    public static final int icsvg_public_arrow_down_regular = 0x7f080222;

    public static final int icsvg_public_arrow_downw_left_regular = 0x7f080223;

    public static final int icsvg_public_arrow_downward = 0x7f080224;

    public static final int icsvg_public_arrow_downward_bold = 0x7f080225;

    public static final int icsvg_public_arrow_downward_regular = 0x7f080226;

    public static final int icsvg_public_arrow_left = 0x7f080227;

    public static final int icsvg_public_arrow_left_bold = 0x7f080228;

    public static final int icsvg_public_arrow_left_circle = 0x7f080229;

    public static final int icsvg_public_arrow_left_circle_bold = 0x7f08022a;

    public static final int icsvg_public_arrow_left_circle_filled = 0x7f08022b;

    public static final int icsvg_public_arrow_left_circle_regular = 0x7f08022c;

    public static final int icsvg_public_arrow_left_regular = 0x7f08022d;

    public static final int icsvg_public_arrow_left_s = 0x7f08022e;

    public static final int icsvg_public_arrow_left_s_bold = 0x7f08022f;

    public static final int icsvg_public_arrow_left_s_regular = 0x7f080230;

    /**
     * leftright and updown are stems in their own right with _bold and _regular forms. They sort
     * right after the left_s and up_right names because those share the same leading letters.
     */
    public static final int icsvg_public_arrow_leftright = 0x7f080231;

    public static final int icsvg_public_arrow_leftright_bold = 0x7f080232;

    public static final int icsvg_public_arrow_leftright_regular = 0x7f080233;

    public static final int icsvg_public_arrow_right = 0x7f080234;

    public static final int icsvg_public_arrow_right_bold = 0x7f080235;

    public static final int icsvg_public_arrow_right_circle = 0x7f080236;

    public static final int icsvg_public_arrow_right_circle_bold = 0x7f080237;

    public static final int icsvg_public_arrow_right_circle_filled = 0x7f080238;

    public static final int icsvg_public_arrow_right_circle_regular = 0x7f080239;

    public static final int icsvg_public_arrow_right_regular = 0x7f08023a;

    public static final int icsvg_public_arrow_right_s = 0x7f08023b;

    public static final int icsvg_public_arrow_right_s_bold = 0x7f08023c;

    public static final int icsvg_public_arrow_right_s_regular = 0x7f08023d;

    public static final int icsvg_public_arrow_up = 0x7f08023e;

    public static final int icsvg_public_arrow_up_bold = 0x7f08023f;

    public static final int icsvg_public_arrow_up_circle = 0x7f080240;

    public static final int icsvg_public_arrow_up_circle_bold = 0x7f080241;

    public static final int icsvg_public_arrow_up_circle_filled = 0x7f080242;

    public static final int icsvg_public_arrow_up_circle_regular = 0x7f080243;

    public static final int icsvg_public_arrow_up_regular = 0x7f080244;

    public static final int icsvg_public_arrow_up_right = 0x7f080245;

    public static final int icsvg_public_arrow_up_right_bold = 0x7f080246;

    public static final int icsvg_public_arrow_up_right_regular = 0x7f080247;

    public static final int icsvg_public_arrow_updown = 0x7f080248;

    public static final int icsvg_public_arrow_updown_bold = 0x7f080249;

    public static final int icsvg_public_arrow_updown_regular = 0x7f08024a;

    public static final int icsvg_public_arrow_upward = 0x7f08024b;

    public static final int icsvg_public_arrow_upward_bold = 0x7f08024c;

    public static final int icsvg_public_arrow_upward_regular = 0x7f08024d;

    public static final int icsvg_public_arrowdown = 0x7f08024e;

    /**
     * In the arrowdown family, the 12 comes at two different points in the names: arrowdown12,
     * arrowdown12_bold and arrowdown12_regular on one side, and arrowdown_filled12 on the other.
     * So arrowdown12_filled does not exist. The same pattern repeats for arrowup, next and
     * previous.
     */
    public static final int icsvg_public_arrowdown12 = 0x7f08024f;

    public static final int icsvg_public_arrowdown12_bold = 0x7f080250;

    public static final int icsvg_public_arrowdown12_regular = 0x7f080251;

    public static final int icsvg_public_arrowdown_bold = 0x7f080252;

    public static final int icsvg_public_arrowdown_filled = 0x7f080253;

    public static final int icsvg_public_arrowdown_filled12 = 0x7f080254;

    public static final int icsvg_public_arrowdown_regular = 0x7f080255;

    public static final int icsvg_public_arrowup = 0x7f080256;

    public static final int icsvg_public_arrowup12 = 0x7f080257;

    public static final int icsvg_public_arrowup12_bold = 0x7f080258;

    public static final int icsvg_public_arrowup12_regular = 0x7f080259;

    public static final int icsvg_public_arrowup_bold = 0x7f08025a;

    public static final int icsvg_public_arrowup_filled = 0x7f08025b;

    public static final int icsvg_public_arrowup_filled12 = 0x7f08025c;

    public static final int icsvg_public_arrowup_regular = 0x7f08025d;

    /**
     * The autorotate constants come in lock and unlock pairs, each only as _doublelayer_filled and
     * _filled, at 0x7f08025e to 0x7f080261.
     */
    public static final int icsvg_public_autorotate_lock_doublelayer_filled = 0x7f08025e;

    public static final int icsvg_public_autorotate_lock_filled = 0x7f08025f;

    public static final int icsvg_public_autorotate_unlock_doublelayer_filled = 0x7f080260;

    public static final int icsvg_public_autorotate_unlock_filled = 0x7f080261;

    /**
     * Two related families start with the same stem. The avaliable_time names sort right after the
     * shorter stem's _regular, because "_regular" comes before "_time". The values follow on from
     * 0x7f080262 to 0x7f080269 with no gap.
     */
    public static final int icsvg_public_avaliable = 0x7f080262;

    public static final int icsvg_public_avaliable_bold = 0x7f080263;

    public static final int icsvg_public_avaliable_filled = 0x7f080264;

    public static final int icsvg_public_avaliable_regular = 0x7f080265;

    public static final int icsvg_public_avaliable_time = 0x7f080266;

    public static final int icsvg_public_avaliable_time_bold = 0x7f080267;

    public static final int icsvg_public_avaliable_time_filled = 0x7f080268;

    public static final int icsvg_public_avaliable_time_regular = 0x7f080269;

    public static final int icsvg_public_back = 0x7f08026a;

    public static final int icsvg_public_back_bold = 0x7f08026b;

    public static final int icsvg_public_back_filled = 0x7f08026c;

    public static final int icsvg_public_back_regular = 0x7f08026d;

    /**
     * Some stems exist only in the _filled form, such as battery here and several others further
     * down. They have no bare, _bold or _regular sibling.
     */
    public static final int icsvg_public_battery_filled = 0x7f08026e;

    public static final int icsvg_public_bind_mobilephonenumber = 0x7f08026f;

    public static final int icsvg_public_bind_mobilephonenumber_bold = 0x7f080270;

    public static final int icsvg_public_bind_mobilephonenumber_filled = 0x7f080271;

    public static final int icsvg_public_bind_mobilephonenumber_regular = 0x7f080272;

    /**
     * block (0x7f080278 to 0x7f08027b) and blocked (0x7f08027c to 0x7f08027f) are two different
     * families, each with four members. A reference to one never resolves to the other. Before
     * them, the values 0x7f080273 to 0x7f080277 carry no name here.
     */
    public static final int icsvg_public_block = 0x7f080278;

    public static final int icsvg_public_block_bold = 0x7f080279;

    public static final int icsvg_public_block_filled = 0x7f08027a;

    public static final int icsvg_public_block_regular = 0x7f08027b;

    public static final int icsvg_public_blocked = 0x7f08027c;

    public static final int icsvg_public_blocked_bold = 0x7f08027d;

    public static final int icsvg_public_blocked_filled = 0x7f08027e;

    public static final int icsvg_public_blocked_regular = 0x7f08027f;

    /**
     * bluetooth2_filled (0x7f080280) comes before bluetooth_filled (0x7f080281) because '2' (0x32)
     * is lower than '_' (0x5F). The same rule puts other digit-suffixed stems ahead of their
     * underscore-suffixed forms further down.
     */
    public static final int icsvg_public_bluetooth2_filled = 0x7f080280;

    public static final int icsvg_public_bluetooth_filled = 0x7f080281;

    public static final int icsvg_public_bluetooth_off_filled = 0x7f080282;

    public static final int icsvg_public_bottom_appstore_filled = 0x7f080283;

    public static final int icsvg_public_bottom_home_filled = 0x7f080284;

    public static final int icsvg_public_bottom_object_temp_filled = 0x7f080285;

    public static final int icsvg_public_bottom_todo_filled = 0x7f080286;

    /**
     * The brightness family is split by the brightness_down family (0x7f08028a to 0x7f08028e),
     * which sorts between brightness_doublelayer_filled and brightness_filled. So
     * brightness_filled is 0x7f08028f, not the value just after doublelayer. brightness_up exists
     * only as _doublelayer_filled.
     */
    public static final int icsvg_public_brightness = 0x7f080287;

    public static final int icsvg_public_brightness_bold = 0x7f080288;

    public static final int icsvg_public_brightness_doublelayer_filled = 0x7f080289;

    public static final int icsvg_public_brightness_down = 0x7f08028a;

    public static final int icsvg_public_brightness_down_bold = 0x7f08028b;

    public static final int icsvg_public_brightness_down_doublelayer_filled = 0x7f08028c;

    public static final int icsvg_public_brightness_down_filled = 0x7f08028d;

    public static final int icsvg_public_brightness_down_regular = 0x7f08028e;

    public static final int icsvg_public_brightness_filled = 0x7f08028f;

    public static final int icsvg_public_brightness_medium_filled = 0x7f080290;

    public static final int icsvg_public_brightness_min_filled = 0x7f080291;

    public static final int icsvg_public_brightness_regular = 0x7f080292;

    public static final int icsvg_public_brightness_up_doublelayer_filled = 0x7f080293;

    public static final int icsvg_public_calculator_filled = 0x7f080294;

    public static final int icsvg_public_calendar = 0x7f080295;

    public static final int icsvg_public_calendar_bold = 0x7f080296;

    public static final int icsvg_public_calendar_filled = 0x7f080297;

    public static final int icsvg_public_calendar_regular = 0x7f080298;

    /**
     * After calendar_regular at 0x7f080298, cancel starts at 0x7f08029d. The cancel_circle family
     * sorts inside cancel, between cancel_bold and cancel_filled.
     */
    public static final int icsvg_public_cancel = 0x7f08029d;

    public static final int icsvg_public_cancel_bold = 0x7f08029e;

    public static final int icsvg_public_cancel_circle = 0x7f08029f;

    public static final int icsvg_public_cancel_circle_bold = 0x7f0802a0;

    public static final int icsvg_public_cancel_circle_filled = 0x7f0802a1;

    public static final int icsvg_public_cancel_circle_regular = 0x7f0802a2;

    public static final int icsvg_public_cancel_filled = 0x7f0802a3;

    public static final int icsvg_public_cancel_regular = 0x7f0802a4;

    public static final int icsvg_public_cards = 0x7f0802a5;

    public static final int icsvg_public_cards_bold = 0x7f0802a6;

    public static final int icsvg_public_cards_filled = 0x7f0802a7;

    public static final int icsvg_public_cards_regular = 0x7f0802a8;

    public static final int icsvg_public_category = 0x7f0802a9;

    public static final int icsvg_public_category_bold = 0x7f0802aa;

    public static final int icsvg_public_category_filled = 0x7f0802ab;

    public static final int icsvg_public_category_regular = 0x7f0802ac;

    public static final int icsvg_public_charge = 0x7f0802ad;

    public static final int icsvg_public_charge_bold = 0x7f0802ae;

    public static final int icsvg_public_charge_filled = 0x7f0802af;

    public static final int icsvg_public_charge_regular = 0x7f0802b0;

    public static final int icsvg_public_checkbox_doublelayer_filled = 0x7f0802b1;

    public static final int icsvg_public_clean = 0x7f0802b2;

    public static final int icsvg_public_clean_bold = 0x7f0802b3;

    public static final int icsvg_public_clean_filled = 0x7f0802b4;

    public static final int icsvg_public_clean_regular = 0x7f0802b5;

    public static final int icsvg_public_close = 0x7f0802b6;

    public static final int icsvg_public_close_bold = 0x7f0802b7;

    public static final int icsvg_public_close_doublelayer_filled = 0x7f0802b8;

    public static final int icsvg_public_close_filled = 0x7f0802b9;

    public static final int icsvg_public_close_regular = 0x7f0802ba;

    public static final int icsvg_public_cloud_download = 0x7f0802bb;

    public static final int icsvg_public_cloud_download_bold = 0x7f0802bc;

    public static final int icsvg_public_cloud_download_filled = 0x7f0802bd;

    public static final int icsvg_public_cloud_download_regular = 0x7f0802be;

    /**
     * The cloud families jump from 0x7f0802be to 0x7f0802c3 here, and from 0x7f0802ca to
     * 0x7f0802d3 before cloud_updating. The values in those gaps carry no name in this class.
     */
    public static final int icsvg_public_cloud_update_completed = 0x7f0802c3;

    public static final int icsvg_public_cloud_update_completed_bold = 0x7f0802c4;

    public static final int icsvg_public_cloud_update_completed_filled = 0x7f0802c5;

    public static final int icsvg_public_cloud_update_completed_regular = 0x7f0802c6;

    public static final int icsvg_public_cloud_update_error = 0x7f0802c7;

    public static final int icsvg_public_cloud_update_error_bold = 0x7f0802c8;

    public static final int icsvg_public_cloud_update_error_filled = 0x7f0802c9;

    public static final int icsvg_public_cloud_update_error_regular = 0x7f0802ca;

    public static final int icsvg_public_cloud_updating = 0x7f0802d3;

    public static final int icsvg_public_cloud_updating_bold = 0x7f0802d4;

    public static final int icsvg_public_cloud_updating_filled = 0x7f0802d5;

    public static final int icsvg_public_cloud_updating_regular = 0x7f0802d6;

    /**
     * icsvg_public_comfirm (0x7f0802d7 to 0x7f0802da) and icsvg_public_confirm (0x7f0802e4 onward)
     * are separate families with separate values. Using one name where the other is meant points
     * at a different drawable.
     */
    public static final int icsvg_public_comfirm = 0x7f0802d7;

    public static final int icsvg_public_comfirm_bold = 0x7f0802d8;

    public static final int icsvg_public_comfirm_filled = 0x7f0802d9;

    public static final int icsvg_public_comfirm_regular = 0x7f0802da;

    /**
     * The confirm family here has only the bare stem and _filled, while confirm_circle has _bold,
     * _filled and _regular. So icsvg_public_confirm_bold and icsvg_public_confirm_regular do not
     * exist.
     */
    public static final int icsvg_public_confirm = 0x7f0802e4;

    public static final int icsvg_public_confirm_circle = 0x7f0802e5;

    public static final int icsvg_public_confirm_circle_bold = 0x7f0802e6;

    public static final int icsvg_public_confirm_circle_filled = 0x7f0802e7;

    public static final int icsvg_public_confirm_circle_regular = 0x7f0802e8;

    public static final int icsvg_public_confirm_filled = 0x7f0802e9;

    public static final int icsvg_public_connection = 0x7f0802ea;

    public static final int icsvg_public_connection_bold = 0x7f0802eb;

    public static final int icsvg_public_connection_filled = 0x7f0802ec;

    public static final int icsvg_public_connection_regular = 0x7f0802ed;

    public static final int icsvg_public_darkmode_filled = 0x7f0802f2;

    public static final int icsvg_public_data_saving_filled = 0x7f0802f3;

    public static final int icsvg_public_defraudcall_doublelayer_filled = 0x7f0802f6;

    public static final int icsvg_public_delete = 0x7f0802f9;

    public static final int icsvg_public_delete_bold = 0x7f0802fa;

    public static final int icsvg_public_delete_filled = 0x7f0802fb;

    public static final int icsvg_public_delete_regular = 0x7f0802fc;

    public static final int icsvg_public_desktop = 0x7f080301;

    public static final int icsvg_public_desktop_bold = 0x7f080302;

    public static final int icsvg_public_desktop_filled = 0x7f080303;

    public static final int icsvg_public_desktop_regular = 0x7f080304;

    public static final int icsvg_public_device_phone = 0x7f080305;

    public static final int icsvg_public_device_phone_filled = 0x7f080306;

    public static final int icsvg_public_dial_filled = 0x7f080307;

    public static final int icsvg_public_double_arrows = 0x7f08030c;

    public static final int icsvg_public_double_arrows_bold = 0x7f08030d;

    public static final int icsvg_public_double_arrows_filled = 0x7f08030e;

    public static final int icsvg_public_double_arrows_regular = 0x7f08030f;

    public static final int icsvg_public_download = 0x7f080310;

    public static final int icsvg_public_download_bold = 0x7f080311;

    public static final int icsvg_public_download_filled = 0x7f080312;

    public static final int icsvg_public_download_highlight_filled = 0x7f080313;

    public static final int icsvg_public_download_regular = 0x7f080314;

    public static final int icsvg_public_dryeye_protect = 0x7f080315;

    public static final int icsvg_public_dryeye_protect_bold = 0x7f080316;

    public static final int icsvg_public_dryeye_protect_filled = 0x7f080317;

    public static final int icsvg_public_dryeye_protect_regular = 0x7f080318;

    public static final int icsvg_public_easymode_doublelayer_filled = 0x7f080319;

    public static final int icsvg_public_easymode_filled = 0x7f08031a;

    /**
     * edit_fullscreen has four members, but edit_remark has only the bare stem, _bold and _regular
     * (0x7f08031f to 0x7f080321), with no _filled form.
     */
    public static final int icsvg_public_edit_fullscreen = 0x7f08031b;

    public static final int icsvg_public_edit_fullscreen_bold = 0x7f08031c;

    public static final int icsvg_public_edit_fullscreen_filled = 0x7f08031d;

    public static final int icsvg_public_edit_fullscreen_regular = 0x7f08031e;

    public static final int icsvg_public_edit_remark = 0x7f08031f;

    public static final int icsvg_public_edit_remark_bold = 0x7f080320;

    public static final int icsvg_public_edit_remark_regular = 0x7f080321;

    public static final int icsvg_public_exit = 0x7f08032e;

    public static final int icsvg_public_exit_bold = 0x7f08032f;

    public static final int icsvg_public_exit_regular = 0x7f080330;

    public static final int icsvg_public_expand = 0x7f080331;

    public static final int icsvg_public_expand_bold = 0x7f080332;

    public static final int icsvg_public_expand_regular = 0x7f080333;

    public static final int icsvg_public_extreme_darkmode_doublelayer_filled = 0x7f080334;

    public static final int icsvg_public_extreme_darkmode_filled = 0x7f080335;

    /**
     * The face family starts at 0x7f08033e, after extreme_darkmode_filled at 0x7f080335, so the
     * eight values between carry no name here.
     */
    public static final int icsvg_public_face = 0x7f08033e;

    public static final int icsvg_public_face_bold = 0x7f08033f;

    public static final int icsvg_public_face_filled = 0x7f080340;

    public static final int icsvg_public_face_regular = 0x7f080341;

    /**
     * fan and fan_off are mixed together: fan, fan_bold and fan_filled, then the four fan_off
     * names, then fan_regular at 0x7f08034d. fan_regular is therefore seven above fan_filled, not
     * one.
     */
    public static final int icsvg_public_fan = 0x7f080346;

    public static final int icsvg_public_fan_bold = 0x7f080347;

    public static final int icsvg_public_fan_filled = 0x7f080348;

    public static final int icsvg_public_fan_off = 0x7f080349;

    public static final int icsvg_public_fan_off_bold = 0x7f08034a;

    public static final int icsvg_public_fan_off_filled = 0x7f08034b;

    public static final int icsvg_public_fan_off_regular = 0x7f08034c;

    public static final int icsvg_public_fan_regular = 0x7f08034d;

    public static final int icsvg_public_fast = 0x7f08034e;

    public static final int icsvg_public_fast_bold = 0x7f08034f;

    public static final int icsvg_public_fast_filled = 0x7f080350;

    public static final int icsvg_public_fast_regular = 0x7f080351;

    public static final int icsvg_public_feature_highlights = 0x7f08035a;

    public static final int icsvg_public_feature_highlights_bold = 0x7f08035b;

    public static final int icsvg_public_feature_highlights_filled = 0x7f08035c;

    public static final int icsvg_public_feature_highlights_regular = 0x7f08035d;

    public static final int icsvg_public_filter = 0x7f08035e;

    public static final int icsvg_public_filter_bold = 0x7f08035f;

    public static final int icsvg_public_filter_filled = 0x7f080360;

    public static final int icsvg_public_filter_regular = 0x7f080361;

    public static final int icsvg_public_fingerprint = 0x7f080362;

    public static final int icsvg_public_fingerprint_bold = 0x7f080363;

    public static final int icsvg_public_fingerprint_regular = 0x7f080364;

    public static final int icsvg_public_flashlight_filled = 0x7f080365;

    public static final int icsvg_public_flashlight_off_filled = 0x7f080366;

    public static final int icsvg_public_flashlight_on_filled = 0x7f080367;

    public static final int icsvg_public_flightmode_filled = 0x7f080368;

    public static final int icsvg_public_floating_button_filled = 0x7f080369;

    public static final int icsvg_public_floating_window = 0x7f08036a;

    public static final int icsvg_public_floating_window_bold = 0x7f08036b;

    public static final int icsvg_public_floating_window_filled = 0x7f08036c;

    public static final int icsvg_public_floating_window_regular = 0x7f08036d;

    public static final int icsvg_public_floatingball_doublelayer_filled = 0x7f08036e;

    /**
     * The fullscreen family surrounds fullscreen_off (bare, _bold, _regular, with no _filled), and
     * fullscreen_right follows fullscreen_regular. So fullscreen_regular is 0x7f080375, not one
     * above fullscreen_filled at 0x7f080371.
     */
    public static final int icsvg_public_fullscreen = 0x7f08036f;

    public static final int icsvg_public_fullscreen_bold = 0x7f080370;

    public static final int icsvg_public_fullscreen_filled = 0x7f080371;

    public static final int icsvg_public_fullscreen_off = 0x7f080372;

    public static final int icsvg_public_fullscreen_off_bold = 0x7f080373;

    public static final int icsvg_public_fullscreen_off_regular = 0x7f080374;

    public static final int icsvg_public_fullscreen_regular = 0x7f080375;

    public static final int icsvg_public_fullscreen_right = 0x7f080376;

    public static final int icsvg_public_fullscreen_right_bold = 0x7f080377;

    public static final int icsvg_public_fullscreen_right_filled = 0x7f080378;

    public static final int icsvg_public_fullscreen_right_regular = 0x7f080379;

    public static final int icsvg_public_global = 0x7f08037e;

    public static final int icsvg_public_global_bold = 0x7f08037f;

    public static final int icsvg_public_global_filled = 0x7f080380;

    public static final int icsvg_public_global_regular = 0x7f080381;

    public static final int icsvg_public_hangup = 0x7f080382;

    public static final int icsvg_public_hangup_bold = 0x7f080383;

    public static final int icsvg_public_hangup_filled = 0x7f080384;

    public static final int icsvg_public_hangup_regular = 0x7f080385;

    public static final int icsvg_public_hd_filled = 0x7f080386;

    public static final int icsvg_public_healthy_use = 0x7f080387;

    public static final int icsvg_public_healthy_use_bold = 0x7f080388;

    public static final int icsvg_public_healthy_use_filled = 0x7f080389;

    public static final int icsvg_public_healthy_use_regular = 0x7f08038a;

    public static final int icsvg_public_healthy_users_filled = 0x7f08038b;

    public static final int icsvg_public_help = 0x7f08038c;

    public static final int icsvg_public_help_bold = 0x7f08038d;

    public static final int icsvg_public_help_doublelayer_filled = 0x7f08038e;

    public static final int icsvg_public_help_filled = 0x7f08038f;

    public static final int icsvg_public_help_regular = 0x7f080390;

    public static final int icsvg_public_highlight = 0x7f080391;

    public static final int icsvg_public_highlight_bold = 0x7f080392;

    public static final int icsvg_public_highlight_filled = 0x7f080393;

    public static final int icsvg_public_highlight_regular = 0x7f080394;

    public static final int icsvg_public_hires_filled = 0x7f080395;

    public static final int icsvg_public_history = 0x7f080396;

    public static final int icsvg_public_history_bold = 0x7f080397;

    public static final int icsvg_public_history_filled = 0x7f080398;

    public static final int icsvg_public_history_regular = 0x7f080399;

    /**
     * icsvg_public_hneditor_remove_demibold is the only constant here with a _demibold ending, and
     * it has no bare or other sibling. Code that picks a weight ending from a fixed list of bold,
     * filled and regular will not reach it.
     */
    public static final int icsvg_public_hneditor_remove_demibold = 0x7f08039a;

    public static final int icsvg_public_hninput_globe = 0x7f08039b;

    public static final int icsvg_public_hninput_globe_bold = 0x7f08039c;

    public static final int icsvg_public_hninput_globe_regular = 0x7f08039d;

    public static final int icsvg_public_home = 0x7f08039e;

    public static final int icsvg_public_home_bold = 0x7f08039f;

    public static final int icsvg_public_home_filled = 0x7f0803a0;

    public static final int icsvg_public_home_regular = 0x7f0803a1;

    public static final int icsvg_public_honorcloud = 0x7f0803a2;

    public static final int icsvg_public_honorcloud_bold = 0x7f0803a3;

    public static final int icsvg_public_honorcloud_filled = 0x7f0803a4;

    public static final int icsvg_public_honorcloud_regular = 0x7f0803a5;

    public static final int icsvg_public_honorshare_doublelayer_filled = 0x7f0803a6;

    public static final int icsvg_public_honorshare_filled = 0x7f0803a7;

    public static final int icsvg_public_hotspot_filled = 0x7f0803a8;

    public static final int icsvg_public_icon = 0x7f0803a9;

    public static final int icsvg_public_icon_bold = 0x7f0803aa;

    public static final int icsvg_public_icon_filled = 0x7f0803ab;

    public static final int icsvg_public_icon_regular = 0x7f0803ac;

    public static final int icsvg_public_intercept = 0x7f0803b6;

    public static final int icsvg_public_intercept_bold = 0x7f0803b7;

    public static final int icsvg_public_intercept_filled = 0x7f0803b8;

    public static final int icsvg_public_intercept_regular = 0x7f0803b9;

    public static final int icsvg_public_interface_av_filled = 0x7f0803ba;

    public static final int icsvg_public_invisible = 0x7f0803bb;

    public static final int icsvg_public_invisible_bold = 0x7f0803bc;

    public static final int icsvg_public_invisible_filled = 0x7f0803bd;

    public static final int icsvg_public_invisible_regular = 0x7f0803be;

    public static final int icsvg_public_list_cycle = 0x7f0803c3;

    public static final int icsvg_public_list_cycle_bold = 0x7f0803c4;

    public static final int icsvg_public_list_cycle_filled = 0x7f0803c5;

    public static final int icsvg_public_list_cycle_regular = 0x7f0803c6;

    public static final int icsvg_public_location = 0x7f0803ca;

    public static final int icsvg_public_location_bold = 0x7f0803cb;

    public static final int icsvg_public_location_filled = 0x7f0803cc;

    public static final int icsvg_public_location_regular = 0x7f0803cd;

    public static final int icsvg_public_lock = 0x7f0803ce;

    public static final int icsvg_public_lock_bold = 0x7f0803cf;

    public static final int icsvg_public_lock_filled = 0x7f0803d0;

    public static final int icsvg_public_lock_regular = 0x7f0803d1;

    public static final int icsvg_public_lockscreen_filled = 0x7f0803d2;

    public static final int icsvg_public_manual_fan_filled = 0x7f0803db;

    public static final int icsvg_public_map_location = 0x7f0803dc;

    public static final int icsvg_public_map_location_bold = 0x7f0803dd;

    public static final int icsvg_public_map_location_filled = 0x7f0803de;

    public static final int icsvg_public_map_location_regular = 0x7f0803df;

    /**
     * The menu family has no _filled form. menu_fold sorts between menu_bold and menu_regular, and
     * menu_unfold follows, so the menu values run 0x7f0803e8 to 0x7f0803f0 with fold and unfold
     * mixed in.
     */
    public static final int icsvg_public_menu = 0x7f0803e8;

    public static final int icsvg_public_menu_bold = 0x7f0803e9;

    public static final int icsvg_public_menu_fold = 0x7f0803ea;

    public static final int icsvg_public_menu_fold_bold = 0x7f0803eb;

    public static final int icsvg_public_menu_fold_regular = 0x7f0803ec;

    public static final int icsvg_public_menu_regular = 0x7f0803ed;

    public static final int icsvg_public_menu_unfold = 0x7f0803ee;

    public static final int icsvg_public_menu_unfold_bold = 0x7f0803ef;

    public static final int icsvg_public_menu_unfold_regular = 0x7f0803f0;

    public static final int icsvg_public_mindoffice_locate = 0x7f0803f5;

    public static final int icsvg_public_mindoffice_locate_bold = 0x7f0803f6;

    public static final int icsvg_public_mindoffice_locate_regular = 0x7f0803f7;

    public static final int icsvg_public_minus = 0x7f0803f8;

    public static final int icsvg_public_minus_bold = 0x7f0803f9;

    public static final int icsvg_public_minus_regular = 0x7f0803fa;

    public static final int icsvg_public_mobile_data = 0x7f0803fb;

    public static final int icsvg_public_mobile_data_bold = 0x7f0803fc;

    public static final int icsvg_public_mobile_data_filled = 0x7f0803fd;

    public static final int icsvg_public_mobile_data_regular = 0x7f0803fe;

    public static final int icsvg_public_mobiledata_filled = 0x7f0803ff;

    /**
     * The more family holds three sized sub-families. more12 and more24 sort right after the bare
     * stem because digits sort before '_', and then come more_bold, more_regular and the
     * more_width family. more12 and more24 each have _filled, but the bare more stem has no
     * more_filled.
     */
    public static final int icsvg_public_more = 0x7f080400;

    public static final int icsvg_public_more12 = 0x7f080401;

    public static final int icsvg_public_more12_bold = 0x7f080402;

    public static final int icsvg_public_more12_filled = 0x7f080403;

    public static final int icsvg_public_more12_regular = 0x7f080404;

    public static final int icsvg_public_more24 = 0x7f080405;

    public static final int icsvg_public_more24_bold = 0x7f080406;

    public static final int icsvg_public_more24_filled = 0x7f080407;

    public static final int icsvg_public_more24_regular = 0x7f080408;

    public static final int icsvg_public_more_bold = 0x7f080409;

    public static final int icsvg_public_more_regular = 0x7f08040a;

    public static final int icsvg_public_more_width = 0x7f08040b;

    public static final int icsvg_public_more_width_bold = 0x7f08040c;

    public static final int icsvg_public_more_width_filled = 0x7f08040d;

    public static final int icsvg_public_more_width_regular = 0x7f08040e;

    public static final int icsvg_public_move = 0x7f08040f;

    public static final int icsvg_public_move_bold = 0x7f080410;

    public static final int icsvg_public_move_filled = 0x7f080411;

    public static final int icsvg_public_move_regular = 0x7f080412;

    public static final int icsvg_public_movelist = 0x7f080413;

    public static final int icsvg_public_movelist_bold = 0x7f080414;

    public static final int icsvg_public_movelist_regular = 0x7f080415;

    public static final int icsvg_public_multiscreen = 0x7f08041a;

    public static final int icsvg_public_multiscreen_bold = 0x7f08041b;

    public static final int icsvg_public_multiscreen_regular = 0x7f08041c;

    public static final int icsvg_public_mute_doublelayer_filled = 0x7f080427;

    public static final int icsvg_public_myopia_protect = 0x7f080432;

    public static final int icsvg_public_myopia_protect_bold = 0x7f080433;

    public static final int icsvg_public_myopia_protect_filled = 0x7f080434;

    public static final int icsvg_public_myopia_protect_regular = 0x7f080435;

    public static final int icsvg_public_natural_color = 0x7f080436;

    public static final int icsvg_public_natural_color_bold = 0x7f080437;

    public static final int icsvg_public_natural_color_filled = 0x7f080438;

    public static final int icsvg_public_natural_color_regular = 0x7f080439;

    public static final int icsvg_public_navigation = 0x7f08043a;

    public static final int icsvg_public_navigation_bold = 0x7f08043b;

    public static final int icsvg_public_navigation_filled = 0x7f08043c;

    public static final int icsvg_public_navigation_regular = 0x7f08043d;

    public static final int icsvg_public_network_sharing_filled = 0x7f08043e;

    /**
     * next mirrors the arrowdown layout: next, the next12 group, next_bold, next_filled,
     * next_filled12, next_regular, at 0x7f08043f to 0x7f080446. next_filled12 is a distinct value
     * (0x7f080445) from next_filled (0x7f080444).
     */
    public static final int icsvg_public_next = 0x7f08043f;

    public static final int icsvg_public_next12 = 0x7f080440;

    public static final int icsvg_public_next12_bold = 0x7f080441;

    public static final int icsvg_public_next12_regular = 0x7f080442;

    public static final int icsvg_public_next_bold = 0x7f080443;

    public static final int icsvg_public_next_filled = 0x7f080444;

    public static final int icsvg_public_next_filled12 = 0x7f080445;

    public static final int icsvg_public_next_regular = 0x7f080446;

    public static final int icsvg_public_nfc_filled = 0x7f080447;

    public static final int icsvg_public_no_disturb_filled = 0x7f080448;

    /**
     * notification2 and its variants (0x7f08044a to 0x7f08044d) sort straight after the bare
     * notification stem and before notification_bold. notification_off sorts after
     * notification_filled, leaving notification_regular last at 0x7f080456.
     */
    public static final int icsvg_public_notification = 0x7f080449;

    public static final int icsvg_public_notification2 = 0x7f08044a;

    public static final int icsvg_public_notification2_bold = 0x7f08044b;

    public static final int icsvg_public_notification2_filled = 0x7f08044c;

    public static final int icsvg_public_notification2_regular = 0x7f08044d;

    public static final int icsvg_public_notification_bold = 0x7f08044e;

    public static final int icsvg_public_notification_doublelayer_filled = 0x7f08044f;

    public static final int icsvg_public_notification_filled = 0x7f080450;

    public static final int icsvg_public_notification_off = 0x7f080451;

    public static final int icsvg_public_notification_off_bold = 0x7f080452;

    public static final int icsvg_public_notification_off_doublelayer_filled = 0x7f080453;

    public static final int icsvg_public_notification_off_filled = 0x7f080454;

    public static final int icsvg_public_notification_off_regular = 0x7f080455;

    public static final int icsvg_public_notification_regular = 0x7f080456;

    public static final int icsvg_public_object = 0x7f080457;

    public static final int icsvg_public_object_bold = 0x7f080458;

    public static final int icsvg_public_object_filled = 0x7f080459;

    public static final int icsvg_public_object_regular = 0x7f08045a;

    public static final int icsvg_public_object_temp = 0x7f08045b;

    public static final int icsvg_public_object_temp_bold = 0x7f08045c;

    public static final int icsvg_public_object_temp_filled = 0x7f08045d;

    public static final int icsvg_public_object_temp_regular = 0x7f08045e;

    public static final int icsvg_public_office = 0x7f08045f;

    public static final int icsvg_public_office_bold = 0x7f080460;

    public static final int icsvg_public_office_filled = 0x7f080461;

    public static final int icsvg_public_office_regular = 0x7f080462;

    public static final int icsvg_public_official_service = 0x7f080463;

    public static final int icsvg_public_official_service_bold = 0x7f080464;

    public static final int icsvg_public_official_service_filled = 0x7f080465;

    public static final int icsvg_public_official_service_regular = 0x7f080466;

    public static final int icsvg_public_palette = 0x7f08046b;

    public static final int icsvg_public_palette_bold = 0x7f08046c;

    public static final int icsvg_public_palette_filled = 0x7f08046d;

    public static final int icsvg_public_palette_regular = 0x7f08046e;

    public static final int icsvg_public_parallelspace = 0x7f08046f;

    public static final int icsvg_public_parallelspace_bold = 0x7f080470;

    public static final int icsvg_public_parallelspace_filled = 0x7f080471;

    public static final int icsvg_public_parallelspace_regular = 0x7f080472;

    public static final int icsvg_public_password = 0x7f080473;

    public static final int icsvg_public_password_bold = 0x7f080474;

    public static final int icsvg_public_password_filled = 0x7f080475;

    public static final int icsvg_public_password_regular = 0x7f080476;

    public static final int icsvg_public_performance_mode_filled = 0x7f080483;

    public static final int icsvg_public_phone_system = 0x7f080484;

    public static final int icsvg_public_phone_system_bold = 0x7f080485;

    public static final int icsvg_public_phone_system_filled = 0x7f080486;

    public static final int icsvg_public_phone_system_regular = 0x7f080487;

    public static final int icsvg_public_phonecall = 0x7f080488;

    public static final int icsvg_public_phonecall_bold = 0x7f080489;

    public static final int icsvg_public_phonecall_filled = 0x7f08048a;

    public static final int icsvg_public_phonecall_regular = 0x7f08048b;

    public static final int icsvg_public_phonecall_wave = 0x7f08048c;

    public static final int icsvg_public_phonecall_wave_bold = 0x7f08048d;

    public static final int icsvg_public_phonecall_wave_filled = 0x7f08048e;

    public static final int icsvg_public_phonecall_wave_regular = 0x7f08048f;

    public static final int icsvg_public_pin = 0x7f080496;

    public static final int icsvg_public_pin_bold = 0x7f080497;

    public static final int icsvg_public_pin_filled = 0x7f080498;

    public static final int icsvg_public_pin_regular = 0x7f080499;

    /**
     * popuparrow is a bare stem with no variants at 0x7f0804a8. Before it, pin_regular is
     * 0x7f080499, so 0x7f08049a to 0x7f0804a7 carry no name here.
     */
    public static final int icsvg_public_popuparrow = 0x7f0804a8;

    public static final int icsvg_public_power_saver_filled = 0x7f0804a9;

    public static final int icsvg_public_previous = 0x7f0804aa;

    public static final int icsvg_public_previous12 = 0x7f0804ab;

    public static final int icsvg_public_previous12_bold = 0x7f0804ac;

    public static final int icsvg_public_previous12_regular = 0x7f0804ad;

    public static final int icsvg_public_previous_bold = 0x7f0804ae;

    public static final int icsvg_public_previous_filled = 0x7f0804af;

    public static final int icsvg_public_previous_filled12 = 0x7f0804b0;

    public static final int icsvg_public_previous_regular = 0x7f0804b1;

    /**
     * privacy2 and its three variants sit between privacy and privacy_bold.
     * privacy_statusbar_filled follows privacy_regular, so the family runs 0x7f0804b2 to
     * 0x7f0804ba.
     */
    public static final int icsvg_public_privacy = 0x7f0804b2;

    public static final int icsvg_public_privacy2 = 0x7f0804b3;

    public static final int icsvg_public_privacy2_bold = 0x7f0804b4;

    public static final int icsvg_public_privacy2_filled = 0x7f0804b5;

    public static final int icsvg_public_privacy2_regular = 0x7f0804b6;

    public static final int icsvg_public_privacy_bold = 0x7f0804b7;

    public static final int icsvg_public_privacy_filled = 0x7f0804b8;

    public static final int icsvg_public_privacy_regular = 0x7f0804b9;

    public static final int icsvg_public_privacy_statusbar_filled = 0x7f0804ba;

    public static final int icsvg_public_qrcode = 0x7f0804bb;

    public static final int icsvg_public_qrcode_bold = 0x7f0804bc;

    public static final int icsvg_public_qrcode_regular = 0x7f0804bd;

    public static final int icsvg_public_radio = 0x7f0804be;

    public static final int icsvg_public_radio_bold = 0x7f0804bf;

    public static final int icsvg_public_radio_regular = 0x7f0804c0;

    public static final int icsvg_public_redo = 0x7f0804cb;

    public static final int icsvg_public_redo_bold = 0x7f0804cc;

    public static final int icsvg_public_redo_regular = 0x7f0804cd;

    public static final int icsvg_public_refresh = 0x7f0804ce;

    public static final int icsvg_public_refresh_bold = 0x7f0804cf;

    public static final int icsvg_public_refresh_filled = 0x7f0804d0;

    public static final int icsvg_public_refresh_regular = 0x7f0804d1;

    public static final int icsvg_public_reload = 0x7f0804d2;

    public static final int icsvg_public_reload_bold = 0x7f0804d3;

    public static final int icsvg_public_reload_regular = 0x7f0804d4;

    public static final int icsvg_public_remote = 0x7f0804d5;

    public static final int icsvg_public_remote_bold = 0x7f0804d6;

    public static final int icsvg_public_remote_filled = 0x7f0804d7;

    public static final int icsvg_public_remote_regular = 0x7f0804d8;

    public static final int icsvg_public_remove = 0x7f0804d9;

    public static final int icsvg_public_remove_bold = 0x7f0804da;

    public static final int icsvg_public_remove_doublelayer_filled = 0x7f0804db;

    public static final int icsvg_public_remove_filled = 0x7f0804dc;

    public static final int icsvg_public_remove_regular = 0x7f0804dd;

    public static final int icsvg_public_report = 0x7f0804e4;

    public static final int icsvg_public_report_bold = 0x7f0804e5;

    public static final int icsvg_public_report_filled = 0x7f0804e6;

    public static final int icsvg_public_report_regular = 0x7f0804e7;

    public static final int icsvg_public_reset = 0x7f0804e8;

    public static final int icsvg_public_reset_bold = 0x7f0804e9;

    public static final int icsvg_public_reset_filled = 0x7f0804ea;

    public static final int icsvg_public_reset_regular = 0x7f0804eb;

    public static final int icsvg_public_restart = 0x7f0804ec;

    public static final int icsvg_public_restart_bold = 0x7f0804ed;

    public static final int icsvg_public_restart_regular = 0x7f0804ee;

    public static final int icsvg_public_restriction = 0x7f0804ef;

    public static final int icsvg_public_restriction_bold = 0x7f0804f0;

    public static final int icsvg_public_restriction_filled = 0x7f0804f1;

    public static final int icsvg_public_restriction_regular = 0x7f0804f2;

    public static final int icsvg_public_reversed_charging_doublelayer_filled = 0x7f0804f3;

    public static final int icsvg_public_reversed_charging_filled = 0x7f0804f4;

    public static final int icsvg_public_rotate = 0x7f0804f9;

    public static final int icsvg_public_rotate_bold = 0x7f0804fa;

    public static final int icsvg_public_rotate_filled = 0x7f0804fb;

    public static final int icsvg_public_rotate_regular = 0x7f0804fc;

    /**
     * satellite has only _doublelayer_filled and _filled, and the save, scan, search and shield
     * families that follow have no _filled form.
     */
    public static final int icsvg_public_satellite_doublelayer_filled = 0x7f080506;

    public static final int icsvg_public_satellite_filled = 0x7f080507;

    public static final int icsvg_public_save = 0x7f080508;

    public static final int icsvg_public_save_bold = 0x7f080509;

    public static final int icsvg_public_save_regular = 0x7f08050a;

    public static final int icsvg_public_scan = 0x7f08050b;

    public static final int icsvg_public_scan_bold = 0x7f08050c;

    public static final int icsvg_public_scan_regular = 0x7f08050d;

    public static final int icsvg_public_screenshot = 0x7f08050e;

    public static final int icsvg_public_screenshot_bold = 0x7f08050f;

    public static final int icsvg_public_screenshot_doublelayer_filled = 0x7f080510;

    public static final int icsvg_public_screenshot_regular = 0x7f080511;

    public static final int icsvg_public_sd = 0x7f080512;

    public static final int icsvg_public_sd_bold = 0x7f080513;

    public static final int icsvg_public_sd_filled = 0x7f080514;

    public static final int icsvg_public_sd_regular = 0x7f080515;

    public static final int icsvg_public_search = 0x7f080516;

    public static final int icsvg_public_search_bold = 0x7f080517;

    public static final int icsvg_public_search_regular = 0x7f080518;

    public static final int icsvg_public_select = 0x7f08051e;

    public static final int icsvg_public_select_bold = 0x7f08051f;

    public static final int icsvg_public_select_filled = 0x7f080520;

    public static final int icsvg_public_select_regular = 0x7f080521;

    public static final int icsvg_public_select_to_speak_doublelayer_filled = 0x7f080522;

    public static final int icsvg_public_send = 0x7f080523;

    public static final int icsvg_public_send_bold = 0x7f080524;

    public static final int icsvg_public_send_filled = 0x7f080525;

    public static final int icsvg_public_send_regular = 0x7f080526;

    public static final int icsvg_public_sent = 0x7f080527;

    public static final int icsvg_public_sent_bold = 0x7f080528;

    public static final int icsvg_public_sent_filled = 0x7f080529;

    public static final int icsvg_public_sent_regular = 0x7f08052a;

    public static final int icsvg_public_settings = 0x7f08052b;

    public static final int icsvg_public_settings_bold = 0x7f08052c;

    public static final int icsvg_public_settings_filled = 0x7f08052d;

    public static final int icsvg_public_settings_regular = 0x7f08052e;

    public static final int icsvg_public_share = 0x7f08052f;

    public static final int icsvg_public_share_bold = 0x7f080530;

    public static final int icsvg_public_share_filled = 0x7f080531;

    public static final int icsvg_public_share_regular = 0x7f080532;

    public static final int icsvg_public_shield = 0x7f080533;

    public static final int icsvg_public_shield_bold = 0x7f080534;

    public static final int icsvg_public_shield_regular = 0x7f080535;

    public static final int icsvg_public_shortcut_morecard = 0x7f080536;

    public static final int icsvg_public_shortcut_morecard_bold = 0x7f080537;

    public static final int icsvg_public_shortcut_morecard_filled = 0x7f080538;

    public static final int icsvg_public_shortcut_morecard_regular = 0x7f080539;

    /**
     * shut_down (0x7f08053f to 0x7f080541) sorts between shut_bold and shut_filled. So shut_filled
     * is 0x7f080542, four above shut_bold, not one.
     */
    public static final int icsvg_public_shut = 0x7f08053d;

    public static final int icsvg_public_shut_bold = 0x7f08053e;

    public static final int icsvg_public_shut_down = 0x7f08053f;

    public static final int icsvg_public_shut_down_bold = 0x7f080540;

    public static final int icsvg_public_shut_down_regular = 0x7f080541;

    public static final int icsvg_public_shut_filled = 0x7f080542;

    public static final int icsvg_public_shut_regular = 0x7f080543;

    /**
     * sim1_filled and sim2_filled sort between the bare sim stem and sim_bold because '1' and '2'
     * sort before '_'. So sim_bold is 0x7f080547, three above sim at 0x7f080544.
     */
    public static final int icsvg_public_sim = 0x7f080544;

    public static final int icsvg_public_sim1_filled = 0x7f080545;

    public static final int icsvg_public_sim2_filled = 0x7f080546;

    public static final int icsvg_public_sim_bold = 0x7f080547;

    public static final int icsvg_public_sim_filled = 0x7f080548;

    public static final int icsvg_public_sim_regular = 0x7f080549;

    public static final int icsvg_public_single_cycle = 0x7f08054a;

    public static final int icsvg_public_single_cycle_bold = 0x7f08054b;

    public static final int icsvg_public_single_cycle_filled = 0x7f08054c;

    public static final int icsvg_public_single_cycle_regular = 0x7f08054d;

    public static final int icsvg_public_sort = 0x7f080556;

    public static final int icsvg_public_sort_bold = 0x7f080557;

    public static final int icsvg_public_sort_regular = 0x7f080558;

    public static final int icsvg_public_sqcode = 0x7f080560;

    public static final int icsvg_public_sqcode_bold = 0x7f080561;

    public static final int icsvg_public_sqcode_filled = 0x7f080562;

    public static final int icsvg_public_sqcode_regular = 0x7f080563;

    public static final int icsvg_public_stopwatch = 0x7f08056e;

    public static final int icsvg_public_stopwatch_bold = 0x7f08056f;

    public static final int icsvg_public_stopwatch_filled = 0x7f080570;

    public static final int icsvg_public_stopwatch_regular = 0x7f080571;

    public static final int icsvg_public_storage_filled = 0x7f080572;

    public static final int icsvg_public_super_power_saver_filled = 0x7f080573;

    public static final int icsvg_public_superterminal = 0x7f080574;

    public static final int icsvg_public_superterminal_bold = 0x7f080575;

    public static final int icsvg_public_superterminal_filled = 0x7f080576;

    public static final int icsvg_public_superterminal_regular = 0x7f080577;

    public static final int icsvg_public_switch_audio = 0x7f080578;

    public static final int icsvg_public_switch_audio_bold = 0x7f080579;

    public static final int icsvg_public_switch_audio_regular = 0x7f08057a;

    public static final int icsvg_public_syncerror = 0x7f08057b;

    public static final int icsvg_public_syncerror_bold = 0x7f08057c;

    public static final int icsvg_public_syncerror_filled = 0x7f08057d;

    public static final int icsvg_public_syncerror_regular = 0x7f08057e;

    public static final int icsvg_public_system_forward = 0x7f08057f;

    public static final int icsvg_public_system_forward_bold = 0x7f080580;

    public static final int icsvg_public_system_forward_filled = 0x7f080581;

    public static final int icsvg_public_system_forward_regular = 0x7f080582;

    public static final int icsvg_public_tag = 0x7f080583;

    public static final int icsvg_public_tag_bold = 0x7f080584;

    public static final int icsvg_public_tag_filled = 0x7f080585;

    public static final int icsvg_public_tag_regular = 0x7f080586;

    /**
     * tap_feedback's four members sit inside the tap family, between tap_bold and tap_filled,
     * which puts tap_filled at 0x7f08058d and tap_regular at 0x7f08058e.
     */
    public static final int icsvg_public_tap = 0x7f080587;

    public static final int icsvg_public_tap_bold = 0x7f080588;

    public static final int icsvg_public_tap_feedback = 0x7f080589;

    public static final int icsvg_public_tap_feedback_bold = 0x7f08058a;

    public static final int icsvg_public_tap_feedback_filled = 0x7f08058b;

    public static final int icsvg_public_tap_feedback_regular = 0x7f08058c;

    public static final int icsvg_public_tap_filled = 0x7f08058d;

    public static final int icsvg_public_tap_regular = 0x7f08058e;

    public static final int icsvg_public_theme = 0x7f08058f;

    public static final int icsvg_public_theme_bold = 0x7f080590;

    public static final int icsvg_public_theme_filled = 0x7f080591;

    public static final int icsvg_public_theme_regular = 0x7f080592;

    public static final int icsvg_public_themes = 0x7f080593;

    public static final int icsvg_public_themes_bold = 0x7f080594;

    public static final int icsvg_public_themes_filled = 0x7f080595;

    public static final int icsvg_public_themes_regular = 0x7f080596;

    public static final int icsvg_public_time = 0x7f08059f;

    public static final int icsvg_public_time_bold = 0x7f0805a0;

    public static final int icsvg_public_time_filled = 0x7f0805a1;

    public static final int icsvg_public_time_regular = 0x7f0805a2;

    public static final int icsvg_public_timer = 0x7f0805a3;

    public static final int icsvg_public_timer_bold = 0x7f0805a4;

    public static final int icsvg_public_timer_doublelayer_filled = 0x7f0805a5;

    public static final int icsvg_public_timer_filled = 0x7f0805a6;

    public static final int icsvg_public_timer_regular = 0x7f0805a7;

    public static final int icsvg_public_timercircle_filled = 0x7f0805a8;

    public static final int icsvg_public_tips = 0x7f0805a9;

    public static final int icsvg_public_tips_bold = 0x7f0805aa;

    public static final int icsvg_public_tips_doublelayer_filled = 0x7f0805ab;

    public static final int icsvg_public_tips_filled = 0x7f0805ac;

    public static final int icsvg_public_tips_regular = 0x7f0805ad;

    public static final int icsvg_public_todo = 0x7f0805ae;

    public static final int icsvg_public_todo_bold = 0x7f0805af;

    public static final int icsvg_public_todo_doublelayer_filled = 0x7f0805b0;

    public static final int icsvg_public_todo_filled = 0x7f0805b1;

    public static final int icsvg_public_todo_regular = 0x7f0805b2;

    public static final int icsvg_public_top = 0x7f0805f8;

    public static final int icsvg_public_top_bold = 0x7f0805f9;

    public static final int icsvg_public_top_filled = 0x7f0805fa;

    public static final int icsvg_public_top_regular = 0x7f0805fb;

    public static final int icsvg_public_transparency = 0x7f0805fc;

    public static final int icsvg_public_transparency_bold = 0x7f0805fd;

    public static final int icsvg_public_transparency_filled = 0x7f0805fe;

    public static final int icsvg_public_transparency_regular = 0x7f0805ff;

    public static final int icsvg_public_undo = 0x7f080604;

    public static final int icsvg_public_undo_bold = 0x7f080605;

    public static final int icsvg_public_undo_regular = 0x7f080606;

    public static final int icsvg_public_unlock = 0x7f080607;

    public static final int icsvg_public_unlock_bold = 0x7f080608;

    public static final int icsvg_public_unlock_filled = 0x7f080609;

    public static final int icsvg_public_unlock_regular = 0x7f08060a;

    public static final int icsvg_public_untop = 0x7f08060b;

    public static final int icsvg_public_untop_bold = 0x7f08060c;

    public static final int icsvg_public_untop_filled = 0x7f08060d;

    public static final int icsvg_public_untop_regular = 0x7f08060e;

    public static final int icsvg_public_upload = 0x7f08060f;

    public static final int icsvg_public_upload_bold = 0x7f080610;

    public static final int icsvg_public_upload_regular = 0x7f080611;

    public static final int icsvg_public_vehicle_motion_cues_filled = 0x7f080612;

    public static final int icsvg_public_vehicle_motion_cues_off_filled = 0x7f080613;

    public static final int icsvg_public_verified = 0x7f080614;

    public static final int icsvg_public_verified_bold = 0x7f080615;

    public static final int icsvg_public_verified_filled = 0x7f080616;

    public static final int icsvg_public_verified_regular = 0x7f080617;

    public static final int icsvg_public_verified_warning = 0x7f080618;

    public static final int icsvg_public_verified_warning_bold = 0x7f080619;

    public static final int icsvg_public_verified_warning_filled = 0x7f08061a;

    public static final int icsvg_public_verified_warning_regular = 0x7f08061b;

    public static final int icsvg_public_vibrate = 0x7f08061c;

    public static final int icsvg_public_vibrate_bold = 0x7f08061d;

    public static final int icsvg_public_vibrate_doublelayer_filled = 0x7f08061e;

    public static final int icsvg_public_vibrate_filled = 0x7f08061f;

    public static final int icsvg_public_vibrate_regular = 0x7f080620;

    public static final int icsvg_public_visible = 0x7f080629;

    public static final int icsvg_public_visible_bold = 0x7f08062a;

    public static final int icsvg_public_visible_filled = 0x7f08062b;

    public static final int icsvg_public_visible_regular = 0x7f08062c;

    /**
     * Only three volume constants appear, at 0x7f080641, 0x7f080648 and 0x7f080649, with no names
     * for the values between them. The volume_down stem has only a _doublelayer_filled form.
     */
    public static final int icsvg_public_volume_down_doublelayer_filled = 0x7f080641;

    public static final int icsvg_public_volume_up_doublelayer_filled = 0x7f080648;

    public static final int icsvg_public_volume_up_filled = 0x7f080649;

    public static final int icsvg_public_vpn_filled = 0x7f08064f;

    public static final int icsvg_public_wallet_filled = 0x7f080650;

    public static final int icsvg_public_warning = 0x7f080651;

    public static final int icsvg_public_warning_bold = 0x7f080652;

    public static final int icsvg_public_warning_filled = 0x7f080653;

    public static final int icsvg_public_warning_regular = 0x7f080654;

    /**
     * The wifi constants sort as wifi6, wifi6plus, wifi7, wifi7plus and then the wifi_ names. The
     * lock form follows each base because '_' (0x5F) sorts before 'p' (0x70), and all wifi7plus
     * names come before wifi_error_filled because '7' sorts before '_'. They run without a gap
     * from 0x7f080655 to 0x7f080660.
     */
    public static final int icsvg_public_wifi6_filled = 0x7f080655;

    public static final int icsvg_public_wifi6_lock_filled = 0x7f080656;

    public static final int icsvg_public_wifi6plus_filled = 0x7f080657;

    public static final int icsvg_public_wifi6plus_lock_filled = 0x7f080658;

    public static final int icsvg_public_wifi7_filled = 0x7f080659;

    public static final int icsvg_public_wifi7_lock_filled = 0x7f08065a;

    public static final int icsvg_public_wifi7plus_filled = 0x7f08065b;

    public static final int icsvg_public_wifi7plus_lock_filled = 0x7f08065c;

    public static final int icsvg_public_wifi_error_filled = 0x7f08065d;

    public static final int icsvg_public_wifi_filled = 0x7f08065e;

    public static final int icsvg_public_wifi_off_filled = 0x7f08065f;

    public static final int icsvg_public_wifi_password_filled = 0x7f080660;

    public static final int icsvg_public_wlan_danger_filled = 0x7f080661;

    public static final int icsvg_public_wlan_disable_filled = 0x7f080662;

    public static final int icsvg_public_wlan_hotspot_filled = 0x7f080663;

    public static final int icsvg_public_wlan_password = 0x7f080664;

    public static final int icsvg_public_wlan_password_bold = 0x7f080665;

    public static final int icsvg_public_wlan_password_filled = 0x7f080666;

    public static final int icsvg_public_wlan_password_regular = 0x7f080667;

    /**
     * The yoyo names end the icsvg_ section at 0x7f08066c. yoyomemo and yoyoscan each have
     * _doublelayer_filled and _filled forms, and yoyo itself has only _filled.
     */
    public static final int icsvg_public_yoyo_filled = 0x7f080668;

    public static final int icsvg_public_yoyomemo_doublelayer_filled = 0x7f080669;

    public static final int icsvg_public_yoyomemo_filled = 0x7f08066a;

    public static final int icsvg_public_yoyoscan_doublelayer_filled = 0x7f08066b;

    public static final int icsvg_public_yoyoscan_filled = 0x7f08066c;

    /**
     * Eight divider constants run from 0x7f08066f to 0x7f080676, four stems each paired with a
     * _dark form one value higher. The no_padding and nopadding stems are different names and are
     * used as written. The values 0x7f08066d and 0x7f08066e carry no name here.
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
     * The eleven notification_ constants and notify_panel_notification_icon_bg run without a gap
     * from 0x7f08069f to 0x7f0806aa. notification_bg_low and notification_bg_normal each have
     * their own _normal or _pressed forms sorted after them.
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
     * The two tooltip frame constants are the highest values in the class, 0x7f0806b4 and
     * 0x7f0806b5. The values from 0x7f0806ab to 0x7f0806b3 carry no name here.
     */
    public static final int tooltip_frame_dark = 0x7f0806b4;

    public static final int tooltip_frame_light = 0x7f0806b5;

    /**
     * The empty private constructor means outside code cannot create an instance with new. The
     * class is final, so it cannot be subclassed, and its fields can only be read statically.
     */
    private R$drawable() {
    }
}
