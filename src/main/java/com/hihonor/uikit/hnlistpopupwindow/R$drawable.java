/*
 * Holds named int constants, one per drawable entry, that other code reads by field name instead
 * of writing the raw number. Most fields get their value from a constant initializer, so Java
 * treats them as compile-time constants and copies the value into every class that reads them.
 * Sixteen fields are declared without a value and are set in the static initializer near the end,
 * so reads of those go through the field at run time. Read in declaration order, all values rise,
 * including the sixteen set later. The private constructor means the class is only a holder of
 * static values.
 */
package com.hihonor.uikit.hnlistpopupwindow;

/**
 * The class is top level and its name contains a literal dollar sign, so source elsewhere must
 * write R$drawable.field; the dotted form R.drawable would look for a nested class that is not
 * declared here. Marking it final and giving it only a private constructor leaves no subclass or
 * instance, and nothing in the class depends on one.
 */
public final class R$drawable {
    /**
     * The abc_ block runs from 2131230724 here to 2131230809 at abc_vector_test with no gaps. That
     * is 86 fields, each one more than the one before: for example, abc_cab_background_internal_bg
     * is 2131230724 + 15 = 2131230739. Because these are constant variables, a class that reads
     * one keeps its own copy of the number. Changing a value here has no effect on such a class
     * until that class is also recompiled.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230724;
    public static final int abc_action_bar_item_background_material = 2131230725;
    public static final int abc_btn_borderless_material = 2131230726;
    public static final int abc_btn_check_material = 2131230727;
    public static final int abc_btn_check_material_anim = 2131230728;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230729;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230730;
    public static final int abc_btn_colored_material = 2131230731;
    public static final int abc_btn_default_mtrl_shape = 2131230732;
    public static final int abc_btn_radio_material = 2131230733;
    public static final int abc_btn_radio_material_anim = 2131230734;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230735;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230736;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230737;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230738;
    public static final int abc_cab_background_internal_bg = 2131230739;
    public static final int abc_cab_background_top_material = 2131230740;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230741;
    public static final int abc_control_background_material = 2131230742;
    public static final int abc_dialog_material_background = 2131230743;
    public static final int abc_edit_text_material = 2131230744;
    public static final int abc_ic_ab_back_material = 2131230745;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230746;
    public static final int abc_ic_clear_material = 2131230747;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230748;
    public static final int abc_ic_go_search_api_material = 2131230749;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230750;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230751;
    public static final int abc_ic_menu_overflow_material = 2131230752;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230755;
    public static final int abc_ic_search_api_material = 2131230756;
    public static final int abc_ic_star_black_16dp = 2131230757;
    public static final int abc_ic_star_black_36dp = 2131230758;
    public static final int abc_ic_star_black_48dp = 2131230759;
    public static final int abc_ic_star_half_black_16dp = 2131230760;
    public static final int abc_ic_star_half_black_36dp = 2131230761;
    public static final int abc_ic_star_half_black_48dp = 2131230762;
    public static final int abc_ic_voice_search_api_material = 2131230763;
    public static final int abc_item_background_holo_dark = 2131230764;
    public static final int abc_item_background_holo_light = 2131230765;
    public static final int abc_list_divider_material = 2131230766;
    public static final int abc_list_divider_mtrl_alpha = 2131230767;
    public static final int abc_list_focused_holo = 2131230768;
    public static final int abc_list_longpressed_holo = 2131230769;
    public static final int abc_list_pressed_holo_dark = 2131230770;
    public static final int abc_list_pressed_holo_light = 2131230771;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230772;
    public static final int abc_list_selector_background_transition_holo_light = 2131230773;
    public static final int abc_list_selector_disabled_holo_dark = 2131230774;
    public static final int abc_list_selector_disabled_holo_light = 2131230775;
    public static final int abc_list_selector_holo_dark = 2131230776;
    public static final int abc_list_selector_holo_light = 2131230777;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230778;
    public static final int abc_popup_background_mtrl_mult = 2131230779;
    public static final int abc_ratingbar_indicator_material = 2131230780;
    public static final int abc_ratingbar_material = 2131230781;
    public static final int abc_ratingbar_small_material = 2131230782;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230783;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230784;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230785;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230786;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230787;
    public static final int abc_seekbar_thumb_material = 2131230788;
    public static final int abc_seekbar_tick_mark_material = 2131230789;
    public static final int abc_seekbar_track_material = 2131230790;
    public static final int abc_spinner_mtrl_am_alpha = 2131230791;
    public static final int abc_spinner_textfield_background_material = 2131230792;
    public static final int abc_switch_thumb_material = 2131230793;
    public static final int abc_switch_track_mtrl_alpha = 2131230794;
    public static final int abc_tab_indicator_material = 2131230795;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230796;
    public static final int abc_text_cursor_material = 2131230797;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230798;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230799;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230800;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230801;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230802;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230803;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230804;
    public static final int abc_textfield_default_mtrl_alpha = 2131230805;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230806;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230807;
    public static final int abc_textfield_search_material = 2131230808;
    public static final int abc_vector_test = 2131230809;
    /**
     * The numbering jumps from 2131230809 to 2131230812, so no field in this class holds
     * 2131230810 or 2131230811. The eight btn_ fields then run without gaps from 2131230812 to
     * 2131230819. Code should look values up by field name and should not step from one field's
     * number to the next, because gaps like this one occur throughout the list.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230812;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230813;
    public static final int btn_checkbox_unchecked_mtrl = 2131230814;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230815;
    public static final int btn_radio_off_mtrl = 2131230816;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230817;
    public static final int btn_radio_on_mtrl = 2131230818;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230819;
    /**
     * divider_horizontal_gray_line at 2131230834 is followed by the four blank finals below, whose
     * values 2131230841 to 2131230844 are set in the static block. The declaration order still
     * matches ascending numeric order, even though the numbers do not appear on these lines.
     */
    public static final int divider_horizontal_gray_line = 2131230834;
    /**
     * These four fields have no initializer, so they are blank finals: they are not constant
     * expressions and are not copied into the classes that read them. Reading one causes this
     * class to be initialized, which runs the static block, before the value is returned. A blank
     * final also cannot be used as a switch case label or as an annotation element value, unlike
     * the constant fields around it. Each must be assigned exactly once in the static block, or
     * the class does not compile.
     */
    public static final int hn_menu_item_pressed_background_dark;
    public static final int hn_menu_item_pressed_background_immersive_dark;
    public static final int hn_menu_item_pressed_background_immersive_light;
    public static final int hn_menu_item_pressed_background_light;
    /**
     * These three fields are ordinary constants at 2131230847 to 2131230849. They sit between the
     * two blank-final groups, so no field here holds 2131230845 or 2131230846.
     */
    public static final int hn_transparency_original_bottom_bg = 2131230847;
    public static final int hn_transparency_original_top_bg = 2131230848;
    public static final int hn_transparency_uniform_blur_bg = 2131230849;
    /**
     * These are four more blank finals. The static block gives them 2131230868, 2131230869,
     * 2131230870 and 2131230871, in the same alphabetical order as declared: base name, then
     * _dark, _immersive_dark and _immersive_light. The hwbutton_ block that follows starts at
     * 2131230905, so values 2131230872 to 2131230904 belong to no field here.
     */
    public static final int hnnormal_popup_window_background;
    public static final int hnnormal_popup_window_background_dark;
    public static final int hnnormal_popup_window_background_immersive_dark;
    public static final int hnnormal_popup_window_background_immersive_light;
    /**
     * The hwbutton_ block is 84 constants from 2131230905 here to 2131230988 at
     * hwbutton_transparentmagic, one apart with no gaps. They follow the alphabetical order of
     * their names, so within each family the suffixes _dark, _disable_drawable, _drawable,
     * _pressed_layer and _translucent each get the next number in sorted order. For example,
     * hwbutton_default_large_magic is 2131230905 and hwbutton_default_large_magic_dark is
     * 2131230906.
     */
    public static final int hwbutton_default_large_magic = 2131230905;
    public static final int hwbutton_default_large_magic_dark = 2131230906;
    public static final int hwbutton_default_large_magic_disable_drawable = 2131230907;
    public static final int hwbutton_default_large_magic_disable_drawable_dark = 2131230908;
    public static final int hwbutton_default_large_magic_disable_drawable_translucent = 2131230909;
    public static final int hwbutton_default_large_magic_drawable = 2131230910;
    public static final int hwbutton_default_large_magic_drawable_dark = 2131230911;
    public static final int hwbutton_default_large_magic_drawable_translucent = 2131230912;
    public static final int hwbutton_default_large_magic_pressed_layer = 2131230913;
    public static final int hwbutton_default_large_magic_pressed_layer_dark = 2131230914;
    public static final int hwbutton_default_large_magic_pressed_layer_translucent = 2131230915;
    public static final int hwbutton_default_large_magic_translucent = 2131230916;
    public static final int hwbutton_default_magic = 2131230917;
    public static final int hwbutton_default_magic_blur_dark = 2131230918;
    public static final int hwbutton_default_magic_blur_light = 2131230919;
    public static final int hwbutton_default_magic_dark = 2131230920;
    public static final int hwbutton_default_magic_disable_drawable = 2131230921;
    public static final int hwbutton_default_magic_disable_drawable_dark = 2131230922;
    public static final int hwbutton_default_magic_disable_drawable_translucent = 2131230923;
    public static final int hwbutton_default_magic_drawable = 2131230924;
    public static final int hwbutton_default_magic_drawable_blur = 2131230925;
    public static final int hwbutton_default_magic_drawable_blur_dark = 2131230926;
    public static final int hwbutton_default_magic_drawable_dark = 2131230927;
    public static final int hwbutton_default_magic_drawable_pressed_blur = 2131230928;
    public static final int hwbutton_default_magic_drawable_pressed_blur_dark = 2131230929;
    public static final int hwbutton_default_magic_drawable_translucent = 2131230930;
    public static final int hwbutton_default_magic_pressed_layer = 2131230931;
    public static final int hwbutton_default_magic_pressed_layer_dark = 2131230932;
    public static final int hwbutton_default_magic_pressed_layer_translucent = 2131230933;
    public static final int hwbutton_default_magic_translucent = 2131230934;
    public static final int hwbutton_default_small_magic = 2131230935;
    public static final int hwbutton_default_small_magic_dark = 2131230936;
    public static final int hwbutton_default_small_magic_disable_drawable = 2131230937;
    public static final int hwbutton_default_small_magic_disable_drawable_dark = 2131230938;
    public static final int hwbutton_default_small_magic_disable_drawable_translucent = 2131230939;
    public static final int hwbutton_default_small_magic_drawable = 2131230940;
    public static final int hwbutton_default_small_magic_drawable_dark = 2131230941;
    public static final int hwbutton_default_small_magic_drawable_translucent = 2131230942;
    public static final int hwbutton_default_small_magic_pressed_layer = 2131230943;
    public static final int hwbutton_default_small_magic_pressed_layer_dark = 2131230944;
    public static final int hwbutton_default_small_magic_pressed_layer_translucent = 2131230945;
    public static final int hwbutton_default_small_magic_translucent = 2131230946;
    public static final int hwbutton_emphasize_large_magic = 2131230947;
    public static final int hwbutton_emphasize_large_magic_dark = 2131230948;
    public static final int hwbutton_emphasize_large_magic_disable_drawable = 2131230949;
    public static final int hwbutton_emphasize_large_magic_disable_drawable_dark = 2131230950;
    public static final int hwbutton_emphasize_large_magic_disable_drawable_translucent = 2131230951;
    public static final int hwbutton_emphasize_large_magic_drawable = 2131230952;
    public static final int hwbutton_emphasize_large_magic_drawable_dark = 2131230953;
    public static final int hwbutton_emphasize_large_magic_drawable_translucent = 2131230954;
    public static final int hwbutton_emphasize_large_magic_pressed_layer = 2131230955;
    public static final int hwbutton_emphasize_large_magic_pressed_layer_dark = 2131230956;
    public static final int hwbutton_emphasize_large_magic_pressed_layer_translucent = 2131230957;
    public static final int hwbutton_emphasize_large_magic_translucent = 2131230958;
    public static final int hwbutton_emphasize_magic = 2131230959;
    public static final int hwbutton_emphasize_magic_dark = 2131230960;
    public static final int hwbutton_emphasize_magic_disable_drawable = 2131230961;
    public static final int hwbutton_emphasize_magic_disable_drawable_dark = 2131230962;
    public static final int hwbutton_emphasize_magic_disable_drawable_translucent = 2131230963;
    public static final int hwbutton_emphasize_magic_drawable = 2131230964;
    public static final int hwbutton_emphasize_magic_drawable_dark = 2131230965;
    public static final int hwbutton_emphasize_magic_drawable_translucent = 2131230966;
    public static final int hwbutton_emphasize_magic_pressed_layer = 2131230967;
    public static final int hwbutton_emphasize_magic_pressed_layer_dark = 2131230968;
    public static final int hwbutton_emphasize_magic_pressed_layer_translucent = 2131230969;
    public static final int hwbutton_emphasize_magic_translucent = 2131230970;
    public static final int hwbutton_emphasize_small_magic = 2131230971;
    public static final int hwbutton_emphasize_small_magic_dark = 2131230972;
    public static final int hwbutton_emphasize_small_magic_disable_drawable = 2131230973;
    public static final int hwbutton_emphasize_small_magic_disable_drawable_dark = 2131230974;
    public static final int hwbutton_emphasize_small_magic_disable_drawable_translucent = 2131230975;
    public static final int hwbutton_emphasize_small_magic_drawable = 2131230976;
    public static final int hwbutton_emphasize_small_magic_drawable_dark = 2131230977;
    public static final int hwbutton_emphasize_small_magic_drawable_translucent = 2131230978;
    public static final int hwbutton_emphasize_small_magic_pressed_layer = 2131230979;
    public static final int hwbutton_emphasize_small_magic_pressed_layer_dark = 2131230980;
    public static final int hwbutton_emphasize_small_magic_pressed_layer_translucent = 2131230981;
    public static final int hwbutton_emphasize_small_magic_translucent = 2131230982;
    public static final int hwbutton_selector_borderless_magic = 2131230983;
    public static final int hwbutton_selector_borderless_magic_dark = 2131230984;
    public static final int hwbutton_text_btn_default = 2131230985;
    public static final int hwbutton_text_btn_pressed = 2131230986;
    public static final int hwbutton_text_btn_pressed_dark = 2131230987;
    public static final int hwbutton_transparentmagic = 2131230988;
    /**
     * The two hwprogressbar_ values are 2131231127 and 2131231128, well after
     * hwbutton_transparentmagic at 2131230988. The gap of 138 numbers has no field in this class.
     */
    public static final int hwprogressbar_horizontal_magic = 2131231127;
    public static final int hwprogressbar_horizontal_magic_dark = 2131231128;
    /**
     * The icsvg_public_ block covers 456 fields, from 2131231209 here to 2131232340 at
     * icsvg_public_warning_regular. It is not continuous: icsvg_public_about_regular is 2131231213
     * and the next field, icsvg_public_add, is 2131231219, so 2131231214 to 2131231218 are not
     * held by any field. A family such as add, add_bold, add_circle and add_regular still has
     * rising numbers in alphabetical order.
     */
    public static final int icsvg_public_about = 2131231209;
    public static final int icsvg_public_about_bold = 2131231210;
    public static final int icsvg_public_about_doublelayer_filled = 2131231211;
    public static final int icsvg_public_about_filled = 2131231212;
    public static final int icsvg_public_about_regular = 2131231213;
    /**
     * The add family runs from 2131231219 to 2131231231 without a break. That covers 13 names,
     * including the add_circle and add_norm variants, which sort between add_bold and add_filled
     * or add_regular.
     */
    public static final int icsvg_public_add = 2131231219;
    public static final int icsvg_public_add_bold = 2131231220;
    public static final int icsvg_public_add_circle = 2131231221;
    public static final int icsvg_public_add_circle_bold = 2131231222;
    public static final int icsvg_public_add_circle_filled = 2131231223;
    public static final int icsvg_public_add_circle_regular = 2131231224;
    public static final int icsvg_public_add_filled = 2131231225;
    public static final int icsvg_public_add_norm = 2131231226;
    public static final int icsvg_public_add_norm_bold = 2131231227;
    public static final int icsvg_public_add_norm_doublelayer_filled = 2131231228;
    public static final int icsvg_public_add_norm_filled = 2131231229;
    public static final int icsvg_public_add_norm_regular = 2131231230;
    public static final int icsvg_public_add_regular = 2131231231;
    public static final int icsvg_public_app = 2131231248;
    public static final int icsvg_public_app_bold = 2131231249;
    public static final int icsvg_public_app_filled = 2131231250;
    public static final int icsvg_public_app_regular = 2131231251;
    public static final int icsvg_public_arrow_down = 2131231259;
    public static final int icsvg_public_arrow_down_bold = 2131231260;
    public static final int icsvg_public_arrow_down_circle = 2131231261;
    public static final int icsvg_public_arrow_down_circle_bold = 2131231262;
    public static final int icsvg_public_arrow_down_circle_filled = 2131231263;
    public static final int icsvg_public_arrow_down_circle_regular = 2131231264;
    public static final int icsvg_public_arrow_down_left_bold = 2131231265;
    public static final int icsvg_public_arrow_down_regular = 2131231266;
    public static final int icsvg_public_arrow_downw_left_regular = 2131231267;
    public static final int icsvg_public_arrow_downward = 2131231268;
    public static final int icsvg_public_arrow_downward_bold = 2131231269;
    public static final int icsvg_public_arrow_downward_regular = 2131231270;
    public static final int icsvg_public_arrow_left = 2131231271;
    public static final int icsvg_public_arrow_left_bold = 2131231272;
    public static final int icsvg_public_arrow_left_circle = 2131231273;
    public static final int icsvg_public_arrow_left_circle_bold = 2131231274;
    public static final int icsvg_public_arrow_left_circle_filled = 2131231275;
    public static final int icsvg_public_arrow_left_circle_regular = 2131231276;
    public static final int icsvg_public_arrow_left_regular = 2131231277;
    public static final int icsvg_public_arrow_left_s = 2131231278;
    public static final int icsvg_public_arrow_left_s_bold = 2131231279;
    public static final int icsvg_public_arrow_left_s_regular = 2131231280;
    public static final int icsvg_public_arrow_leftright = 2131231281;
    public static final int icsvg_public_arrow_leftright_bold = 2131231282;
    public static final int icsvg_public_arrow_leftright_regular = 2131231283;
    public static final int icsvg_public_arrow_right = 2131231284;
    public static final int icsvg_public_arrow_right_bold = 2131231285;
    public static final int icsvg_public_arrow_right_circle = 2131231286;
    public static final int icsvg_public_arrow_right_circle_bold = 2131231287;
    public static final int icsvg_public_arrow_right_circle_filled = 2131231288;
    public static final int icsvg_public_arrow_right_circle_regular = 2131231289;
    public static final int icsvg_public_arrow_right_regular = 2131231290;
    public static final int icsvg_public_arrow_right_s = 2131231291;
    public static final int icsvg_public_arrow_right_s_bold = 2131231292;
    public static final int icsvg_public_arrow_right_s_regular = 2131231293;
    public static final int icsvg_public_arrow_up = 2131231294;
    public static final int icsvg_public_arrow_up_bold = 2131231295;
    public static final int icsvg_public_arrow_up_circle = 2131231296;
    public static final int icsvg_public_arrow_up_circle_bold = 2131231297;
    public static final int icsvg_public_arrow_up_circle_filled = 2131231298;
    public static final int icsvg_public_arrow_up_circle_regular = 2131231299;
    public static final int icsvg_public_arrow_up_regular = 2131231300;
    public static final int icsvg_public_arrow_up_right = 2131231301;
    public static final int icsvg_public_arrow_up_right_bold = 2131231302;
    public static final int icsvg_public_arrow_up_right_regular = 2131231303;
    public static final int icsvg_public_arrow_updown = 2131231304;
    public static final int icsvg_public_arrow_updown_bold = 2131231305;
    public static final int icsvg_public_arrow_updown_regular = 2131231306;
    public static final int icsvg_public_arrow_upward = 2131231307;
    public static final int icsvg_public_arrow_upward_bold = 2131231308;
    public static final int icsvg_public_arrow_upward_regular = 2131231309;
    /**
     * The names icsvg_public_arrowdown and icsvg_public_arrow_down are separate fields with
     * separate values, 2131231310 and 2131231259. Sorting puts the underscore forms first, so
     * every arrow_ field has a lower number than arrowdown and arrowup.
     */
    public static final int icsvg_public_arrowdown = 2131231310;
    public static final int icsvg_public_arrowdown12 = 2131231311;
    public static final int icsvg_public_arrowdown12_bold = 2131231312;
    public static final int icsvg_public_arrowdown12_regular = 2131231313;
    public static final int icsvg_public_arrowdown_bold = 2131231314;
    public static final int icsvg_public_arrowdown_filled = 2131231315;
    public static final int icsvg_public_arrowdown_filled12 = 2131231316;
    public static final int icsvg_public_arrowdown_regular = 2131231317;
    public static final int icsvg_public_arrowup = 2131231318;
    public static final int icsvg_public_arrowup12 = 2131231319;
    public static final int icsvg_public_arrowup12_bold = 2131231320;
    public static final int icsvg_public_arrowup12_regular = 2131231321;
    public static final int icsvg_public_arrowup_bold = 2131231322;
    public static final int icsvg_public_arrowup_filled = 2131231323;
    public static final int icsvg_public_arrowup_filled12 = 2131231324;
    public static final int icsvg_public_arrowup_regular = 2131231325;
    public static final int icsvg_public_back = 2131231338;
    public static final int icsvg_public_back_bold = 2131231339;
    public static final int icsvg_public_back_filled = 2131231340;
    public static final int icsvg_public_back_regular = 2131231341;
    public static final int icsvg_public_block = 2131231352;
    public static final int icsvg_public_block_bold = 2131231353;
    public static final int icsvg_public_block_filled = 2131231354;
    public static final int icsvg_public_block_regular = 2131231355;
    public static final int icsvg_public_bottom_home_filled = 2131231364;
    public static final int icsvg_public_bottom_todo_filled = 2131231366;
    public static final int icsvg_public_brightness = 2131231367;
    public static final int icsvg_public_brightness_bold = 2131231368;
    public static final int icsvg_public_brightness_doublelayer_filled = 2131231369;
    public static final int icsvg_public_brightness_down = 2131231370;
    public static final int icsvg_public_brightness_down_bold = 2131231371;
    public static final int icsvg_public_brightness_down_doublelayer_filled = 2131231372;
    public static final int icsvg_public_brightness_down_filled = 2131231373;
    public static final int icsvg_public_brightness_down_regular = 2131231374;
    public static final int icsvg_public_brightness_filled = 2131231375;
    public static final int icsvg_public_brightness_regular = 2131231378;
    public static final int icsvg_public_brightness_up_doublelayer_filled = 2131231379;
    public static final int icsvg_public_calendar = 2131231381;
    public static final int icsvg_public_calendar_bold = 2131231382;
    public static final int icsvg_public_calendar_filled = 2131231383;
    public static final int icsvg_public_calendar_regular = 2131231384;
    public static final int icsvg_public_cancel = 2131231389;
    public static final int icsvg_public_cancel_bold = 2131231390;
    public static final int icsvg_public_cancel_circle = 2131231391;
    public static final int icsvg_public_cancel_circle_bold = 2131231392;
    public static final int icsvg_public_cancel_circle_filled = 2131231393;
    public static final int icsvg_public_cancel_circle_regular = 2131231394;
    public static final int icsvg_public_cancel_filled = 2131231395;
    public static final int icsvg_public_cancel_regular = 2131231396;
    public static final int icsvg_public_cards = 2131231397;
    public static final int icsvg_public_cards_bold = 2131231398;
    public static final int icsvg_public_cards_filled = 2131231399;
    public static final int icsvg_public_cards_regular = 2131231400;
    public static final int icsvg_public_category = 2131231401;
    public static final int icsvg_public_category_bold = 2131231402;
    public static final int icsvg_public_category_filled = 2131231403;
    public static final int icsvg_public_category_regular = 2131231404;
    public static final int icsvg_public_checkbox_doublelayer_filled = 2131231409;
    public static final int icsvg_public_clean = 2131231410;
    public static final int icsvg_public_clean_bold = 2131231411;
    public static final int icsvg_public_clean_filled = 2131231412;
    public static final int icsvg_public_clean_regular = 2131231413;
    public static final int icsvg_public_close = 2131231414;
    public static final int icsvg_public_close_bold = 2131231415;
    public static final int icsvg_public_close_doublelayer_filled = 2131231416;
    public static final int icsvg_public_close_filled = 2131231417;
    public static final int icsvg_public_close_regular = 2131231418;
    /**
     * icsvg_public_comfirm at 2131231447 and icsvg_public_confirm at 2131231460 are separate
     * constants whose numbers differ by 13. Each name resolves only to its own value.
     */
    public static final int icsvg_public_comfirm = 2131231447;
    public static final int icsvg_public_comfirm_bold = 2131231448;
    public static final int icsvg_public_comfirm_filled = 2131231449;
    public static final int icsvg_public_comfirm_regular = 2131231450;
    public static final int icsvg_public_confirm = 2131231460;
    public static final int icsvg_public_confirm_circle = 2131231461;
    public static final int icsvg_public_confirm_circle_bold = 2131231462;
    public static final int icsvg_public_confirm_circle_filled = 2131231463;
    public static final int icsvg_public_confirm_circle_regular = 2131231464;
    public static final int icsvg_public_confirm_filled = 2131231465;
    public static final int icsvg_public_defraudcall_doublelayer_filled = 2131231478;
    public static final int icsvg_public_delete = 2131231481;
    public static final int icsvg_public_delete_bold = 2131231482;
    public static final int icsvg_public_delete_filled = 2131231483;
    public static final int icsvg_public_delete_regular = 2131231484;
    public static final int icsvg_public_desktop = 2131231489;
    public static final int icsvg_public_desktop_bold = 2131231490;
    public static final int icsvg_public_desktop_filled = 2131231491;
    public static final int icsvg_public_desktop_regular = 2131231492;
    public static final int icsvg_public_double_arrows = 2131231500;
    public static final int icsvg_public_double_arrows_bold = 2131231501;
    public static final int icsvg_public_double_arrows_filled = 2131231502;
    public static final int icsvg_public_double_arrows_regular = 2131231503;
    public static final int icsvg_public_download = 2131231504;
    public static final int icsvg_public_download_bold = 2131231505;
    public static final int icsvg_public_download_filled = 2131231506;
    public static final int icsvg_public_download_highlight_filled = 2131231507;
    public static final int icsvg_public_download_regular = 2131231508;
    public static final int icsvg_public_edit_fullscreen = 2131231515;
    public static final int icsvg_public_edit_fullscreen_bold = 2131231516;
    public static final int icsvg_public_edit_fullscreen_filled = 2131231517;
    public static final int icsvg_public_edit_fullscreen_regular = 2131231518;
    public static final int icsvg_public_edit_remark = 2131231519;
    public static final int icsvg_public_edit_remark_bold = 2131231520;
    public static final int icsvg_public_edit_remark_regular = 2131231521;
    public static final int icsvg_public_exit = 2131231534;
    public static final int icsvg_public_exit_bold = 2131231535;
    public static final int icsvg_public_exit_regular = 2131231536;
    public static final int icsvg_public_expand = 2131231537;
    public static final int icsvg_public_expand_bold = 2131231538;
    public static final int icsvg_public_expand_regular = 2131231539;
    public static final int icsvg_public_extreme_darkmode_doublelayer_filled = 2131231540;
    public static final int icsvg_public_extreme_darkmode_filled = 2131231541;
    public static final int icsvg_public_filter = 2131231582;
    public static final int icsvg_public_filter_bold = 2131231583;
    public static final int icsvg_public_filter_filled = 2131231584;
    public static final int icsvg_public_filter_regular = 2131231585;
    public static final int icsvg_public_floating_window = 2131231594;
    public static final int icsvg_public_floating_window_bold = 2131231595;
    public static final int icsvg_public_floating_window_filled = 2131231596;
    public static final int icsvg_public_floating_window_regular = 2131231597;
    public static final int icsvg_public_fullscreen = 2131231599;
    public static final int icsvg_public_fullscreen_bold = 2131231600;
    public static final int icsvg_public_fullscreen_filled = 2131231601;
    public static final int icsvg_public_fullscreen_off = 2131231602;
    public static final int icsvg_public_fullscreen_off_bold = 2131231603;
    public static final int icsvg_public_fullscreen_off_regular = 2131231604;
    public static final int icsvg_public_fullscreen_regular = 2131231605;
    public static final int icsvg_public_fullscreen_right = 2131231606;
    public static final int icsvg_public_fullscreen_right_bold = 2131231607;
    public static final int icsvg_public_fullscreen_right_filled = 2131231608;
    public static final int icsvg_public_fullscreen_right_regular = 2131231609;
    public static final int icsvg_public_help = 2131231628;
    public static final int icsvg_public_help_bold = 2131231629;
    public static final int icsvg_public_help_doublelayer_filled = 2131231630;
    public static final int icsvg_public_help_filled = 2131231631;
    public static final int icsvg_public_help_regular = 2131231632;
    public static final int icsvg_public_history = 2131231638;
    public static final int icsvg_public_history_bold = 2131231639;
    public static final int icsvg_public_history_regular = 2131231641;
    public static final int icsvg_public_hneditor_remove_demibold = 2131231642;
    public static final int icsvg_public_home = 2131231646;
    public static final int icsvg_public_home_bold = 2131231647;
    public static final int icsvg_public_home_filled = 2131231648;
    public static final int icsvg_public_home_regular = 2131231649;
    public static final int icsvg_public_honorcloud = 2131231650;
    public static final int icsvg_public_honorcloud_bold = 2131231651;
    public static final int icsvg_public_honorcloud_filled = 2131231652;
    public static final int icsvg_public_honorcloud_regular = 2131231653;
    public static final int icsvg_public_icon = 2131231657;
    public static final int icsvg_public_icon_bold = 2131231658;
    public static final int icsvg_public_icon_filled = 2131231659;
    public static final int icsvg_public_icon_regular = 2131231660;
    public static final int icsvg_public_invisible = 2131231675;
    public static final int icsvg_public_invisible_bold = 2131231676;
    public static final int icsvg_public_invisible_filled = 2131231677;
    public static final int icsvg_public_invisible_regular = 2131231678;
    public static final int icsvg_public_location = 2131231690;
    public static final int icsvg_public_location_bold = 2131231691;
    public static final int icsvg_public_location_filled = 2131231692;
    public static final int icsvg_public_location_regular = 2131231693;
    public static final int icsvg_public_lock = 2131231694;
    public static final int icsvg_public_lock_bold = 2131231695;
    public static final int icsvg_public_lock_filled = 2131231696;
    public static final int icsvg_public_lock_regular = 2131231697;
    public static final int icsvg_public_map_location = 2131231708;
    public static final int icsvg_public_map_location_bold = 2131231709;
    public static final int icsvg_public_map_location_filled = 2131231710;
    public static final int icsvg_public_map_location_regular = 2131231711;
    public static final int icsvg_public_menu = 2131231720;
    public static final int icsvg_public_menu_bold = 2131231721;
    public static final int icsvg_public_menu_fold = 2131231722;
    public static final int icsvg_public_menu_fold_bold = 2131231723;
    public static final int icsvg_public_menu_fold_regular = 2131231724;
    public static final int icsvg_public_menu_regular = 2131231725;
    public static final int icsvg_public_menu_unfold = 2131231726;
    public static final int icsvg_public_menu_unfold_bold = 2131231727;
    public static final int icsvg_public_menu_unfold_regular = 2131231728;
    public static final int icsvg_public_mindoffice_locate = 2131231733;
    public static final int icsvg_public_mindoffice_locate_bold = 2131231734;
    public static final int icsvg_public_mindoffice_locate_regular = 2131231735;
    public static final int icsvg_public_minus = 2131231736;
    public static final int icsvg_public_minus_bold = 2131231737;
    public static final int icsvg_public_minus_regular = 2131231738;
    public static final int icsvg_public_more = 2131231744;
    public static final int icsvg_public_more12 = 2131231745;
    public static final int icsvg_public_more12_bold = 2131231746;
    public static final int icsvg_public_more12_filled = 2131231747;
    public static final int icsvg_public_more12_regular = 2131231748;
    public static final int icsvg_public_more24 = 2131231749;
    public static final int icsvg_public_more24_bold = 2131231750;
    public static final int icsvg_public_more24_filled = 2131231751;
    public static final int icsvg_public_more24_regular = 2131231752;
    public static final int icsvg_public_more_bold = 2131231753;
    public static final int icsvg_public_more_regular = 2131231754;
    public static final int icsvg_public_more_width = 2131231755;
    public static final int icsvg_public_more_width_bold = 2131231756;
    public static final int icsvg_public_more_width_filled = 2131231757;
    public static final int icsvg_public_more_width_regular = 2131231758;
    public static final int icsvg_public_movelist = 2131231763;
    public static final int icsvg_public_movelist_bold = 2131231764;
    public static final int icsvg_public_movelist_regular = 2131231765;
    public static final int icsvg_public_multiscreen = 2131231770;
    public static final int icsvg_public_multiscreen_bold = 2131231771;
    public static final int icsvg_public_multiscreen_regular = 2131231772;
    public static final int icsvg_public_mute_doublelayer_filled = 2131231783;
    public static final int icsvg_public_navigation = 2131231802;
    public static final int icsvg_public_navigation_bold = 2131231803;
    public static final int icsvg_public_navigation_filled = 2131231804;
    public static final int icsvg_public_navigation_regular = 2131231805;
    public static final int icsvg_public_next = 2131231807;
    public static final int icsvg_public_next12 = 2131231808;
    public static final int icsvg_public_next12_bold = 2131231809;
    public static final int icsvg_public_next12_regular = 2131231810;
    public static final int icsvg_public_next_bold = 2131231811;
    public static final int icsvg_public_next_filled = 2131231812;
    public static final int icsvg_public_next_filled12 = 2131231813;
    public static final int icsvg_public_next_regular = 2131231814;
    public static final int icsvg_public_notification = 2131231817;
    public static final int icsvg_public_notification2 = 2131231818;
    public static final int icsvg_public_notification2_bold = 2131231819;
    public static final int icsvg_public_notification2_filled = 2131231820;
    public static final int icsvg_public_notification2_regular = 2131231821;
    public static final int icsvg_public_notification_bold = 2131231822;
    public static final int icsvg_public_notification_doublelayer_filled = 2131231823;
    public static final int icsvg_public_notification_filled = 2131231824;
    public static final int icsvg_public_notification_off = 2131231825;
    public static final int icsvg_public_notification_off_bold = 2131231826;
    public static final int icsvg_public_notification_off_doublelayer_filled = 2131231827;
    public static final int icsvg_public_notification_off_filled = 2131231828;
    public static final int icsvg_public_notification_off_regular = 2131231829;
    public static final int icsvg_public_notification_regular = 2131231830;
    public static final int icsvg_public_object = 2131231831;
    public static final int icsvg_public_object_bold = 2131231832;
    public static final int icsvg_public_object_filled = 2131231833;
    public static final int icsvg_public_object_regular = 2131231834;
    public static final int icsvg_public_official_service = 2131231843;
    public static final int icsvg_public_official_service_bold = 2131231844;
    public static final int icsvg_public_official_service_regular = 2131231846;
    public static final int icsvg_public_palette = 2131231851;
    public static final int icsvg_public_palette_bold = 2131231852;
    public static final int icsvg_public_palette_filled = 2131231853;
    public static final int icsvg_public_palette_regular = 2131231854;
    public static final int icsvg_public_password = 2131231859;
    public static final int icsvg_public_password_bold = 2131231860;
    public static final int icsvg_public_password_filled = 2131231861;
    public static final int icsvg_public_password_regular = 2131231862;
    public static final int icsvg_public_popuparrow = 2131231912;
    public static final int icsvg_public_previous = 2131231914;
    public static final int icsvg_public_previous12 = 2131231915;
    public static final int icsvg_public_previous12_bold = 2131231916;
    public static final int icsvg_public_previous12_regular = 2131231917;
    public static final int icsvg_public_previous_bold = 2131231918;
    public static final int icsvg_public_previous_filled = 2131231919;
    public static final int icsvg_public_previous_filled12 = 2131231920;
    public static final int icsvg_public_previous_regular = 2131231921;
    public static final int icsvg_public_privacy = 2131231922;
    public static final int icsvg_public_privacy2 = 2131231923;
    public static final int icsvg_public_privacy2_bold = 2131231924;
    public static final int icsvg_public_privacy2_filled = 2131231925;
    public static final int icsvg_public_privacy2_regular = 2131231926;
    public static final int icsvg_public_privacy_bold = 2131231927;
    public static final int icsvg_public_privacy_filled = 2131231928;
    public static final int icsvg_public_privacy_regular = 2131231929;
    public static final int icsvg_public_qrcode = 2131231931;
    public static final int icsvg_public_qrcode_bold = 2131231932;
    public static final int icsvg_public_qrcode_regular = 2131231933;
    public static final int icsvg_public_redo = 2131231947;
    public static final int icsvg_public_redo_bold = 2131231948;
    public static final int icsvg_public_redo_regular = 2131231949;
    public static final int icsvg_public_refresh = 2131231950;
    public static final int icsvg_public_refresh_bold = 2131231951;
    public static final int icsvg_public_refresh_regular = 2131231953;
    public static final int icsvg_public_reload = 2131231954;
    public static final int icsvg_public_reload_bold = 2131231955;
    public static final int icsvg_public_reload_regular = 2131231956;
    public static final int icsvg_public_remove = 2131231961;
    public static final int icsvg_public_remove_bold = 2131231962;
    public static final int icsvg_public_remove_doublelayer_filled = 2131231963;
    public static final int icsvg_public_remove_filled = 2131231964;
    public static final int icsvg_public_remove_regular = 2131231965;
    public static final int icsvg_public_report = 2131231972;
    public static final int icsvg_public_report_bold = 2131231973;
    public static final int icsvg_public_report_filled = 2131231974;
    public static final int icsvg_public_report_regular = 2131231975;
    public static final int icsvg_public_restart = 2131231980;
    public static final int icsvg_public_restart_bold = 2131231981;
    public static final int icsvg_public_restart_regular = 2131231982;
    public static final int icsvg_public_save = 2131232008;
    public static final int icsvg_public_save_bold = 2131232009;
    public static final int icsvg_public_save_regular = 2131232010;
    public static final int icsvg_public_scan = 2131232011;
    public static final int icsvg_public_scan_bold = 2131232012;
    public static final int icsvg_public_scan_regular = 2131232013;
    public static final int icsvg_public_screenshot = 2131232014;
    public static final int icsvg_public_screenshot_bold = 2131232015;
    public static final int icsvg_public_screenshot_doublelayer_filled = 2131232016;
    public static final int icsvg_public_screenshot_regular = 2131232017;
    public static final int icsvg_public_search = 2131232022;
    public static final int icsvg_public_search_bold = 2131232023;
    public static final int icsvg_public_search_regular = 2131232024;
    public static final int icsvg_public_select = 2131232030;
    public static final int icsvg_public_select_bold = 2131232031;
    public static final int icsvg_public_select_filled = 2131232032;
    public static final int icsvg_public_select_regular = 2131232033;
    public static final int icsvg_public_select_to_speak_doublelayer_filled = 2131232034;
    public static final int icsvg_public_send = 2131232035;
    public static final int icsvg_public_send_bold = 2131232036;
    public static final int icsvg_public_send_filled = 2131232037;
    public static final int icsvg_public_send_regular = 2131232038;
    public static final int icsvg_public_settings = 2131232043;
    public static final int icsvg_public_settings_bold = 2131232044;
    public static final int icsvg_public_settings_filled = 2131232045;
    public static final int icsvg_public_settings_regular = 2131232046;
    public static final int icsvg_public_share = 2131232047;
    public static final int icsvg_public_share_bold = 2131232048;
    public static final int icsvg_public_share_regular = 2131232050;
    public static final int icsvg_public_shield = 2131232051;
    public static final int icsvg_public_shield_bold = 2131232052;
    public static final int icsvg_public_shield_regular = 2131232053;
    public static final int icsvg_public_shut_down = 2131232063;
    public static final int icsvg_public_shut_down_bold = 2131232064;
    public static final int icsvg_public_shut_down_regular = 2131232065;
    public static final int icsvg_public_sort = 2131232086;
    public static final int icsvg_public_sort_bold = 2131232087;
    public static final int icsvg_public_sort_regular = 2131232088;
    public static final int icsvg_public_tag = 2131232131;
    public static final int icsvg_public_tag_bold = 2131232132;
    public static final int icsvg_public_tag_filled = 2131232133;
    public static final int icsvg_public_tag_regular = 2131232134;
    public static final int icsvg_public_theme = 2131232143;
    public static final int icsvg_public_theme_bold = 2131232144;
    public static final int icsvg_public_theme_filled = 2131232145;
    public static final int icsvg_public_theme_regular = 2131232146;
    public static final int icsvg_public_tips = 2131232169;
    public static final int icsvg_public_tips_bold = 2131232170;
    public static final int icsvg_public_tips_doublelayer_filled = 2131232171;
    public static final int icsvg_public_tips_filled = 2131232172;
    public static final int icsvg_public_tips_regular = 2131232173;
    public static final int icsvg_public_todo = 2131232174;
    public static final int icsvg_public_todo_bold = 2131232175;
    public static final int icsvg_public_todo_doublelayer_filled = 2131232176;
    public static final int icsvg_public_todo_filled = 2131232177;
    public static final int icsvg_public_todo_regular = 2131232178;
    /**
     * icsvg_public_top at 2131232248 follows icsvg_public_todo_regular at 2131232178, a jump of 70
     * numbers with no field here in between.
     */
    public static final int icsvg_public_top = 2131232248;
    public static final int icsvg_public_top_bold = 2131232249;
    public static final int icsvg_public_top_filled = 2131232250;
    public static final int icsvg_public_top_regular = 2131232251;
    public static final int icsvg_public_undo = 2131232260;
    public static final int icsvg_public_undo_bold = 2131232261;
    public static final int icsvg_public_undo_regular = 2131232262;
    public static final int icsvg_public_unlock = 2131232263;
    public static final int icsvg_public_unlock_bold = 2131232264;
    public static final int icsvg_public_unlock_filled = 2131232265;
    public static final int icsvg_public_unlock_regular = 2131232266;
    public static final int icsvg_public_untop = 2131232267;
    public static final int icsvg_public_untop_bold = 2131232268;
    public static final int icsvg_public_untop_filled = 2131232269;
    public static final int icsvg_public_untop_regular = 2131232270;
    public static final int icsvg_public_upload = 2131232271;
    public static final int icsvg_public_upload_bold = 2131232272;
    public static final int icsvg_public_upload_regular = 2131232273;
    public static final int icsvg_public_verified = 2131232276;
    public static final int icsvg_public_verified_bold = 2131232277;
    public static final int icsvg_public_verified_filled = 2131232278;
    public static final int icsvg_public_verified_regular = 2131232279;
    public static final int icsvg_public_verified_warning = 2131232280;
    public static final int icsvg_public_verified_warning_bold = 2131232281;
    public static final int icsvg_public_verified_warning_filled = 2131232282;
    public static final int icsvg_public_verified_warning_regular = 2131232283;
    public static final int icsvg_public_vibrate = 2131232284;
    public static final int icsvg_public_vibrate_bold = 2131232285;
    public static final int icsvg_public_vibrate_doublelayer_filled = 2131232286;
    public static final int icsvg_public_vibrate_filled = 2131232287;
    public static final int icsvg_public_vibrate_regular = 2131232288;
    public static final int icsvg_public_visible = 2131232297;
    public static final int icsvg_public_visible_bold = 2131232298;
    public static final int icsvg_public_visible_filled = 2131232299;
    public static final int icsvg_public_visible_regular = 2131232300;
    public static final int icsvg_public_volume_down_doublelayer_filled = 2131232321;
    public static final int icsvg_public_volume_up_doublelayer_filled = 2131232328;
    public static final int icsvg_public_wallet_filled = 2131232336;
    public static final int icsvg_public_warning = 2131232337;
    public static final int icsvg_public_warning_bold = 2131232338;
    public static final int icsvg_public_warning_filled = 2131232339;
    public static final int icsvg_public_warning_regular = 2131232340;
    /**
     * The magic_ and magicui_ fields start at 2131232367 and rise by one through
     * magicui_hovered_large_translucent at 2131232388. The next field, magicui_hovered_small, is
     * 2131232392, so 2131232389 to 2131232391 are not used by any field in this class.
     */
    public static final int magic_horizontal_bolded_divider = 2131232367;
    public static final int magic_horizontal_bolded_divider_dark = 2131232368;
    public static final int magic_horizontal_bolded_divider_no_padding = 2131232369;
    public static final int magic_horizontal_bolded_divider_no_padding_dark = 2131232370;
    public static final int magic_horizontal_divider = 2131232371;
    public static final int magic_horizontal_divider_dark = 2131232372;
    public static final int magic_horizontal_divider_nopadding = 2131232373;
    public static final int magic_horizontal_divider_nopadding_dark = 2131232374;
    public static final int magic_launchercard_public_btn = 2131232375;
    public static final int magic_launchercard_public_btn_dark = 2131232376;
    public static final int magic_launchercard_public_btn_disable_drawable = 2131232377;
    public static final int magic_launchercard_public_btn_disable_drawable_dark = 2131232378;
    public static final int magic_launchercard_public_btn_drawable = 2131232379;
    public static final int magic_launchercard_public_btn_drawable_dark = 2131232380;
    public static final int magicui_hovered = 2131232381;
    public static final int magicui_hovered_borderless = 2131232382;
    public static final int magicui_hovered_borderless_dark = 2131232383;
    public static final int magicui_hovered_borderless_translucent = 2131232384;
    public static final int magicui_hovered_dark = 2131232385;
    public static final int magicui_hovered_large = 2131232386;
    public static final int magicui_hovered_large_dark = 2131232387;
    public static final int magicui_hovered_large_translucent = 2131232388;
    public static final int magicui_hovered_small = 2131232392;
    public static final int magicui_hovered_small_dark = 2131232393;
    public static final int magicui_hovered_small_translucent = 2131232394;
    public static final int magicui_hovered_translucent = 2131232395;
    /**
     * This blank final gets 2131232396 in the static block. That is one more than
     * magicui_hovered_translucent (2131232395) and one less than menu_grid_chosen_backgroung_24
     * (2131232397), so the menu_ numbers stay in sequence even though this one is not written
     * here.
     */
    public static final int menu_entrance_icon;
    public static final int menu_grid_chosen_backgroung_24 = 2131232397;
    public static final int menu_grid_chosen_check_24 = 2131232398;
    public static final int menu_grid_chosen_icon = 2131232399;
    /**
     * These two blank finals receive 2131232400 and 2131232401. Together with
     * menu_grid_chosen_icon at 2131232399 and menu_item_icon_background at 2131232402, they keep
     * the run unbroken.
     */
    public static final int menu_item_icon_arrow_down;
    public static final int menu_item_icon_arrow_end;
    public static final int menu_item_icon_background = 2131232402;
    /**
     * This blank final gets 2131232403, which sits between menu_item_icon_background (2131232402)
     * and menu_item_pressed_background (2131232404). Because it is not a constant variable, a
     * class that reads it triggers initialization of this class first, while reading the
     * neighbours on either side does not.
     */
    public static final int menu_item_icon_confirm;
    public static final int menu_item_pressed_background = 2131232404;
    /**
     * These four blank finals take 2131232405 to 2131232408 in the static block, so the run from
     * menu_entrance_icon at 2131232396 to menu_layout_background at 2131232409 has no gaps. In
     * that run, constant fields and blank finals are interleaved.
     */
    public static final int menu_item_pressed_background_dark;
    public static final int menu_item_pressed_background_immersive_dark;
    public static final int menu_item_pressed_background_immersive_light;
    public static final int menu_item_pressed_background_light;
    public static final int menu_layout_background = 2131232409;
    public static final int menu_layout_background_dark = 2131232410;
    public static final int menu_layout_background_translucent = 2131232411;
    public static final int menu_unchosen_icon = 2131232412;
    public static final int menu_unchosen_icon_dark = 2131232413;
    /**
     * The notification_ and notify_ fields run from 2131232415 to 2131232426. After
     * menu_unchosen_icon_dark at 2131232413, value 2131232414 belongs to no field.
     */
    public static final int notification_action_background = 2131232415;
    public static final int notification_bg = 2131232416;
    public static final int notification_bg_low = 2131232417;
    public static final int notification_bg_low_normal = 2131232418;
    public static final int notification_bg_low_pressed = 2131232419;
    public static final int notification_bg_normal = 2131232420;
    public static final int notification_bg_normal_pressed = 2131232421;
    public static final int notification_icon_background = 2131232422;
    public static final int notification_template_icon_bg = 2131232423;
    public static final int notification_template_icon_low_bg = 2131232424;
    public static final int notification_tile_bg = 2131232425;
    public static final int notify_panel_notification_icon_bg = 2131232426;
    /**
     * The two tooltip frames, 2131232436 and 2131232437, are the highest values in the class.
     * There is a gap of nine numbers after notify_panel_notification_icon_bg at 2131232426.
     */
    public static final int tooltip_frame_dark = 2131232436;
    public static final int tooltip_frame_light = 2131232437;

    static {
        // The static initializer runs once, when the class is initialized, and it is the only
        // place the sixteen blank finals get their values. Every assignment is a literal and none
        // reads another field, so the order of the statements does not affect the result. Each
        // blank final must be assigned exactly once before the block ends, or compilation fails.
        hnnormal_popup_window_background = 2131230868;
        hnnormal_popup_window_background_dark = 2131230869;
        hnnormal_popup_window_background_immersive_dark = 2131230870;
        hnnormal_popup_window_background_immersive_light = 2131230871;
        // The four hn_menu_item_pressed_background fields are assigned out of declaration order:
        // light gets 2131230844 first, then dark 2131230841, immersive_dark 2131230842 and
        // immersive_light 2131230843. The values still follow the alphabetical order of the names,
        // so the assignment order has no effect on the numbers.
        hn_menu_item_pressed_background_light = 2131230844;
        hn_menu_item_pressed_background_dark = 2131230841;
        hn_menu_item_pressed_background_immersive_dark = 2131230842;
        hn_menu_item_pressed_background_immersive_light = 2131230843;
        // Here are the four menu_ icon blank finals. menu_item_icon_confirm is 2131232403,
        // menu_item_icon_arrow_down is 2131232400, menu_item_icon_arrow_end is 2131232401 and
        // menu_entrance_icon is 2131232396. Each one fills the single free number that its
        // declaration slot leaves between its constant neighbours.
        menu_item_icon_confirm = 2131232403;
        menu_item_icon_arrow_down = 2131232400;
        menu_item_icon_arrow_end = 2131232401;
        menu_entrance_icon = 2131232396;
        // The last four assignments give the menu_item_pressed_background variants 2131232405 to
        // 2131232408 in alphabetical order: dark, immersive_dark, immersive_light, light. This
        // mirrors the hn_menu_item_pressed_background group, but the numbers are in a different
        // range.
        menu_item_pressed_background_dark = 2131232405;
        menu_item_pressed_background_immersive_dark = 2131232406;
        menu_item_pressed_background_immersive_light = 2131232407;
        menu_item_pressed_background_light = 2131232408;
    }

    /**
     * The private constructor has an empty body. Together with the final class modifier, it leaves
     * static field access as the only way to use the class.
     */
    private R$drawable() {
    }
}
