/*
 * Provides one named int constant per drawable entry, so other code can pass a readable
 * compile-time name wherever an integer drawable ID is expected instead of writing the number
 * itself. Nothing here runs: there are no methods, no mutable state and no required call order,
 * and the private constructor leaves the class as a pure holder of static values. Every value
 * begins with the same high part 0x7f08, and going down the listing the values only climb, with
 * steps of one inside most name groups and wider steps between some groups.
 */
package com.hihonor.uikit.phone.hwspinner;

/**
 * The '$' is an ordinary identifier character, so this is a top-level class whose source name is
 * literally R$drawable, and callers must write that exact name. Every field is static final with a
 * literal initializer, which makes it a constant variable: javac copies the number into each class
 * that reads it. Editing a value here therefore changes nothing in classes compiled earlier until
 * they are rebuilt. The same property lets these fields serve as switch case labels, and it means
 * two fields compare equal with == only if their literals match.
 */
public final class R$drawable {
  /**
   * Worked conversion for the first value: 0x7f080004 = 0x7f000000 (2130706432) + 0x080000
   * (524288) + 4 = 2131230724 in decimal. Every literal in the class starts with 0x7f, so every
   * value lies below 0x80000000 and stays positive as a Java int. Signed comparisons, sorting and
   * a greater-than-zero check therefore all behave as they would on unsigned numbers for these
   * fields.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080004;
  public static final int abc_action_bar_item_background_material = 0x7f080005;
  public static final int abc_btn_borderless_material = 0x7f080006;
  public static final int abc_btn_check_material = 0x7f080007;
  /**
   * abc_btn_check_material and this _anim entry are separate constants whose values differ by one
   * (0x7f080007 and 0x7f080008). Storing one and later testing it against the other with == fails,
   * so code that accepts either form must list both.
   */
  public static final int abc_btn_check_material_anim = 0x7f080008;
  /**
   * The trailing digits belong to the identifier and say nothing about the value. _000 holds
   * 0x7f080009 and _015 holds 0x7f08000a, so a suffix gap of 15 matches a value gap of 1. No ID
   * can be worked out from the digits in a name.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080009;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000a;
  public static final int abc_btn_colored_material = 0x7f08000b;
  public static final int abc_btn_default_mtrl_shape = 0x7f08000c;
  public static final int abc_btn_radio_material = 0x7f08000d;
  public static final int abc_btn_radio_material_anim = 0x7f08000e;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08000f;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080010;
  /**
   * The same rule holds here: suffixes 00001 and 00012 are eleven apart, yet the values 0x7f080011
   * and 0x7f080012 differ by only one.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080011;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080012;
  /**
   * The three abc_cab_background entries are independent fields. Choosing among them means naming
   * one directly, because the class offers no lookup that goes from a shared prefix to a set of
   * values.
   */
  public static final int abc_cab_background_internal_bg = 0x7f080013;
  public static final int abc_cab_background_top_material = 0x7f080014;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080015;
  public static final int abc_control_background_material = 0x7f080016;
  public static final int abc_dialog_material_background = 0x7f080017;
  public static final int abc_edit_text_material = 0x7f080018;
  /**
   * Beginning with this field, the abc_ic_ names mix a few suffix styles (_material, _mtrl_alpha,
   * _mtrl_am_alpha, _24dp, _16dp and so on). Code that assembles a field name from a stem plus a
   * suffix finds no match when it guesses the wrong style, and with reflection that surfaces as
   * NoSuchFieldException.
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
  /**
   * The three abc_ic_star_black sizes and the three abc_ic_star_half_black sizes take six
   * consecutive values, 0x7f080025 through 0x7f08002a. That holds only because the names fall in
   * this order; adding one to a size field does not in general land on a related entry.
   */
  public static final int abc_ic_star_black_16dp = 0x7f080025;
  public static final int abc_ic_star_black_36dp = 0x7f080026;
  public static final int abc_ic_star_black_48dp = 0x7f080027;
  public static final int abc_ic_star_half_black_16dp = 0x7f080028;
  public static final int abc_ic_star_half_black_36dp = 0x7f080029;
  public static final int abc_ic_star_half_black_48dp = 0x7f08002a;
  public static final int abc_ic_voice_search_api_material = 0x7f08002b;
  /**
   * Each _holo_dark entry has a _holo_light partner with the next value, for example 0x7f08002c
   * and 0x7f08002d. Code that works out which variant it was handed must compare against both
   * constants rather than test a value range.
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
   * These list selector entries come in dark and light pairs in consecutive slots, 0x7f080034
   * through 0x7f080039. abc_list_focused_holo and abc_list_longpressed_holo just above have no
   * such pair.
   */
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
  /**
   * The abc_scrubber and abc_seekbar fields, 0x7f08003f through 0x7f080046, are eight separate
   * constants. Nothing here groups them, so any code that needs a set of them keeps its own list.
   */
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003f;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080040;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080041;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080042;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080043;
  public static final int abc_seekbar_thumb_material = 0x7f080044;
  public static final int abc_seekbar_tick_mark_material = 0x7f080045;
  public static final int abc_seekbar_track_material = 0x7f080046;
  /**
   * abc_spinner_mtrl_am_alpha and abc_spinner_textfield_background_material are distinct from the
   * hwspinner_ constants further down. Swapping one for an hwspinner_ field changes which drawable
   * is requested, even though both sets refer to a spinner.
   */
  public static final int abc_spinner_mtrl_am_alpha = 0x7f080047;
  public static final int abc_spinner_textfield_background_material = 0x7f080048;
  public static final int abc_switch_thumb_material = 0x7f080049;
  public static final int abc_switch_track_mtrl_alpha = 0x7f08004a;
  public static final int abc_tab_indicator_material = 0x7f08004b;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004c;
  public static final int abc_text_cursor_material = 0x7f08004d;
  /**
   * The text select handle entries cover left, middle and right, each with _dark and _light, in
   * six consecutive values, 0x7f08004e through 0x7f080053.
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
   * After this field the next value is 0x7f08005c, a step of 3 (0x5c − 0x59). Values are not
   * packed one after another across the whole class, so adding one to a constant does not reliably
   * give the next field, and the number of fields is not the span of the values.
   */
  public static final int abc_vector_test = 0x7f080059;
  /**
   * The four btn_checkbox and four btn_radio constants take eight consecutive values, 0x7f08005c
   * through 0x7f080063 (0x63 − 0x5c = 7). The checked, unchecked and transition _animation forms
   * are each a separate field.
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
   * This field (0x7f080072) is separate from hwspinner_divider_horizontal_gray_magic (0x7f0801b2)
   * further down. The names look alike, but the numbers differ, so using one in place of the other
   * changes the result.
   */
  public static final int divider_horizontal_gray_line = 0x7f080072;
  /**
   * Four pressed-background variants with suffixes _dark, _immersive_dark, _immersive_light and
   * _light fill 0x7f080079 through 0x7f08007c. Deciding which one applies is left to the caller,
   * because this class contains only constants.
   */
  public static final int hn_menu_item_pressed_background_dark = 0x7f080079;
  public static final int hn_menu_item_pressed_background_immersive_dark = 0x7f08007a;
  public static final int hn_menu_item_pressed_background_immersive_light = 0x7f08007b;
  public static final int hn_menu_item_pressed_background_light = 0x7f08007c;
  /**
   * hn_new_selected_selector and its _dark partner sit in adjacent slots, 0x7f08007d and
   * 0x7f08007e.
   */
  public static final int hn_new_selected_selector = 0x7f08007d;
  public static final int hn_new_selected_selector_dark = 0x7f08007e;
  /**
   * The three hn_transparency entries are consecutive (0x7f08007f to 0x7f080081) and have no _dark
   * partners, unlike most neighbouring groups.
   */
  public static final int hn_transparency_original_bottom_bg = 0x7f08007f;
  public static final int hn_transparency_original_top_bg = 0x7f080080;
  public static final int hn_transparency_uniform_blur_bg = 0x7f080081;
  /**
   * The hnnormal popup window entries use the same four-way suffix set as the hn_menu_item entries
   * above (plain, _dark, _immersive_dark, _immersive_light), but their bare name has no _light
   * suffix.
   */
  public static final int hnnormal_popup_window_background = 0x7f080094;
  public static final int hnnormal_popup_window_background_dark = 0x7f080095;
  public static final int hnnormal_popup_window_background_immersive_dark = 0x7f080096;
  public static final int hnnormal_popup_window_background_immersive_light = 0x7f080097;
  /**
   * Each hwbutton size group has its own run of values. default_large spans 0x7f0800b9 to
   * 0x7f0800c4, twelve consecutive constants (0xc4 − 0xb9 = 11). A variant is reached by naming
   * its field, never by offsetting from the group's first value.
   */
  public static final int hwbutton_default_large_magic = 0x7f0800b9;
  public static final int hwbutton_default_large_magic_dark = 0x7f0800ba;
  public static final int hwbutton_default_large_magic_disable_drawable = 0x7f0800bb;
  public static final int hwbutton_default_large_magic_disable_drawable_dark = 0x7f0800bc;
  public static final int hwbutton_default_large_magic_disable_drawable_translucent = 0x7f0800bd;
  public static final int hwbutton_default_large_magic_drawable = 0x7f0800be;
  public static final int hwbutton_default_large_magic_drawable_dark = 0x7f0800bf;
  public static final int hwbutton_default_large_magic_drawable_translucent = 0x7f0800c0;
  public static final int hwbutton_default_large_magic_pressed_layer = 0x7f0800c1;
  public static final int hwbutton_default_large_magic_pressed_layer_dark = 0x7f0800c2;
  public static final int hwbutton_default_large_magic_pressed_layer_translucent = 0x7f0800c3;
  public static final int hwbutton_default_large_magic_translucent = 0x7f0800c4;
  public static final int hwbutton_default_magic = 0x7f0800c5;
  public static final int hwbutton_default_magic_blur_dark = 0x7f0800c6;
  public static final int hwbutton_default_magic_blur_light = 0x7f0800c7;
  public static final int hwbutton_default_magic_dark = 0x7f0800c8;
  public static final int hwbutton_default_magic_disable_drawable = 0x7f0800c9;
  public static final int hwbutton_default_magic_disable_drawable_dark = 0x7f0800ca;
  public static final int hwbutton_default_magic_disable_drawable_translucent = 0x7f0800cb;
  public static final int hwbutton_default_magic_drawable = 0x7f0800cc;
  public static final int hwbutton_default_magic_drawable_blur = 0x7f0800cd;
  public static final int hwbutton_default_magic_drawable_blur_dark = 0x7f0800ce;
  public static final int hwbutton_default_magic_drawable_dark = 0x7f0800cf;
  public static final int hwbutton_default_magic_drawable_pressed_blur = 0x7f0800d0;
  public static final int hwbutton_default_magic_drawable_pressed_blur_dark = 0x7f0800d1;
  public static final int hwbutton_default_magic_drawable_translucent = 0x7f0800d2;
  public static final int hwbutton_default_magic_pressed_layer = 0x7f0800d3;
  public static final int hwbutton_default_magic_pressed_layer_dark = 0x7f0800d4;
  public static final int hwbutton_default_magic_pressed_layer_translucent = 0x7f0800d5;
  public static final int hwbutton_default_magic_translucent = 0x7f0800d6;
  /**
   * default_small follows the same twelve-name pattern as default_large and runs from 0x7f0800d7
   * to 0x7f0800e2.
   */
  public static final int hwbutton_default_small_magic = 0x7f0800d7;
  public static final int hwbutton_default_small_magic_dark = 0x7f0800d8;
  public static final int hwbutton_default_small_magic_disable_drawable = 0x7f0800d9;
  public static final int hwbutton_default_small_magic_disable_drawable_dark = 0x7f0800da;
  public static final int hwbutton_default_small_magic_disable_drawable_translucent = 0x7f0800db;
  public static final int hwbutton_default_small_magic_drawable = 0x7f0800dc;
  public static final int hwbutton_default_small_magic_drawable_dark = 0x7f0800dd;
  public static final int hwbutton_default_small_magic_drawable_translucent = 0x7f0800de;
  public static final int hwbutton_default_small_magic_pressed_layer = 0x7f0800df;
  public static final int hwbutton_default_small_magic_pressed_layer_dark = 0x7f0800e0;
  public static final int hwbutton_default_small_magic_pressed_layer_translucent = 0x7f0800e1;
  public static final int hwbutton_default_small_magic_translucent = 0x7f0800e2;
  /**
   * The emphasize groups mirror the default groups in suffixes, apart from the blur forms noted
   * above. emphasize_large runs 0x7f0800e3 to 0x7f0800ee, twelve values.
   */
  public static final int hwbutton_emphasize_large_magic = 0x7f0800e3;
  public static final int hwbutton_emphasize_large_magic_dark = 0x7f0800e4;
  public static final int hwbutton_emphasize_large_magic_disable_drawable = 0x7f0800e5;
  public static final int hwbutton_emphasize_large_magic_disable_drawable_dark = 0x7f0800e6;
  public static final int hwbutton_emphasize_large_magic_disable_drawable_translucent = 0x7f0800e7;
  public static final int hwbutton_emphasize_large_magic_drawable = 0x7f0800e8;
  public static final int hwbutton_emphasize_large_magic_drawable_dark = 0x7f0800e9;
  public static final int hwbutton_emphasize_large_magic_drawable_translucent = 0x7f0800ea;
  public static final int hwbutton_emphasize_large_magic_pressed_layer = 0x7f0800eb;
  public static final int hwbutton_emphasize_large_magic_pressed_layer_dark = 0x7f0800ec;
  public static final int hwbutton_emphasize_large_magic_pressed_layer_translucent = 0x7f0800ed;
  public static final int hwbutton_emphasize_large_magic_translucent = 0x7f0800ee;
  /**
   * emphasize_magic covers 0x7f0800ef to 0x7f0800fa, twelve values with no blur variants.
   */
  public static final int hwbutton_emphasize_magic = 0x7f0800ef;
  public static final int hwbutton_emphasize_magic_dark = 0x7f0800f0;
  public static final int hwbutton_emphasize_magic_disable_drawable = 0x7f0800f1;
  public static final int hwbutton_emphasize_magic_disable_drawable_dark = 0x7f0800f2;
  public static final int hwbutton_emphasize_magic_disable_drawable_translucent = 0x7f0800f3;
  public static final int hwbutton_emphasize_magic_drawable = 0x7f0800f4;
  public static final int hwbutton_emphasize_magic_drawable_dark = 0x7f0800f5;
  public static final int hwbutton_emphasize_magic_drawable_translucent = 0x7f0800f6;
  public static final int hwbutton_emphasize_magic_pressed_layer = 0x7f0800f7;
  public static final int hwbutton_emphasize_magic_pressed_layer_dark = 0x7f0800f8;
  public static final int hwbutton_emphasize_magic_pressed_layer_translucent = 0x7f0800f9;
  public static final int hwbutton_emphasize_magic_translucent = 0x7f0800fa;
  /**
   * emphasize_small runs 0x7f0800fb to 0x7f080106, the last of the six twelve-or-more hwbutton
   * size groups.
   */
  public static final int hwbutton_emphasize_small_magic = 0x7f0800fb;
  public static final int hwbutton_emphasize_small_magic_dark = 0x7f0800fc;
  public static final int hwbutton_emphasize_small_magic_disable_drawable = 0x7f0800fd;
  public static final int hwbutton_emphasize_small_magic_disable_drawable_dark = 0x7f0800fe;
  public static final int hwbutton_emphasize_small_magic_disable_drawable_translucent = 0x7f0800ff;
  public static final int hwbutton_emphasize_small_magic_drawable = 0x7f080100;
  public static final int hwbutton_emphasize_small_magic_drawable_dark = 0x7f080101;
  public static final int hwbutton_emphasize_small_magic_drawable_translucent = 0x7f080102;
  public static final int hwbutton_emphasize_small_magic_pressed_layer = 0x7f080103;
  public static final int hwbutton_emphasize_small_magic_pressed_layer_dark = 0x7f080104;
  public static final int hwbutton_emphasize_small_magic_pressed_layer_translucent = 0x7f080105;
  public static final int hwbutton_emphasize_small_magic_translucent = 0x7f080106;
  /**
   * The borderless selector pair and the text_btn entries keep their own naming. text_btn has a
   * _pressed_dark form but no _default_dark, so a suffix rule that appends _dark to every name
   * misses for _default.
   */
  public static final int hwbutton_selector_borderless_magic = 0x7f080107;
  public static final int hwbutton_selector_borderless_magic_dark = 0x7f080108;
  public static final int hwbutton_text_btn_default = 0x7f080109;
  public static final int hwbutton_text_btn_pressed = 0x7f08010a;
  public static final int hwbutton_text_btn_pressed_dark = 0x7f08010b;
  /**
   * hwbutton_transparentmagic is a single entry with no _dark or _translucent partner.
   */
  public static final int hwbutton_transparentmagic = 0x7f08010c;
  /**
   * The value jumps from 0x7f08010c at the line above to 0x7f080197 here, a step of 0x8b (139).
   * This shows again that values are not spaced evenly between groups.
   */
  public static final int hwprogressbar_horizontal_magic = 0x7f080197;
  public static final int hwprogressbar_horizontal_magic_dark = 0x7f080198;
  /**
   * The hwspinner_ block, which matches this class's package name, runs without a gap from
   * 0x7f0801ae to 0x7f0801df. That is 0x1df − 0x1ae = 49, so 50 values, one for each of the 50
   * fields from here through hwspinner_triangle_round_disabled_dark.
   */
  public static final int hwspinner_default_magic = 0x7f0801ae;
  public static final int hwspinner_default_magic_dark = 0x7f0801af;
  public static final int hwspinner_disabled_magic = 0x7f0801b0;
  public static final int hwspinner_disabled_magic_dark = 0x7f0801b1;
  public static final int hwspinner_divider_horizontal_gray_magic = 0x7f0801b2;
  /**
   * The list selector background entries follow uneven patterns. The focused entries have top,
   * middle, bottom and single, each with a _dark twin. The longpress, pressed and transition
   * entries instead have top, bottom and single without _dark, plus a position-free _magic with a
   * _dark twin. Code that builds these names from a state and a position must keep to this exact
   * set.
   */
  public static final int hwspinner_list_selector_background_disabled_magic = 0x7f0801b3;
  public static final int hwspinner_list_selector_background_focused_bottom_magic = 0x7f0801b4;
  public static final int hwspinner_list_selector_background_focused_bottom_magic_dark = 0x7f0801b5;
  public static final int hwspinner_list_selector_background_focused_middle_magic = 0x7f0801b6;
  public static final int hwspinner_list_selector_background_focused_middle_magic_dark = 0x7f0801b7;
  public static final int hwspinner_list_selector_background_focused_single_magic = 0x7f0801b8;
  public static final int hwspinner_list_selector_background_focused_single_magic_dark = 0x7f0801b9;
  public static final int hwspinner_list_selector_background_focused_top_magic = 0x7f0801ba;
  public static final int hwspinner_list_selector_background_focused_top_magic_dark = 0x7f0801bb;
  /**
   * There is no longpress_middle entry; the position-free longpress_magic (0x7f0801bd) sits
   * between bottom and single in the listing.
   */
  public static final int hwspinner_list_selector_background_longpress_bottom_magic = 0x7f0801bc;
  public static final int hwspinner_list_selector_background_longpress_magic = 0x7f0801bd;
  public static final int hwspinner_list_selector_background_longpress_magic_dark = 0x7f0801be;
  public static final int hwspinner_list_selector_background_longpress_single_magic = 0x7f0801bf;
  public static final int hwspinner_list_selector_background_longpress_top_magic = 0x7f0801c0;
  /**
   * The pressed entries run from 0x7f0801c1 to 0x7f0801c5, five values covering bottom, the _magic
   * pair, single and top.
   */
  public static final int hwspinner_list_selector_background_pressed_bottom_magic = 0x7f0801c1;
  public static final int hwspinner_list_selector_background_pressed_magic = 0x7f0801c2;
  public static final int hwspinner_list_selector_background_pressed_magic_dark = 0x7f0801c3;
  public static final int hwspinner_list_selector_background_pressed_single_magic = 0x7f0801c4;
  public static final int hwspinner_list_selector_background_pressed_top_magic = 0x7f0801c5;
  /**
   * The transition entries run from 0x7f0801c6 to 0x7f0801ca and use the same five-name pattern as
   * pressed and longpress.
   */
  public static final int hwspinner_list_selector_background_transition_bottom_magic = 0x7f0801c6;
  public static final int hwspinner_list_selector_background_transition_magic = 0x7f0801c7;
  public static final int hwspinner_list_selector_background_transition_magic_dark = 0x7f0801c8;
  public static final int hwspinner_list_selector_background_transition_single_magic = 0x7f0801c9;
  public static final int hwspinner_list_selector_background_transition_top_magic = 0x7f0801ca;
  /**
   * hwspinner_list_selector_* repeats the five-name shape (bottom, the _magic pair, single, top)
   * without the _background_ infix, in 0x7f0801cb to 0x7f0801cf.
   */
  public static final int hwspinner_list_selector_bottom_magic = 0x7f0801cb;
  public static final int hwspinner_list_selector_magic = 0x7f0801cc;
  public static final int hwspinner_list_selector_magic_dark = 0x7f0801cd;
  public static final int hwspinner_list_selector_single_magic = 0x7f0801ce;
  public static final int hwspinner_list_selector_top_magic = 0x7f0801cf;
  /**
   * The four menu entries are hwspinner_menu and hwspinner_menu_bg, each with a _dark twin. The
   * listing order puts menu_bg and menu_bg_dark between menu and menu_dark, so the twins are not
   * adjacent in value: 0x7f0801d0 against 0x7f0801d3.
   */
  public static final int hwspinner_menu = 0x7f0801d0;
  public static final int hwspinner_menu_bg = 0x7f0801d1;
  public static final int hwspinner_menu_bg_dark = 0x7f0801d2;
  public static final int hwspinner_menu_dark = 0x7f0801d3;
  /**
   * The selector background has three forms, plain, _dark and _translucent, at 0x7f0801d4 to
   * 0x7f0801d6.
   */
  public static final int hwspinner_selector_background_magic = 0x7f0801d4;
  public static final int hwspinner_selector_background_magic_dark = 0x7f0801d5;
  public static final int hwspinner_selector_background_magic_translucent = 0x7f0801d6;
  public static final int hwspinner_shadow = 0x7f0801d7;
  /**
   * The eight triangle entries cross bg or round, enabled or _disabled, and light or _dark, one
   * value each from 0x7f0801d8 to 0x7f0801df. A caller picks the field for all three conditions at
   * once.
   */
  public static final int hwspinner_triangle_bg = 0x7f0801d8;
  public static final int hwspinner_triangle_bg_dark = 0x7f0801d9;
  public static final int hwspinner_triangle_bg_disabled = 0x7f0801da;
  public static final int hwspinner_triangle_bg_disabled_dark = 0x7f0801db;
  public static final int hwspinner_triangle_round = 0x7f0801dc;
  public static final int hwspinner_triangle_round_dark = 0x7f0801dd;
  public static final int hwspinner_triangle_round_disabled = 0x7f0801de;
  public static final int hwspinner_triangle_round_disabled_dark = 0x7f0801df;
  public static final int icsvg_public_about = 0x7f0801e9;
  public static final int icsvg_public_about_bold = 0x7f0801ea;
  public static final int icsvg_public_about_doublelayer_filled = 0x7f0801eb;
  public static final int icsvg_public_about_filled = 0x7f0801ec;
  public static final int icsvg_public_about_regular = 0x7f0801ed;
  /**
   * The add stem has separate _circle and _norm sub-stems, and only _norm has a
   * _doublelayer_filled form, at 0x7f0801fc.
   */
  public static final int icsvg_public_add = 0x7f0801f3;
  public static final int icsvg_public_add_bold = 0x7f0801f4;
  public static final int icsvg_public_add_circle = 0x7f0801f5;
  public static final int icsvg_public_add_circle_bold = 0x7f0801f6;
  public static final int icsvg_public_add_circle_filled = 0x7f0801f7;
  public static final int icsvg_public_add_circle_regular = 0x7f0801f8;
  public static final int icsvg_public_add_filled = 0x7f0801f9;
  public static final int icsvg_public_add_norm = 0x7f0801fa;
  public static final int icsvg_public_add_norm_bold = 0x7f0801fb;
  public static final int icsvg_public_add_norm_doublelayer_filled = 0x7f0801fc;
  public static final int icsvg_public_add_norm_filled = 0x7f0801fd;
  public static final int icsvg_public_add_norm_regular = 0x7f0801fe;
  public static final int icsvg_public_add_regular = 0x7f0801ff;
  public static final int icsvg_public_app = 0x7f080210;
  public static final int icsvg_public_app_bold = 0x7f080211;
  public static final int icsvg_public_app_filled = 0x7f080212;
  public static final int icsvg_public_app_regular = 0x7f080213;
  /**
   * The arrow_down group also holds arrow_down_left_bold (0x7f080221). Its regular counterpart is
   * the field spelled icsvg_public_arrow_downw_left_regular at 0x7f080223, so replacing _bold with
   * _regular in the first name does not reach it.
   */
  public static final int icsvg_public_arrow_down = 0x7f08021b;
  public static final int icsvg_public_arrow_down_bold = 0x7f08021c;
  public static final int icsvg_public_arrow_down_circle = 0x7f08021d;
  public static final int icsvg_public_arrow_down_circle_bold = 0x7f08021e;
  public static final int icsvg_public_arrow_down_circle_filled = 0x7f08021f;
  public static final int icsvg_public_arrow_down_circle_regular = 0x7f080220;
  public static final int icsvg_public_arrow_down_left_bold = 0x7f080221;
  public static final int icsvg_public_arrow_down_regular = 0x7f080222;
  public static final int icsvg_public_arrow_downw_left_regular = 0x7f080223;
  /**
   * arrow_downward and arrow_upward are stems separate from arrow_down and arrow_up, with their
   * own bold and regular forms and no _filled.
   */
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
  /**
   * The _s sub-stems for left and right (arrow_left_s, arrow_right_s) have bold and regular forms
   * only.
   */
  public static final int icsvg_public_arrow_left_s = 0x7f08022e;
  public static final int icsvg_public_arrow_left_s_bold = 0x7f08022f;
  public static final int icsvg_public_arrow_left_s_regular = 0x7f080230;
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
  /**
   * arrowdown and arrowup, written without an underscore, are separate from arrow_down and
   * arrow_up. The 12 digits sit before the suffix in arrowdown12_bold but after it in
   * arrowdown_filled12, so the two orders must be spelled out as they stand.
   */
  public static final int icsvg_public_arrowdown = 0x7f08024e;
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
   * From here the values step unevenly, for example 0x7f08026d to 0x7f080278 between the back and
   * block groups, so range checks cannot tell which stem a value belongs to.
   */
  public static final int icsvg_public_back = 0x7f08026a;
  public static final int icsvg_public_back_bold = 0x7f08026b;
  public static final int icsvg_public_back_filled = 0x7f08026c;
  public static final int icsvg_public_back_regular = 0x7f08026d;
  public static final int icsvg_public_block = 0x7f080278;
  public static final int icsvg_public_block_bold = 0x7f080279;
  public static final int icsvg_public_block_filled = 0x7f08027a;
  public static final int icsvg_public_block_regular = 0x7f08027b;
  /**
   * bottom_home_filled (0x7f080284) and bottom_todo_filled (0x7f080286) have no bare, bold or
   * regular forms.
   */
  public static final int icsvg_public_bottom_home_filled = 0x7f080284;
  public static final int icsvg_public_bottom_todo_filled = 0x7f080286;
  /**
   * The brightness stem branches into brightness_down, with all five suffix forms, and
   * brightness_up, which has only _doublelayer_filled.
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
  public static final int icsvg_public_brightness_regular = 0x7f080292;
  public static final int icsvg_public_brightness_up_doublelayer_filled = 0x7f080293;
  public static final int icsvg_public_calendar = 0x7f080295;
  public static final int icsvg_public_calendar_bold = 0x7f080296;
  public static final int icsvg_public_calendar_filled = 0x7f080297;
  public static final int icsvg_public_calendar_regular = 0x7f080298;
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
  /**
   * comfirm and confirm are two different stems with different values (0x7f0802d7 group against
   * 0x7f0802e4 group). A caller must name the one it means.
   */
  public static final int icsvg_public_comfirm = 0x7f0802d7;
  public static final int icsvg_public_comfirm_bold = 0x7f0802d8;
  public static final int icsvg_public_comfirm_filled = 0x7f0802d9;
  public static final int icsvg_public_comfirm_regular = 0x7f0802da;
  /**
   * The confirm stem has no _bold or _regular here; those suffixes exist only on its _circle
   * sub-stem.
   */
  public static final int icsvg_public_confirm = 0x7f0802e4;
  public static final int icsvg_public_confirm_circle = 0x7f0802e5;
  public static final int icsvg_public_confirm_circle_bold = 0x7f0802e6;
  public static final int icsvg_public_confirm_circle_filled = 0x7f0802e7;
  public static final int icsvg_public_confirm_circle_regular = 0x7f0802e8;
  public static final int icsvg_public_confirm_filled = 0x7f0802e9;
  public static final int icsvg_public_defraudcall_doublelayer_filled = 0x7f0802f6;
  public static final int icsvg_public_delete = 0x7f0802f9;
  public static final int icsvg_public_delete_bold = 0x7f0802fa;
  public static final int icsvg_public_delete_filled = 0x7f0802fb;
  public static final int icsvg_public_delete_regular = 0x7f0802fc;
  public static final int icsvg_public_desktop = 0x7f080301;
  public static final int icsvg_public_desktop_bold = 0x7f080302;
  public static final int icsvg_public_desktop_filled = 0x7f080303;
  public static final int icsvg_public_desktop_regular = 0x7f080304;
  public static final int icsvg_public_double_arrows = 0x7f08030c;
  public static final int icsvg_public_double_arrows_bold = 0x7f08030d;
  public static final int icsvg_public_double_arrows_filled = 0x7f08030e;
  public static final int icsvg_public_double_arrows_regular = 0x7f08030f;
  /**
   * download also has a _highlight_filled form at 0x7f080313 besides the usual suffixes.
   */
  public static final int icsvg_public_download = 0x7f080310;
  public static final int icsvg_public_download_bold = 0x7f080311;
  public static final int icsvg_public_download_filled = 0x7f080312;
  public static final int icsvg_public_download_highlight_filled = 0x7f080313;
  public static final int icsvg_public_download_regular = 0x7f080314;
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
  public static final int icsvg_public_filter = 0x7f08035e;
  public static final int icsvg_public_filter_bold = 0x7f08035f;
  public static final int icsvg_public_filter_filled = 0x7f080360;
  public static final int icsvg_public_filter_regular = 0x7f080361;
  public static final int icsvg_public_floating_window = 0x7f08036a;
  public static final int icsvg_public_floating_window_bold = 0x7f08036b;
  public static final int icsvg_public_floating_window_filled = 0x7f08036c;
  public static final int icsvg_public_floating_window_regular = 0x7f08036d;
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
  public static final int icsvg_public_help = 0x7f08038c;
  public static final int icsvg_public_help_bold = 0x7f08038d;
  public static final int icsvg_public_help_doublelayer_filled = 0x7f08038e;
  public static final int icsvg_public_help_filled = 0x7f08038f;
  public static final int icsvg_public_help_regular = 0x7f080390;
  /**
   * history has bold and regular at 0x7f080397 and 0x7f080399, with a step of two between them.
   */
  public static final int icsvg_public_history = 0x7f080396;
  public static final int icsvg_public_history_bold = 0x7f080397;
  public static final int icsvg_public_history_regular = 0x7f080399;
  /**
   * This is a single entry whose suffix, _demibold, appears nowhere else in the class.
   */
  public static final int icsvg_public_hneditor_remove_demibold = 0x7f08039a;
  public static final int icsvg_public_home = 0x7f08039e;
  public static final int icsvg_public_home_bold = 0x7f08039f;
  public static final int icsvg_public_home_filled = 0x7f0803a0;
  public static final int icsvg_public_home_regular = 0x7f0803a1;
  public static final int icsvg_public_honorcloud = 0x7f0803a2;
  public static final int icsvg_public_honorcloud_bold = 0x7f0803a3;
  public static final int icsvg_public_honorcloud_filled = 0x7f0803a4;
  public static final int icsvg_public_honorcloud_regular = 0x7f0803a5;
  public static final int icsvg_public_icon = 0x7f0803a9;
  public static final int icsvg_public_icon_bold = 0x7f0803aa;
  public static final int icsvg_public_icon_filled = 0x7f0803ab;
  public static final int icsvg_public_icon_regular = 0x7f0803ac;
  public static final int icsvg_public_invisible = 0x7f0803bb;
  public static final int icsvg_public_invisible_bold = 0x7f0803bc;
  public static final int icsvg_public_invisible_filled = 0x7f0803bd;
  public static final int icsvg_public_invisible_regular = 0x7f0803be;
  public static final int icsvg_public_location = 0x7f0803ca;
  public static final int icsvg_public_location_bold = 0x7f0803cb;
  public static final int icsvg_public_location_filled = 0x7f0803cc;
  public static final int icsvg_public_location_regular = 0x7f0803cd;
  public static final int icsvg_public_lock = 0x7f0803ce;
  public static final int icsvg_public_lock_bold = 0x7f0803cf;
  public static final int icsvg_public_lock_filled = 0x7f0803d0;
  public static final int icsvg_public_lock_regular = 0x7f0803d1;
  public static final int icsvg_public_map_location = 0x7f0803dc;
  public static final int icsvg_public_map_location_bold = 0x7f0803dd;
  public static final int icsvg_public_map_location_filled = 0x7f0803de;
  public static final int icsvg_public_map_location_regular = 0x7f0803df;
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
  /**
   * The more stem has three sub-stems, more12, more24 and more_width, each with all four forms,
   * while the bare more has only _bold and _regular.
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
  public static final int icsvg_public_movelist = 0x7f080413;
  public static final int icsvg_public_movelist_bold = 0x7f080414;
  public static final int icsvg_public_movelist_regular = 0x7f080415;
  public static final int icsvg_public_multiscreen = 0x7f08041a;
  public static final int icsvg_public_multiscreen_bold = 0x7f08041b;
  public static final int icsvg_public_multiscreen_regular = 0x7f08041c;
  public static final int icsvg_public_mute_doublelayer_filled = 0x7f080427;
  public static final int icsvg_public_navigation = 0x7f08043a;
  public static final int icsvg_public_navigation_bold = 0x7f08043b;
  public static final int icsvg_public_navigation_filled = 0x7f08043c;
  public static final int icsvg_public_navigation_regular = 0x7f08043d;
  /**
   * next and previous follow the same layout as arrowdown and arrowup: a 12 sub-stem with bold and
   * regular, and a _filled12 form that puts the digits after the suffix.
   */
  public static final int icsvg_public_next = 0x7f08043f;
  public static final int icsvg_public_next12 = 0x7f080440;
  public static final int icsvg_public_next12_bold = 0x7f080441;
  public static final int icsvg_public_next12_regular = 0x7f080442;
  public static final int icsvg_public_next_bold = 0x7f080443;
  public static final int icsvg_public_next_filled = 0x7f080444;
  public static final int icsvg_public_next_filled12 = 0x7f080445;
  public static final int icsvg_public_next_regular = 0x7f080446;
  /**
   * notification has a separate notification2 stem and a notification_off sub-stem. Only the bare
   * stem and _off carry _doublelayer_filled.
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
  public static final int icsvg_public_official_service = 0x7f080463;
  public static final int icsvg_public_official_service_bold = 0x7f080464;
  public static final int icsvg_public_official_service_regular = 0x7f080466;
  public static final int icsvg_public_palette = 0x7f08046b;
  public static final int icsvg_public_palette_bold = 0x7f08046c;
  public static final int icsvg_public_palette_filled = 0x7f08046d;
  public static final int icsvg_public_palette_regular = 0x7f08046e;
  public static final int icsvg_public_password = 0x7f080473;
  public static final int icsvg_public_password_bold = 0x7f080474;
  public static final int icsvg_public_password_filled = 0x7f080475;
  public static final int icsvg_public_password_regular = 0x7f080476;
  /**
   * popuparrow is a single entry with no suffixed forms.
   */
  public static final int icsvg_public_popuparrow = 0x7f0804a8;
  public static final int icsvg_public_previous = 0x7f0804aa;
  public static final int icsvg_public_previous12 = 0x7f0804ab;
  public static final int icsvg_public_previous12_bold = 0x7f0804ac;
  public static final int icsvg_public_previous12_regular = 0x7f0804ad;
  public static final int icsvg_public_previous_bold = 0x7f0804ae;
  public static final int icsvg_public_previous_filled = 0x7f0804af;
  public static final int icsvg_public_previous_filled12 = 0x7f0804b0;
  public static final int icsvg_public_previous_regular = 0x7f0804b1;
  /**
   * privacy and privacy2 are separate stems with four forms each; privacy2 lies at 0x7f0804b3 to
   * 0x7f0804b6, in between the bare privacy and its suffixed forms.
   */
  public static final int icsvg_public_privacy = 0x7f0804b2;
  public static final int icsvg_public_privacy2 = 0x7f0804b3;
  public static final int icsvg_public_privacy2_bold = 0x7f0804b4;
  public static final int icsvg_public_privacy2_filled = 0x7f0804b5;
  public static final int icsvg_public_privacy2_regular = 0x7f0804b6;
  public static final int icsvg_public_privacy_bold = 0x7f0804b7;
  public static final int icsvg_public_privacy_filled = 0x7f0804b8;
  public static final int icsvg_public_privacy_regular = 0x7f0804b9;
  public static final int icsvg_public_qrcode = 0x7f0804bb;
  public static final int icsvg_public_qrcode_bold = 0x7f0804bc;
  public static final int icsvg_public_qrcode_regular = 0x7f0804bd;
  public static final int icsvg_public_redo = 0x7f0804cb;
  public static final int icsvg_public_redo_bold = 0x7f0804cc;
  public static final int icsvg_public_redo_regular = 0x7f0804cd;
  public static final int icsvg_public_refresh = 0x7f0804ce;
  public static final int icsvg_public_refresh_bold = 0x7f0804cf;
  public static final int icsvg_public_refresh_regular = 0x7f0804d1;
  public static final int icsvg_public_reload = 0x7f0804d2;
  public static final int icsvg_public_reload_bold = 0x7f0804d3;
  public static final int icsvg_public_reload_regular = 0x7f0804d4;
  public static final int icsvg_public_remove = 0x7f0804d9;
  public static final int icsvg_public_remove_bold = 0x7f0804da;
  public static final int icsvg_public_remove_doublelayer_filled = 0x7f0804db;
  public static final int icsvg_public_remove_filled = 0x7f0804dc;
  public static final int icsvg_public_remove_regular = 0x7f0804dd;
  public static final int icsvg_public_report = 0x7f0804e4;
  public static final int icsvg_public_report_bold = 0x7f0804e5;
  public static final int icsvg_public_report_filled = 0x7f0804e6;
  public static final int icsvg_public_report_regular = 0x7f0804e7;
  public static final int icsvg_public_restart = 0x7f0804ec;
  public static final int icsvg_public_restart_bold = 0x7f0804ed;
  public static final int icsvg_public_restart_regular = 0x7f0804ee;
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
  public static final int icsvg_public_settings = 0x7f08052b;
  public static final int icsvg_public_settings_bold = 0x7f08052c;
  public static final int icsvg_public_settings_filled = 0x7f08052d;
  public static final int icsvg_public_settings_regular = 0x7f08052e;
  /**
   * share has _bold and _regular but no _filled, and the value steps from 0x7f080530 to
   * 0x7f080532.
   */
  public static final int icsvg_public_share = 0x7f08052f;
  public static final int icsvg_public_share_bold = 0x7f080530;
  public static final int icsvg_public_share_regular = 0x7f080532;
  public static final int icsvg_public_shield = 0x7f080533;
  public static final int icsvg_public_shield_bold = 0x7f080534;
  public static final int icsvg_public_shield_regular = 0x7f080535;
  public static final int icsvg_public_shut_down = 0x7f08053f;
  public static final int icsvg_public_shut_down_bold = 0x7f080540;
  public static final int icsvg_public_shut_down_regular = 0x7f080541;
  public static final int icsvg_public_sort = 0x7f080556;
  public static final int icsvg_public_sort_bold = 0x7f080557;
  public static final int icsvg_public_sort_regular = 0x7f080558;
  public static final int icsvg_public_tag = 0x7f080583;
  public static final int icsvg_public_tag_bold = 0x7f080584;
  public static final int icsvg_public_tag_filled = 0x7f080585;
  public static final int icsvg_public_tag_regular = 0x7f080586;
  public static final int icsvg_public_theme = 0x7f08058f;
  public static final int icsvg_public_theme_bold = 0x7f080590;
  public static final int icsvg_public_theme_filled = 0x7f080591;
  public static final int icsvg_public_theme_regular = 0x7f080592;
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
  /**
   * verified_warning is a sub-stem of verified with its own four forms, at 0x7f080618 to
   * 0x7f08061b.
   */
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
   * The volume down and up entries and wallet_filled have no bare stem field, so the only name for
   * each is the suffixed one.
   */
  public static final int icsvg_public_volume_down_doublelayer_filled = 0x7f080641;
  public static final int icsvg_public_volume_up_doublelayer_filled = 0x7f080648;
  public static final int icsvg_public_wallet_filled = 0x7f080650;
  public static final int icsvg_public_warning = 0x7f080651;
  public static final int icsvg_public_warning_bold = 0x7f080652;
  public static final int icsvg_public_warning_filled = 0x7f080653;
  public static final int icsvg_public_warning_regular = 0x7f080654;
  /**
   * The eight magic divider entries take 0x7f08066f to 0x7f080676. The bolded forms spell the
   * infix _no_padding while the plain forms spell it _nopadding, and code building these names
   * must follow each spelling.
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
   * The six launchercard entries cross btn, btn_disable_drawable and btn_drawable with a _dark
   * twin, at 0x7f080677 to 0x7f08067c.
   */
  public static final int magic_launchercard_public_btn = 0x7f080677;
  public static final int magic_launchercard_public_btn_dark = 0x7f080678;
  public static final int magic_launchercard_public_btn_disable_drawable = 0x7f080679;
  public static final int magic_launchercard_public_btn_disable_drawable_dark = 0x7f08067a;
  public static final int magic_launchercard_public_btn_drawable = 0x7f08067b;
  public static final int magic_launchercard_public_btn_drawable_dark = 0x7f08067c;
  /**
   * The magicui_hovered entries run 0x7f08067d to 0x7f080684, then step by four to 0x7f080688 for
   * the small forms. Twelve fields therefore span fourteen numbers.
   */
  public static final int magicui_hovered = 0x7f08067d;
  public static final int magicui_hovered_borderless = 0x7f08067e;
  public static final int magicui_hovered_borderless_dark = 0x7f08067f;
  public static final int magicui_hovered_borderless_translucent = 0x7f080680;
  public static final int magicui_hovered_dark = 0x7f080681;
  public static final int magicui_hovered_large = 0x7f080682;
  public static final int magicui_hovered_large_dark = 0x7f080683;
  public static final int magicui_hovered_large_translucent = 0x7f080684;
  public static final int magicui_hovered_small = 0x7f080688;
  public static final int magicui_hovered_small_dark = 0x7f080689;
  public static final int magicui_hovered_small_translucent = 0x7f08068a;
  public static final int magicui_hovered_translucent = 0x7f08068b;
  /**
   * The menu_ entries have no shared suffix pattern. Only the pressed background, layout
   * background and unchosen icon carry _dark variants.
   */
  public static final int menu_entrance_icon = 0x7f08068c;
  public static final int menu_grid_chosen_backgroung_24 = 0x7f08068d;
  public static final int menu_grid_chosen_check_24 = 0x7f08068e;
  public static final int menu_grid_chosen_icon = 0x7f08068f;
  public static final int menu_item_icon_arrow_down = 0x7f080690;
  public static final int menu_item_icon_arrow_end = 0x7f080691;
  public static final int menu_item_icon_background = 0x7f080692;
  public static final int menu_item_icon_confirm = 0x7f080693;
  /**
   * menu_item_pressed_background has the same five suffixes as hn_menu_item_pressed_background
   * (bare, _dark, _immersive_dark, _immersive_light, _light), but each is a separate field at
   * 0x7f080694 to 0x7f080698.
   */
  public static final int menu_item_pressed_background = 0x7f080694;
  public static final int menu_item_pressed_background_dark = 0x7f080695;
  public static final int menu_item_pressed_background_immersive_dark = 0x7f080696;
  public static final int menu_item_pressed_background_immersive_light = 0x7f080697;
  public static final int menu_item_pressed_background_light = 0x7f080698;
  public static final int menu_layout_background = 0x7f080699;
  public static final int menu_layout_background_dark = 0x7f08069a;
  public static final int menu_layout_background_translucent = 0x7f08069b;
  public static final int menu_unchosen_icon = 0x7f08069c;
  public static final int menu_unchosen_icon_dark = 0x7f08069d;
  /**
   * The notification_ entries and notify_panel_notification_icon_bg use names unlike the other
   * groups, and their values run 0x7f08069f to 0x7f0806aa without a gap.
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
   * The two tooltip frames close the listing at 0x7f0806b4 and 0x7f0806b5, the highest values in
   * the class.
   */
  public static final int tooltip_frame_dark = 0x7f0806b4;
  public static final int tooltip_frame_light = 0x7f0806b5;

  /**
   * Being private, the constructor stops code outside this class from writing new R$drawable(),
   * and with the class also final no subclass can be declared. All access goes through the static
   * fields by class name.
   */
  private R$drawable() {}
}
