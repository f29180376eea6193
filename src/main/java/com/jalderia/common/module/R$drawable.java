/*
 * Maps drawable names to fixed int identifiers held as public static final fields, so other code
 * can name a drawable by field rather than by raw number. The class keeps no instance state and
 * has no methods. Most fields are set at their declaration, which makes them compile-time
 * constants that javac copies into every class that reads them. Four are blank finals set in the
 * static block at the end, so reads of those go through this class at run time and trigger its
 * initialization. Every value shares the upper half 0x7f07, and each field's value is larger than
 * the one declared above it, so no two fields share a value.
 */
package com.jalderia.common.module;

/**
 * Declared final, so it cannot be subclassed. With no declared constructor the default one exists,
 * but an instance would carry nothing, because every member is static. Callers read fields as
 * R$drawable.name. A field set at its declaration has its value copied into each reading class at
 * compile time, so changing such a value here only reaches callers after they are recompiled too.
 */
public final class R$drawable {

    /**
     * Lowest value in the class. This field and the 83 after it, through abc_vector_test, take
     * every value from 0x7f070040 to 0x7f070093 with no gap, since 0x93 - 0x40 = 0x53 = 83 steps,
     * giving 84 fields. Within that run only, a value minus 0x7f070040 equals the field's position
     * from the top.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070040;

    public static final int abc_action_bar_item_background_material = 0x7f070041;

    public static final int abc_btn_borderless_material = 0x7f070042;

    public static final int abc_btn_check_material = 0x7f070043;

    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f070044;

    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f070045;

    public static final int abc_btn_colored_material = 0x7f070046;

    public static final int abc_btn_default_mtrl_shape = 0x7f070047;

    public static final int abc_btn_radio_material = 0x7f070048;

    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070049;

    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f07004a;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f07004b;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f07004c;

    public static final int abc_cab_background_internal_bg = 0x7f07004d;

    public static final int abc_cab_background_top_material = 0x7f07004e;

    public static final int abc_cab_background_top_mtrl_alpha = 0x7f07004f;

    public static final int abc_control_background_material = 0x7f070050;

    public static final int abc_dialog_material_background = 0x7f070051;

    public static final int abc_edit_text_material = 0x7f070052;

    public static final int abc_ic_ab_back_material = 0x7f070053;

    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f070054;

    public static final int abc_ic_clear_material = 0x7f070055;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f070056;

    public static final int abc_ic_go_search_api_material = 0x7f070057;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070058;

    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070059;

    public static final int abc_ic_menu_overflow_material = 0x7f07005a;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f07005b;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f07005c;

    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f07005d;

    public static final int abc_ic_search_api_material = 0x7f07005e;

    public static final int abc_ic_star_black_16dp = 0x7f07005f;

    public static final int abc_ic_star_black_36dp = 0x7f070060;

    public static final int abc_ic_star_black_48dp = 0x7f070061;

    public static final int abc_ic_star_half_black_16dp = 0x7f070062;

    public static final int abc_ic_star_half_black_36dp = 0x7f070063;

    public static final int abc_ic_star_half_black_48dp = 0x7f070064;

    public static final int abc_ic_voice_search_api_material = 0x7f070065;

    public static final int abc_item_background_holo_dark = 0x7f070066;

    public static final int abc_item_background_holo_light = 0x7f070067;

    public static final int abc_list_divider_material = 0x7f070068;

    public static final int abc_list_divider_mtrl_alpha = 0x7f070069;

    public static final int abc_list_focused_holo = 0x7f07006a;

    public static final int abc_list_longpressed_holo = 0x7f07006b;

    public static final int abc_list_pressed_holo_dark = 0x7f07006c;

    public static final int abc_list_pressed_holo_light = 0x7f07006d;

    public static final int abc_list_selector_background_transition_holo_dark = 0x7f07006e;

    public static final int abc_list_selector_background_transition_holo_light = 0x7f07006f;

    public static final int abc_list_selector_disabled_holo_dark = 0x7f070070;

    public static final int abc_list_selector_disabled_holo_light = 0x7f070071;

    public static final int abc_list_selector_holo_dark = 0x7f070072;

    public static final int abc_list_selector_holo_light = 0x7f070073;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070074;

    public static final int abc_popup_background_mtrl_mult = 0x7f070075;

    public static final int abc_ratingbar_indicator_material = 0x7f070076;

    public static final int abc_ratingbar_material = 0x7f070077;

    public static final int abc_ratingbar_small_material = 0x7f070078;

    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f070079;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07007a;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07007b;

    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f07007c;

    public static final int abc_scrubber_track_mtrl_alpha = 0x7f07007d;

    public static final int abc_seekbar_thumb_material = 0x7f07007e;

    public static final int abc_seekbar_tick_mark_material = 0x7f07007f;

    public static final int abc_seekbar_track_material = 0x7f070080;

    public static final int abc_spinner_mtrl_am_alpha = 0x7f070081;

    public static final int abc_spinner_textfield_background_material = 0x7f070082;

    public static final int abc_switch_thumb_material = 0x7f070083;

    public static final int abc_switch_track_mtrl_alpha = 0x7f070084;

    public static final int abc_tab_indicator_material = 0x7f070085;

    public static final int abc_tab_indicator_mtrl_alpha = 0x7f070086;

    public static final int abc_text_cursor_material = 0x7f070087;

    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f070088;

    public static final int abc_text_select_handle_left_mtrl_light = 0x7f070089;

    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f07008a;

    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f07008b;

    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f07008c;

    public static final int abc_text_select_handle_right_mtrl_light = 0x7f07008d;

    public static final int abc_textfield_activated_mtrl_alpha = 0x7f07008e;

    public static final int abc_textfield_default_mtrl_alpha = 0x7f07008f;

    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070090;

    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070091;

    public static final int abc_textfield_search_material = 0x7f070092;

    public static final int abc_vector_test = 0x7f070093;

    /**
     * The run breaks here: the previous field holds 0x7f070093 and this one 0x7f070095, so
     * 0x7f070094 belongs to no field. Values below this point cannot be found by adding a count to
     * an earlier field, and code must pick a drawable by its field name.
     */
    public static final int avd_hide_password = 0x7f070095;

    public static final int avd_show_password = 0x7f070096;

    public static final int basiclib_dot_bg_selector = 0x7f070097;

    /**
     * Another jump in value, from 0x7f070097 on the field above to 0x7f07009c here. Gaps like this
     * recur through the rest of the class, so neighbouring fields are not one apart in general.
     */
    public static final int bg_authoriation_success_property = 0x7f07009c;

    public static final int bg_blue = 0x7f0700a4;

    public static final int bg_boder_white = 0x7f0700a5;

    public static final int bg_clearable_edittext = 0x7f0700ab;

    public static final int bg_dialog_left_white = 0x7f0700b2;

    public static final int bg_dialog_right_white = 0x7f0700b4;

    public static final int bg_edittext_gray = 0x7f0700b8;

    public static final int bg_et_round_gray = 0x7f0700ba;

    public static final int bg_gray = 0x7f0700be;

    public static final int bg_input_floor_gray_round_30 = 0x7f0700bf;

    public static final int bg_list_item_gray_default = 0x7f0700c2;

    public static final int bg_list_item_gray_select = 0x7f0700c3;

    public static final int bg_login = 0x7f0700c4;

    public static final int bg_message_detail_gray = 0x7f0700c7;

    public static final int bg_no_coners_view_default = 0x7f0700d2;

    public static final int bg_no_coners_view_select = 0x7f0700d3;

    public static final int bg_oval_blue = 0x7f0700db;

    public static final int bg_oval_orange = 0x7f0700dc;

    public static final int bg_oval_red = 0x7f0700dd;

    public static final int bg_photo_property = 0x7f0700de;

    public static final int bg_round_white = 0x7f0700e6;

    public static final int bg_rtc_voice = 0x7f0700e7;

    public static final int bg_solid_cicleview = 0x7f0700ea;

    public static final int bg_solid_cicleview_5aa0fa = 0x7f0700eb;

    public static final int bg_solid_cicleview_f1f1f1 = 0x7f0700ec;

    public static final int bg_solid_cicleview_fa655a = 0x7f0700ed;

    public static final int bg_solid_cicleview_ff8900 = 0x7f0700ee;

    public static final int bg_splash = 0x7f0700ef;

    public static final int bg_textview = 0x7f0700f3;

    public static final int bg_textview_5aa0fa_round_2 = 0x7f0700f4;

    public static final int bg_textview_a3a3a3_round_2 = 0x7f0700f5;

    public static final int bg_textview_blue_round_2 = 0x7f0700f9;

    public static final int bg_textview_blue_round_2_confirm = 0x7f0700fa;

    public static final int bg_textview_blue_round_5 = 0x7f0700fd;

    public static final int bg_textview_blue_square = 0x7f0700fe;

    public static final int bg_textview_cancel_round = 0x7f070102;

    public static final int bg_textview_deep_blue_round = 0x7f070108;

    public static final int bg_textview_deep_blue_round_2 = 0x7f070109;

    public static final int bg_textview_deep_blue_round_2_confirm = 0x7f07010a;

    public static final int bg_textview_effect_ing_round = 0x7f07010c;

    public static final int bg_textview_gray = 0x7f07010e;

    public static final int bg_textview_gray_round_13 = 0x7f070110;

    public static final int bg_textview_gray_stoke_0_5 = 0x7f070114;

    public static final int bg_textview_gray_stoke_15 = 0x7f070115;

    /**
     * Blank final with no initializer. Java requires a static blank final to be assigned exactly
     * once in a static initializer, which happens in the block at the end of the class. Adding "=
     * value" here while keeping that assignment would not compile. Because it is not a constant
     * expression, it cannot serve as a switch case label or an annotation element value. Readers
     * fetch it at run time instead of having a copy inlined.
     */
    public static final int bg_textview_input_floor_30;

    /**
     * Also a blank final, assigned 0x7f070117 in the static block. With the field above at
     * 0x7f070116, the pair fills the values between bg_textview_gray_stoke_15 at 0x7f070115 and
     * bg_textview_lapse_round at 0x7f070118. The rising order of values down the listing therefore
     * still holds, even though these two are set later in the source.
     */
    public static final int bg_textview_input_floor_blue_30;

    /**
     * Back to a value given at declaration, so from here readers again get an inlined compile-time
     * constant. The jump from 0x7f070118 to 0x7f07011a below leaves 0x7f070119 unused.
     */
    public static final int bg_textview_lapse_round = 0x7f070118;

    public static final int bg_textview_not_effect_round = 0x7f07011a;

    public static final int bg_textview_refuse_round = 0x7f07011e;

    public static final int bg_textview_review_ing_round = 0x7f07011f;

    public static final int bg_textview_round = 0x7f070120;

    public static final int bg_textview_white_round = 0x7f070124;

    public static final int bg_textview_white_round_39 = 0x7f070125;

    public static final int bg_textview_white_round_5 = 0x7f070126;

    public static final int bg_textview_white_stroke_round_2 = 0x7f070127;

    public static final int bg_toast = 0x7f07012a;

    public static final int bg_tv_round_blue = 0x7f07012b;

    public static final int bg_tv_round_pink = 0x7f07012c;

    public static final int bg_tv_round_yellow = 0x7f07012d;

    public static final int bg_view_00479d_round_5 = 0x7f070130;

    public static final int bg_view_f8f8f8_round_20 = 0x7f070144;

    public static final int bg_view_gray_stroke = 0x7f070145;

    public static final int bg_view_white_round_5 = 0x7f070146;

    public static final int bg_view_white_with_00479d_round_5 = 0x7f070147;

    public static final int bg_while = 0x7f07014a;

    public static final int capture = 0x7f070153;

    public static final int carousel_point = 0x7f070154;

    public static final int carousel_point_disenable = 0x7f070155;

    public static final int carousel_point_enable = 0x7f070156;

    public static final int chart_content_userlist_item_divider = 0x7f070157;

    public static final int chart_userlist_item_video_layout_bg = 0x7f070158;

    public static final int code_icon = 0x7f070159;

    public static final int custom_progress_dialog_bg = 0x7f07015a;

    /**
     * This field and the five after it take 0x7f07015b through 0x7f070160 without a gap. The next
     * value, 0x7f070162, skips 0x7f070161.
     */
    public static final int design_bottom_navigation_item_background = 0x7f07015b;

    public static final int design_fab_background = 0x7f07015c;

    public static final int design_ic_visibility = 0x7f07015d;

    public static final int design_ic_visibility_off = 0x7f07015e;

    public static final int design_password_eye = 0x7f07015f;

    public static final int design_snackbar_background = 0x7f070160;

    public static final int drop_menu_check_bg = 0x7f070162;

    /**
     * Starts the longest run after the first: seventeen fields with values 0x7f070163 through
     * 0x7f070173, each one above the last, since 0x173 - 0x163 = 0x10 = 16 steps.
     */
    public static final int flicker = 0x7f070163;

    public static final int focus_focus_failed = 0x7f070164;

    public static final int focus_focused = 0x7f070165;

    public static final int focus_focusing = 0x7f070166;

    public static final int fragmentation_help = 0x7f070167;

    public static final int fragmentation_ic_expandable = 0x7f070168;

    public static final int fragmentation_ic_right = 0x7f070169;

    public static final int fragmentation_ic_stack = 0x7f07016a;

    public static final int gray_thumb = 0x7f07016b;

    public static final int gray_thumb_property = 0x7f07016c;

    public static final int gray_track = 0x7f07016d;

    public static final int gray_track_property = 0x7f07016e;

    public static final int green_bg = 0x7f07016f;

    public static final int green_thumb = 0x7f070170;

    public static final int green_thumb_property = 0x7f070171;

    public static final int green_track = 0x7f070172;

    public static final int green_track_property = 0x7f070173;

    public static final int ic_answer = 0x7f07017d;

    public static final int ic_back = 0x7f07018d;

    public static final int ic_banner_one = 0x7f070190;

    public static final int ic_call_ladder_detail = 0x7f070198;

    public static final int ic_camera = 0x7f07019b;

    public static final int ic_chb_normal = 0x7f07019e;

    public static final int ic_chb_selectd = 0x7f07019f;

    public static final int ic_check_background = 0x7f0701a0;

    public static final int ic_check_white_48dp = 0x7f0701a1;

    public static final int ic_clear_white_48dp = 0x7f0701a2;

    public static final int ic_close = 0x7f0701a3;

    public static final int ic_close_camera = 0x7f0701a4;

    public static final int ic_common_back = 0x7f0701a7;

    public static final int ic_default_image = 0x7f0701b4;

    public static final int ic_delete_photo = 0x7f0701b6;

    public static final int ic_dialog_next = 0x7f0701b7;

    public static final int ic_dialog_toast = 0x7f0701b8;

    public static final int ic_drop_down = 0x7f0701c0;

    public static final int ic_dropped = 0x7f0701c1;

    public static final int ic_earnings_detail_not_data = 0x7f0701c2;

    public static final int ic_edit_text_clear = 0x7f0701c6;

    public static final int ic_error_outline_white_48dp = 0x7f0701c7;

    /**
     * Blank final set to 0x7f0701d5 in the static block. It sits between
     * ic_error_outline_white_48dp at 0x7f0701c7 and ic_gray_max_next at 0x7f0701d7, so the value
     * order is kept. Like the other blank finals, it cannot appear in a switch case label.
     */
    public static final int ic_floor_no_selected;

    /**
     * Blank final set to 0x7f0701d6, one below the value of the next field, ic_gray_max_next. Any
     * new field placed between these two would have no free value left between 0x7f0701d6 and
     * 0x7f0701d7 if the rising order is to be kept.
     */
    public static final int ic_floor_selected;

    public static final int ic_gray_max_next = 0x7f0701d7;

    public static final int ic_help_call = 0x7f0701dc;

    public static final int ic_icon_pull_down = 0x7f0701e9;

    public static final int ic_icon_search = 0x7f0701ea;

    public static final int ic_info_outline_white_48dp = 0x7f0701ee;

    public static final int ic_input_goal_floor = 0x7f0701ef;

    public static final int ic_launcher_background = 0x7f0701fa;

    public static final int ic_launcher_foreground = 0x7f0701fb;

    public static final int ic_manypeople_forbid = 0x7f070203;

    public static final int ic_mine_next_right = 0x7f07020d;

    public static final int ic_more_ladder_no_sel = 0x7f070218;

    public static final int ic_more_ladder_sel = 0x7f070219;

    public static final int ic_mtrl_chip_checked_black = 0x7f07021b;

    public static final int ic_mtrl_chip_checked_circle = 0x7f07021c;

    public static final int ic_mtrl_chip_close_circle = 0x7f07021d;

    public static final int ic_next_select_property = 0x7f070223;

    public static final int ic_no_data = 0x7f070225;

    public static final int ic_not_worker_img = 0x7f07022d;

    public static final int ic_open_a_door = 0x7f07022e;

    public static final int ic_open_b_door = 0x7f07022f;

    public static final int ic_open_door_img = 0x7f070231;

    public static final int ic_open_video = 0x7f070233;

    public static final int ic_privacy_sel = 0x7f070244;

    public static final int ic_privacy_unsel = 0x7f070245;

    public static final int ic_pulldown = 0x7f070247;

    public static final int ic_red_dot = 0x7f070250;

    public static final int ic_retrieve = 0x7f07025d;

    public static final int ic_retrieve_input_auth_code = 0x7f07025e;

    public static final int ic_retrieve_input_phone = 0x7f07025f;

    public static final int ic_retrieve_not_show_pass = 0x7f070260;

    public static final int ic_retrieve_show_pass = 0x7f070261;

    public static final int ic_sel_date = 0x7f07026c;

    public static final int ic_select = 0x7f07026e;

    public static final int ic_sms_share = 0x7f07027e;

    public static final int ic_surgical_mask = 0x7f070281;

    public static final int ic_telephone = 0x7f070284;

    public static final int ic_unfold = 0x7f070290;

    public static final int ic_unwind_all = 0x7f070292;

    public static final int ic_video = 0x7f07029b;

    public static final int ic_wechat_share = 0x7f0702a1;

    public static final int linecode_icon = 0x7f0702aa;

    public static final int listview_item_bg = 0x7f0702ac;

    public static final int manager_bg = 0x7f0702ad;

    public static final int mtrl_snackbar_background = 0x7f0702b8;

    public static final int mtrl_tabs_default_indicator = 0x7f0702b9;

    public static final int navigation_empty_icon = 0x7f0702ba;

    /**
     * Opens a run of twelve consecutive values, 0x7f0702bc through 0x7f0702c7. The value
     * 0x7f0702bb is not used by any field, since the field above holds 0x7f0702ba.
     */
    public static final int notification_action_background = 0x7f0702bc;

    public static final int notification_bg = 0x7f0702bd;

    public static final int notification_bg_low = 0x7f0702be;

    public static final int notification_bg_low_normal = 0x7f0702bf;

    public static final int notification_bg_low_pressed = 0x7f0702c0;

    public static final int notification_bg_normal = 0x7f0702c1;

    public static final int notification_bg_normal_pressed = 0x7f0702c2;

    public static final int notification_icon_background = 0x7f0702c3;

    public static final int notification_template_icon_bg = 0x7f0702c4;

    public static final int notification_template_icon_low_bg = 0x7f0702c5;

    public static final int notification_tile_bg = 0x7f0702c6;

    public static final int notify_panel_notification_icon_bg = 0x7f0702c7;

    public static final int progressbar_property_color = 0x7f0702c9;

    public static final int rotate_loading = 0x7f0702ca;

    public static final int rxtool_scan_ray = 0x7f0702cb;

    public static final int s_img = 0x7f0702cc;

    public static final int s_left_jiantou = 0x7f0702cd;

    public static final int s_light = 0x7f0702ce;

    public static final int scan_mask = 0x7f0702cf;

    public static final int selector_pickerview_btn = 0x7f0702d0;

    public static final int shadow_bottom = 0x7f0702d4;

    public static final int shadow_left = 0x7f0702d5;

    public static final int shadow_right = 0x7f0702d6;

    public static final int shape_round_orange_bg = 0x7f0702d7;

    public static final int shape_round_white = 0x7f0702d8;

    public static final int shape_round_white_3dp = 0x7f0702d9;

    /**
     * Opens a run of eight consecutive values, 0x7f0702e3 through 0x7f0702ea, which ends at
     * transparent_bg.
     */
    public static final int thumb = 0x7f0702e3;

    public static final int thumb_property = 0x7f0702e4;

    public static final int toast_frame = 0x7f0702e5;

    public static final int tooltip_frame_dark = 0x7f0702e6;

    public static final int tooltip_frame_light = 0x7f0702e7;

    public static final int track = 0x7f0702e8;

    public static final int track_property = 0x7f0702e9;

    public static final int transparent_bg = 0x7f0702ea;

    /**
     * Highest value in the class, 0x7f0702fa, which is 0x10 above transparent_bg at 0x7f0702ea.
     * Any lookup that assumes values stay within 0x7f070040 to 0x7f0702fa depends on this field
     * remaining last.
     */
    public static final int view_no_coners_selector = 0x7f0702fa;

    static {
        // The static block runs once, when the class is initialized, and holds the only assignment
        // each of the four blank finals gets. None of the four reads another, so their order
        // inside the block has no effect. A second assignment to any of them, here or elsewhere,
        // would fail to compile.
        bg_textview_input_floor_30 = 0x7f070116;
        // Sets the second of the input-floor blank finals, declared with no initializer above. Its
        // value is one above the line before, matching their order in the field list.
        bg_textview_input_floor_blue_30 = 0x7f070117;
        // Assigns the first of the two floor-selection blank finals. With 0x7f0701d5 it sits just
        // above the 0x7f0701c7 of the field declared before it in the listing.
        ic_floor_no_selected = 0x7f0701d5;
        // Last assignment in the block. Once it completes, all four blank finals hold their values
        // and the class is fully initialized for any reader.
        ic_floor_selected = 0x7f0701d6;
    }
}
