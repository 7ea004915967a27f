/*
 * Holds a fixed table of named int constants and does no computing and keeps no changing state.
 * Each field is public static final and set from a literal, so the Java compiler copies its value
 * into any class that reads it. A changed value reaches those classes only when they are
 * recompiled. The fields are not declared in numeric order: the notification entries come first
 * with larger values than the abc entries after them. Code that walks the fields must not assume
 * they are sorted. The class is final and its only constructor is private, so it serves only as a
 * namespace for these values.
 */
package com.hihonor.uikit.hwcolumnlayout;

/**
 * 布局相关资源Id
 */
public final class R$drawable {
    /**
     * notification_action_background
     */
    public static final int notification_action_background = 0x7f08069f;

    /**
     * notification_bg
     */
    public static final int notification_bg = 0x7f0806a0;

    /**
     * notification_bg_low
     */
    public static final int notification_bg_low = 0x7f0806a1;

    /**
     * notification_bg_low_normal
     */
    public static final int notification_bg_low_normal = 0x7f0806a2;

    /**
     * notification_bg_low_pressed
     */
    public static final int notification_bg_low_pressed = 0x7f0806a3;

    /**
     * notification_bg_normal
     */
    public static final int notification_bg_normal = 0x7f0806a4;

    /**
     * notification_bg_normal_pressed
     */
    public static final int notification_bg_normal_pressed = 0x7f0806a5;

    /**
     * notification_icon_background
     */
    public static final int notification_icon_background = 0x7f0806a6;

    /**
     * notification_template_icon_bg
     */
    public static final int notification_template_icon_bg = 0x7f0806a7;

    /**
     * notification_template_icon_low_bg
     */
    public static final int notification_template_icon_low_bg = 0x7f0806a8;

    /**
     * notification_tile_bg
     */
    public static final int notification_tile_bg = 0x7f0806a9;

    /**
     * notify_panel_notification_icon_bg
     */
    public static final int notify_panel_notification_icon_bg = 0x7f0806aa;

    /**
     * abc_ab_share_pack_mtrl_alpha
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080004;

    /**
     * abc_action_bar_item_background_material
     */
    public static final int abc_action_bar_item_background_material = 0x7f080005;

    /**
     * abc_btn_borderless_material
     */
    public static final int abc_btn_borderless_material = 0x7f080006;

    /**
     * abc_btn_check_material
     */
    public static final int abc_btn_check_material = 0x7f080007;

    /**
     * abc_btn_check_material_anim
     */
    public static final int abc_btn_check_material_anim = 0x7f080008;

    /**
     * abc_btn_check_to_on_mtrl_000
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080009;

    /**
     * abc_btn_check_to_on_mtrl_015
     */
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000a;

    /**
     * abc_btn_colored_material
     */
    public static final int abc_btn_colored_material = 0x7f08000b;

    /**
     * abc_btn_default_mtrl_shape
     */
    public static final int abc_btn_default_mtrl_shape = 0x7f08000c;

    /**
     * abc_btn_radio_material
     */
    public static final int abc_btn_radio_material = 0x7f08000d;

    /**
     * abc_btn_radio_material_anim
     */
    public static final int abc_btn_radio_material_anim = 0x7f08000e;

    /**
     * abc_btn_radio_to_on_mtrl_000
     */
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08000f;

    /**
     * abc_btn_radio_to_on_mtrl_015
     */
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080010;

    /**
     * abc_btn_switch_to_on_mtrl_00001
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080011;

    /**
     * abc_btn_switch_to_on_mtrl_00012
     */
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080012;

    /**
     * abc_cab_background_internal_bg
     */
    public static final int abc_cab_background_internal_bg = 0x7f080013;

    /**
     * abc_cab_background_top_material
     */
    public static final int abc_cab_background_top_material = 0x7f080014;

    /**
     * abc_cab_background_top_mtrl_alpha
     */
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080015;

    /**
     * abc_control_background_material
     */
    public static final int abc_control_background_material = 0x7f080016;

    /**
     * abc_dialog_material_background
     */
    public static final int abc_dialog_material_background = 0x7f080017;

    /**
     * abc_edit_text_material
     */
    public static final int abc_edit_text_material = 0x7f080018;

    /**
     * abc_ic_ab_back_material
     */
    public static final int abc_ic_ab_back_material = 0x7f080019;

    /**
     * abc_ic_arrow_drop_right_black_24dp
     */
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001a;

    /**
     * abc_ic_clear_material
     */
    public static final int abc_ic_clear_material = 0x7f08001b;

    /**
     * abc_ic_commit_search_api_mtrl_alpha
     */
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001c;

    /**
     * abc_ic_go_search_api_material
     */
    public static final int abc_ic_go_search_api_material = 0x7f08001d;

    /**
     * abc_ic_menu_copy_mtrl_am_alpha
     */
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08001e;

    /**
     * abc_ic_menu_cut_mtrl_alpha
     */
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08001f;

    /**
     * abc_ic_menu_overflow_material
     */
    public static final int abc_ic_menu_overflow_material = 0x7f080020;

    /**
     * abc_ic_menu_paste_mtrl_am_alpha
     */
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080021;

    /**
     * abc_ic_menu_selectall_mtrl_alpha
     */
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080022;

    /**
     * abc_ic_menu_share_mtrl_alpha
     */
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080023;

    /**
     * abc_ic_search_api_material
     */
    public static final int abc_ic_search_api_material = 0x7f080024;

    /**
     * abc_ic_star_black_16dp
     */
    public static final int abc_ic_star_black_16dp = 0x7f080025;

    /**
     * abc_ic_star_black_36dp
     */
    public static final int abc_ic_star_black_36dp = 0x7f080026;

    /**
     * abc_ic_star_black_48dp
     */
    public static final int abc_ic_star_black_48dp = 0x7f080027;

    /**
     * abc_ic_star_half_black_16dp
     */
    public static final int abc_ic_star_half_black_16dp = 0x7f080028;

    /**
     * abc_ic_star_half_black_36dp
     */
    public static final int abc_ic_star_half_black_36dp = 0x7f080029;

    /**
     * abc_ic_star_half_black_48dp
     */
    public static final int abc_ic_star_half_black_48dp = 0x7f08002a;

    /**
     * abc_ic_voice_search_api_material
     */
    public static final int abc_ic_voice_search_api_material = 0x7f08002b;

    /**
     * abc_item_background_holo_dark
     */
    public static final int abc_item_background_holo_dark = 0x7f08002c;

    /**
     * abc_item_background_holo_light
     */
    public static final int abc_item_background_holo_light = 0x7f08002d;

    /**
     * abc_list_divider_material
     */
    public static final int abc_list_divider_material = 0x7f08002e;

    /**
     * abc_list_divider_mtrl_alpha
     */
    public static final int abc_list_divider_mtrl_alpha = 0x7f08002f;

    /**
     * abc_list_focused_holo
     */
    public static final int abc_list_focused_holo = 0x7f080030;

    /**
     * abc_list_longpressed_holo
     */
    public static final int abc_list_longpressed_holo = 0x7f080031;

    /**
     * abc_list_pressed_holo_dark
     */
    public static final int abc_list_pressed_holo_dark = 0x7f080032;

    /**
     * abc_list_pressed_holo_light
     */
    public static final int abc_list_pressed_holo_light = 0x7f080033;

    /**
     * abc_list_selector_background_transition_holo_dark
     */
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080034;

    /**
     * abc_list_selector_background_transition_holo_light
     */
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080035;

    /**
     * abc_list_selector_disabled_holo_dark
     */
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080036;

    /**
     * abc_list_selector_disabled_holo_light
     */
    public static final int abc_list_selector_disabled_holo_light = 0x7f080037;

    /**
     * abc_list_selector_holo_dark
     */
    public static final int abc_list_selector_holo_dark = 0x7f080038;

    /**
     * abc_list_selector_holo_light
     */
    public static final int abc_list_selector_holo_light = 0x7f080039;

    /**
     * abc_menu_hardkey_panel_mtrl_mult
     */
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003a;

    /**
     * abc_popup_background_mtrl_mult
     */
    public static final int abc_popup_background_mtrl_mult = 0x7f08003b;

    /**
     * abc_ratingbar_indicator_material
     */
    public static final int abc_ratingbar_indicator_material = 0x7f08003c;

    /**
     * abc_ratingbar_material
     */
    public static final int abc_ratingbar_material = 0x7f08003d;

    /**
     * abc_ratingbar_small_material
     */
    public static final int abc_ratingbar_small_material = 0x7f08003e;

    /**
     * abc_scrubber_control_off_mtrl_alpha
     */
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003f;

    /**
     * abc_scrubber_control_to_pressed_mtrl_000
     */
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080040;

    /**
     * abc_scrubber_control_to_pressed_mtrl_005
     */
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080041;

    /**
     * abc_scrubber_primary_mtrl_alpha
     */
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080042;

    /**
     * abc_scrubber_track_mtrl_alpha
     */
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080043;

    /**
     * abc_seekbar_thumb_material
     */
    public static final int abc_seekbar_thumb_material = 0x7f080044;

    /**
     * abc_seekbar_tick_mark_material
     */
    public static final int abc_seekbar_tick_mark_material = 0x7f080045;

    /**
     * abc_seekbar_track_material
     */
    public static final int abc_seekbar_track_material = 0x7f080046;

    /**
     * abc_spinner_mtrl_am_alpha
     */
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080047;

    /**
     * abc_spinner_textfield_background_material
     */
    public static final int abc_spinner_textfield_background_material = 0x7f080048;

    /**
     * abc_switch_thumb_material
     */
    public static final int abc_switch_thumb_material = 0x7f080049;

    /**
     * abc_switch_track_mtrl_alpha
     */
    public static final int abc_switch_track_mtrl_alpha = 0x7f08004a;

    /**
     * abc_tab_indicator_material
     */
    public static final int abc_tab_indicator_material = 0x7f08004b;

    /**
     * abc_tab_indicator_mtrl_alpha
     */
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004c;

    /**
     * abc_text_cursor_material
     */
    public static final int abc_text_cursor_material = 0x7f08004d;

    /**
     * abc_text_select_handle_left_mtrl_dark
     */
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f08004e;

    /**
     * abc_text_select_handle_left_mtrl_light
     */
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f08004f;

    /**
     * abc_text_select_handle_middle_mtrl_dark
     */
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080050;

    /**
     * abc_text_select_handle_middle_mtrl_light
     */
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080051;

    /**
     * abc_text_select_handle_right_mtrl_dark
     */
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080052;

    /**
     * abc_text_select_handle_right_mtrl_light
     */
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f080053;

    /**
     * abc_textfield_activated_mtrl_alpha
     */
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080054;

    /**
     * abc_textfield_default_mtrl_alpha
     */
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080055;

    /**
     * abc_textfield_search_activated_mtrl_alpha
     */
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080056;

    /**
     * abc_textfield_search_default_mtrl_alpha
     */
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080057;

    /**
     * abc_textfield_search_material
     */
    public static final int abc_textfield_search_material = 0x7f080058;

    /**
     * abc_vector_test
     */
    public static final int abc_vector_test = 0x7f080059;

    /**
     * btn_checkbox_checked_mtrl
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f08005c;

    /**
     * btn_checkbox_checked_to_unchecked_mtrl_animation
     */
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08005d;

    /**
     * btn_checkbox_unchecked_mtrl
     */
    public static final int btn_checkbox_unchecked_mtrl = 0x7f08005e;

    /**
     * btn_checkbox_unchecked_to_checked_mtrl_animation
     */
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08005f;

    /**
     * btn_radio_off_mtrl
     */
    public static final int btn_radio_off_mtrl = 0x7f080060;

    /**
     * btn_radio_off_to_on_mtrl_animation
     */
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080061;

    /**
     * btn_radio_on_mtrl
     */
    public static final int btn_radio_on_mtrl = 0x7f080062;

    /**
     * btn_radio_on_to_off_mtrl_animation
     */
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080063;

    /**
     * hn_transparency_original_bottom_bg
     */
    public static final int hn_transparency_original_bottom_bg = 0x7f08007f;

    /**
     * hn_transparency_original_top_bg
     */
    public static final int hn_transparency_original_top_bg = 0x7f080080;

    /**
     * hn_transparency_uniform_blur_bg
     */
    public static final int hn_transparency_uniform_blur_bg = 0x7f080081;

    /**
     * hwbutton_default_large_magic
     */
    public static final int hwbutton_default_large_magic = 0x7f0800b9;

    /**
     * hwbutton_default_large_magic_dark
     */
    public static final int hwbutton_default_large_magic_dark = 0x7f0800ba;

    /**
     * hwbutton_default_large_magic_disable_drawable
     */
    public static final int hwbutton_default_large_magic_disable_drawable = 0x7f0800bb;

    /**
     * hwbutton_default_large_magic_disable_drawable_dark
     */
    public static final int hwbutton_default_large_magic_disable_drawable_dark = 0x7f0800bc;

    /**
     * hwbutton_default_large_magic_disable_drawable_translucent
     */
    public static final int hwbutton_default_large_magic_disable_drawable_translucent = 0x7f0800bd;

    /**
     * hwbutton_default_large_magic_drawable
     */
    public static final int hwbutton_default_large_magic_drawable = 0x7f0800be;

    /**
     * hwbutton_default_large_magic_drawable_dark
     */
    public static final int hwbutton_default_large_magic_drawable_dark = 0x7f0800bf;

    /**
     * hwbutton_default_large_magic_drawable_translucent
     */
    public static final int hwbutton_default_large_magic_drawable_translucent = 0x7f0800c0;

    /**
     * hwbutton_default_large_magic_pressed_layer
     */
    public static final int hwbutton_default_large_magic_pressed_layer = 0x7f0800c1;

    /**
     * hwbutton_default_large_magic_pressed_layer_dark
     */
    public static final int hwbutton_default_large_magic_pressed_layer_dark = 0x7f0800c2;

    /**
     * hwbutton_default_large_magic_pressed_layer_translucent
     */
    public static final int hwbutton_default_large_magic_pressed_layer_translucent = 0x7f0800c3;

    /**
     * hwbutton_default_large_magic_translucent
     */
    public static final int hwbutton_default_large_magic_translucent = 0x7f0800c4;

    /**
     * hwbutton_default_magic
     */
    public static final int hwbutton_default_magic = 0x7f0800c5;

    /**
     * hwbutton_default_magic_blur_dark
     */
    public static final int hwbutton_default_magic_blur_dark = 0x7f0800c6;

    /**
     * hwbutton_default_magic_blur_light
     */
    public static final int hwbutton_default_magic_blur_light = 0x7f0800c7;

    /**
     * hwbutton_default_magic_dark
     */
    public static final int hwbutton_default_magic_dark = 0x7f0800c8;

    /**
     * hwbutton_default_magic_disable_drawable
     */
    public static final int hwbutton_default_magic_disable_drawable = 0x7f0800c9;

    /**
     * hwbutton_default_magic_disable_drawable_dark
     */
    public static final int hwbutton_default_magic_disable_drawable_dark = 0x7f0800ca;

    /**
     * hwbutton_default_magic_disable_drawable_translucent
     */
    public static final int hwbutton_default_magic_disable_drawable_translucent = 0x7f0800cb;

    /**
     * hwbutton_default_magic_drawable
     */
    public static final int hwbutton_default_magic_drawable = 0x7f0800cc;

    /**
     * hwbutton_default_magic_drawable_blur
     */
    public static final int hwbutton_default_magic_drawable_blur = 0x7f0800cd;

    /**
     * hwbutton_default_magic_drawable_blur_dark
     */
    public static final int hwbutton_default_magic_drawable_blur_dark = 0x7f0800ce;

    /**
     * hwbutton_default_magic_drawable_dark
     */
    public static final int hwbutton_default_magic_drawable_dark = 0x7f0800cf;

    /**
     * hwbutton_default_magic_drawable_pressed_blur
     */
    public static final int hwbutton_default_magic_drawable_pressed_blur = 0x7f0800d0;

    /**
     * hwbutton_default_magic_drawable_pressed_blur_dark
     */
    public static final int hwbutton_default_magic_drawable_pressed_blur_dark = 0x7f0800d1;

    /**
     * hwbutton_default_magic_drawable_translucent
     */
    public static final int hwbutton_default_magic_drawable_translucent = 0x7f0800d2;

    /**
     * hwbutton_default_magic_pressed_layer
     */
    public static final int hwbutton_default_magic_pressed_layer = 0x7f0800d3;

    /**
     * hwbutton_default_magic_pressed_layer_dark
     */
    public static final int hwbutton_default_magic_pressed_layer_dark = 0x7f0800d4;

    /**
     * hwbutton_default_magic_pressed_layer_translucent
     */
    public static final int hwbutton_default_magic_pressed_layer_translucent = 0x7f0800d5;

    /**
     * hwbutton_default_magic_translucent
     */
    public static final int hwbutton_default_magic_translucent = 0x7f0800d6;

    /**
     * hwbutton_default_small_magic
     */
    public static final int hwbutton_default_small_magic = 0x7f0800d7;

    /**
     * hwbutton_default_small_magic_dark
     */
    public static final int hwbutton_default_small_magic_dark = 0x7f0800d8;

    /**
     * hwbutton_default_small_magic_disable_drawable
     */
    public static final int hwbutton_default_small_magic_disable_drawable = 0x7f0800d9;

    /**
     * hwbutton_default_small_magic_disable_drawable_dark
     */
    public static final int hwbutton_default_small_magic_disable_drawable_dark = 0x7f0800da;

    /**
     * hwbutton_default_small_magic_disable_drawable_translucent
     */
    public static final int hwbutton_default_small_magic_disable_drawable_translucent = 0x7f0800db;

    /**
     * hwbutton_default_small_magic_drawable
     */
    public static final int hwbutton_default_small_magic_drawable = 0x7f0800dc;

    /**
     * hwbutton_default_small_magic_drawable_dark
     */
    public static final int hwbutton_default_small_magic_drawable_dark = 0x7f0800dd;

    /**
     * hwbutton_default_small_magic_drawable_translucent
     */
    public static final int hwbutton_default_small_magic_drawable_translucent = 0x7f0800de;

    /**
     * hwbutton_default_small_magic_pressed_layer
     */
    public static final int hwbutton_default_small_magic_pressed_layer = 0x7f0800df;

    /**
     * hwbutton_default_small_magic_pressed_layer_dark
     */
    public static final int hwbutton_default_small_magic_pressed_layer_dark = 0x7f0800e0;

    /**
     * hwbutton_default_small_magic_pressed_layer_translucent
     */
    public static final int hwbutton_default_small_magic_pressed_layer_translucent = 0x7f0800e1;

    /**
     * hwbutton_default_small_magic_translucent
     */
    public static final int hwbutton_default_small_magic_translucent = 0x7f0800e2;

    /**
     * hwbutton_emphasize_large_magic
     */
    public static final int hwbutton_emphasize_large_magic = 0x7f0800e3;

    /**
     * hwbutton_emphasize_large_magic_dark
     */
    public static final int hwbutton_emphasize_large_magic_dark = 0x7f0800e4;

    /**
     * hwbutton_emphasize_large_magic_disable_drawable
     */
    public static final int hwbutton_emphasize_large_magic_disable_drawable = 0x7f0800e5;

    /**
     * hwbutton_emphasize_large_magic_disable_drawable_dark
     */
    public static final int hwbutton_emphasize_large_magic_disable_drawable_dark = 0x7f0800e6;

    /**
     * hwbutton_emphasize_large_magic_disable_drawable_translucent
     */
    public static final int hwbutton_emphasize_large_magic_disable_drawable_translucent = 0x7f0800e7;

    /**
     * hwbutton_emphasize_large_magic_drawable
     */
    public static final int hwbutton_emphasize_large_magic_drawable = 0x7f0800e8;

    /**
     * hwbutton_emphasize_large_magic_drawable_dark
     */
    public static final int hwbutton_emphasize_large_magic_drawable_dark = 0x7f0800e9;

    /**
     * hwbutton_emphasize_large_magic_drawable_translucent
     */
    public static final int hwbutton_emphasize_large_magic_drawable_translucent = 0x7f0800ea;

    /**
     * hwbutton_emphasize_large_magic_pressed_layer
     */
    public static final int hwbutton_emphasize_large_magic_pressed_layer = 0x7f0800eb;

    /**
     * hwbutton_emphasize_large_magic_pressed_layer_dark
     */
    public static final int hwbutton_emphasize_large_magic_pressed_layer_dark = 0x7f0800ec;

    /**
     * hwbutton_emphasize_large_magic_pressed_layer_translucent
     */
    public static final int hwbutton_emphasize_large_magic_pressed_layer_translucent = 0x7f0800ed;

    /**
     * hwbutton_emphasize_large_magic_translucent
     */
    public static final int hwbutton_emphasize_large_magic_translucent = 0x7f0800ee;

    /**
     * hwbutton_emphasize_magic
     */
    public static final int hwbutton_emphasize_magic = 0x7f0800ef;

    /**
     * hwbutton_emphasize_magic_dark
     */
    public static final int hwbutton_emphasize_magic_dark = 0x7f0800f0;

    /**
     * hwbutton_emphasize_magic_disable_drawable
     */
    public static final int hwbutton_emphasize_magic_disable_drawable = 0x7f0800f1;

    /**
     * hwbutton_emphasize_magic_disable_drawable_dark
     */
    public static final int hwbutton_emphasize_magic_disable_drawable_dark = 0x7f0800f2;

    /**
     * hwbutton_emphasize_magic_disable_drawable_translucent
     */
    public static final int hwbutton_emphasize_magic_disable_drawable_translucent = 0x7f0800f3;

    /**
     * hwbutton_emphasize_magic_drawable
     */
    public static final int hwbutton_emphasize_magic_drawable = 0x7f0800f4;

    /**
     * hwbutton_emphasize_magic_drawable_dark
     */
    public static final int hwbutton_emphasize_magic_drawable_dark = 0x7f0800f5;

    /**
     * hwbutton_emphasize_magic_drawable_translucent
     */
    public static final int hwbutton_emphasize_magic_drawable_translucent = 0x7f0800f6;

    /**
     * hwbutton_emphasize_magic_pressed_layer
     */
    public static final int hwbutton_emphasize_magic_pressed_layer = 0x7f0800f7;

    /**
     * hwbutton_emphasize_magic_pressed_layer_dark
     */
    public static final int hwbutton_emphasize_magic_pressed_layer_dark = 0x7f0800f8;

    /**
     * hwbutton_emphasize_magic_pressed_layer_translucent
     */
    public static final int hwbutton_emphasize_magic_pressed_layer_translucent = 0x7f0800f9;

    /**
     * hwbutton_emphasize_magic_translucent
     */
    public static final int hwbutton_emphasize_magic_translucent = 0x7f0800fa;

    /**
     * hwbutton_emphasize_small_magic
     */
    public static final int hwbutton_emphasize_small_magic = 0x7f0800fb;

    /**
     * hwbutton_emphasize_small_magic_dark
     */
    public static final int hwbutton_emphasize_small_magic_dark = 0x7f0800fc;

    /**
     * hwbutton_emphasize_small_magic_disable_drawable
     */
    public static final int hwbutton_emphasize_small_magic_disable_drawable = 0x7f0800fd;

    /**
     * hwbutton_emphasize_small_magic_disable_drawable_dark
     */
    public static final int hwbutton_emphasize_small_magic_disable_drawable_dark = 0x7f0800fe;

    /**
     * hwbutton_emphasize_small_magic_disable_drawable_translucent
     */
    public static final int hwbutton_emphasize_small_magic_disable_drawable_translucent = 0x7f0800ff;

    /**
     * hwbutton_emphasize_small_magic_drawable
     */
    public static final int hwbutton_emphasize_small_magic_drawable = 0x7f080100;

    /**
     * hwbutton_emphasize_small_magic_drawable_dark
     */
    public static final int hwbutton_emphasize_small_magic_drawable_dark = 0x7f080101;

    /**
     * hwbutton_emphasize_small_magic_drawable_translucent
     */
    public static final int hwbutton_emphasize_small_magic_drawable_translucent = 0x7f080102;

    /**
     * hwbutton_emphasize_small_magic_pressed_layer
     */
    public static final int hwbutton_emphasize_small_magic_pressed_layer = 0x7f080103;

    /**
     * hwbutton_emphasize_small_magic_pressed_layer_dark
     */
    public static final int hwbutton_emphasize_small_magic_pressed_layer_dark = 0x7f080104;

    /**
     * hwbutton_emphasize_small_magic_pressed_layer_translucent
     */
    public static final int hwbutton_emphasize_small_magic_pressed_layer_translucent = 0x7f080105;

    /**
     * hwbutton_emphasize_small_magic_translucent
     */
    public static final int hwbutton_emphasize_small_magic_translucent = 0x7f080106;

    /**
     * hwbutton_selector_borderless_magic
     */
    public static final int hwbutton_selector_borderless_magic = 0x7f080107;

    /**
     * hwbutton_selector_borderless_magic_dark
     */
    public static final int hwbutton_selector_borderless_magic_dark = 0x7f080108;

    /**
     * hwbutton_text_btn_default
     */
    public static final int hwbutton_text_btn_default = 0x7f080109;

    /**
     * hwbutton_text_btn_pressed
     */
    public static final int hwbutton_text_btn_pressed = 0x7f08010a;

    /**
     * hwbutton_text_btn_pressed_dark
     */
    public static final int hwbutton_text_btn_pressed_dark = 0x7f08010b;

    /**
     * hwbutton_transparentmagic
     */
    public static final int hwbutton_transparentmagic = 0x7f08010c;

    /**
     * hwprogressbar_horizontal_magic
     */
    public static final int hwprogressbar_horizontal_magic = 0x7f080197;

    /**
     * hwprogressbar_horizontal_magic_dark
     */
    public static final int hwprogressbar_horizontal_magic_dark = 0x7f080198;

    /**
     * magic_horizontal_bolded_divider
     */
    public static final int magic_horizontal_bolded_divider = 0x7f08066f;

    /**
     * magic_horizontal_bolded_divider_dark
     */
    public static final int magic_horizontal_bolded_divider_dark = 0x7f080670;

    /**
     * magic_horizontal_bolded_divider_no_padding
     */
    public static final int magic_horizontal_bolded_divider_no_padding = 0x7f080671;

    /**
     * magic_horizontal_bolded_divider_no_padding_dark
     */
    public static final int magic_horizontal_bolded_divider_no_padding_dark = 0x7f080672;

    /**
     * magic_horizontal_divider
     */
    public static final int magic_horizontal_divider = 0x7f080673;

    /**
     * magic_horizontal_divider_dark
     */
    public static final int magic_horizontal_divider_dark = 0x7f080674;

    /**
     * magic_horizontal_divider_nopadding
     */
    public static final int magic_horizontal_divider_nopadding = 0x7f080675;

    /**
     * magic_horizontal_divider_nopadding_dark
     */
    public static final int magic_horizontal_divider_nopadding_dark = 0x7f080676;

    /**
     * magic_launchercard_public_btn
     */
    public static final int magic_launchercard_public_btn = 0x7f080677;

    /**
     * magic_launchercard_public_btn_dark
     */
    public static final int magic_launchercard_public_btn_dark = 0x7f080678;

    /**
     * magic_launchercard_public_btn_disable_drawable
     */
    public static final int magic_launchercard_public_btn_disable_drawable = 0x7f080679;

    /**
     * magic_launchercard_public_btn_disable_drawable_dark
     */
    public static final int magic_launchercard_public_btn_disable_drawable_dark = 0x7f08067a;

    /**
     * magic_launchercard_public_btn_drawable
     */
    public static final int magic_launchercard_public_btn_drawable = 0x7f08067b;

    /**
     * magic_launchercard_public_btn_drawable_dark
     */
    public static final int magic_launchercard_public_btn_drawable_dark = 0x7f08067c;

    /**
     * magicui_hovered
     */
    public static final int magicui_hovered = 0x7f08067d;

    /**
     * magicui_hovered_borderless
     */
    public static final int magicui_hovered_borderless = 0x7f08067e;

    /**
     * magicui_hovered_borderless_dark
     */
    public static final int magicui_hovered_borderless_dark = 0x7f08067f;

    /**
     * magicui_hovered_borderless_translucent
     */
    public static final int magicui_hovered_borderless_translucent = 0x7f080680;

    /**
     * magicui_hovered_dark
     */
    public static final int magicui_hovered_dark = 0x7f080681;

    /**
     * magicui_hovered_large
     */
    public static final int magicui_hovered_large = 0x7f080682;

    /**
     * magicui_hovered_large_dark
     */
    public static final int magicui_hovered_large_dark = 0x7f080683;

    /**
     * magicui_hovered_large_translucent
     */
    public static final int magicui_hovered_large_translucent = 0x7f080684;

    /**
     * magicui_hovered_small
     */
    public static final int magicui_hovered_small = 0x7f080688;

    /**
     * magicui_hovered_small_dark
     */
    public static final int magicui_hovered_small_dark = 0x7f080689;

    /**
     * magicui_hovered_small_translucent
     */
    public static final int magicui_hovered_small_translucent = 0x7f08068a;

    /**
     * magicui_hovered_translucent
     */
    public static final int magicui_hovered_translucent = 0x7f08068b;

    /**
     * tooltip_frame_dark
     */
    public static final int tooltip_frame_dark = 0x7f0806b4;

    /**
     * tooltip_frame_light
     */
    public static final int tooltip_frame_light = 0x7f0806b5;

    /**
     * The constructor is private and empty, so no code outside this class can create an instance.
     * Together with the final modifier, this leaves the static constants as the only members
     * anyone can use. An instance would carry nothing anyway, because every field declared here is
     * static.
     */
    private R$drawable() {
    }
}
