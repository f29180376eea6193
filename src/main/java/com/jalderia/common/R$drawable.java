/*
 * Maps drawable names to fixed int identifiers: one public static final int per name and nothing
 * else, with no methods and no state that changes after class initialization. All 281 fields hold
 * distinct values between 2131165248 and 2131165946, which is well inside int range. Sorting the
 * fields by name gives the same order as sorting them by value, even where the order of
 * declaration in the file does not follow it. Most fields carry their value inline. Ten are blank
 * finals that the static block at the end fills in, so reading any of those ten first initializes
 * this class.
 */
package com.jalderia.common;

/**
 * Final, so no subclass can add or shadow entries. No constructor is declared, so Java supplies a
 * default one, but every member is static and an instance would carry nothing.
 */
public final class R$drawable {
    /**
     * Each inline initializer here is a compile-time constant, so javac copies the number into
     * every class that reads the field. Changing a value here reaches only classes compiled
     * afterwards; classes built earlier keep the old number until they are recompiled. From this
     * entry through abc_vector_test, the 84 entries take the 84 consecutive values 2131165248 to
     * 2131165331.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165248;
    public static final int abc_action_bar_item_background_material = 2131165249;
    public static final int abc_btn_borderless_material = 2131165250;
    public static final int abc_btn_check_material = 2131165251;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165252;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165253;
    public static final int abc_btn_colored_material = 2131165254;
    public static final int abc_btn_default_mtrl_shape = 2131165255;
    public static final int abc_btn_radio_material = 2131165256;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165257;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165258;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165259;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165260;
    public static final int abc_cab_background_internal_bg = 2131165261;
    public static final int abc_cab_background_top_material = 2131165262;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165263;
    public static final int abc_control_background_material = 2131165264;
    public static final int abc_dialog_material_background = 2131165265;
    public static final int abc_edit_text_material = 2131165266;
    public static final int abc_ic_ab_back_material = 2131165267;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165268;
    public static final int abc_ic_clear_material = 2131165269;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165270;
    public static final int abc_ic_go_search_api_material = 2131165271;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165272;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165273;
    public static final int abc_ic_menu_overflow_material = 2131165274;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165275;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165276;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165277;
    public static final int abc_ic_search_api_material = 2131165278;
    public static final int abc_ic_star_black_16dp = 2131165279;
    public static final int abc_ic_star_black_36dp = 2131165280;
    public static final int abc_ic_star_black_48dp = 2131165281;
    public static final int abc_ic_star_half_black_16dp = 2131165282;
    public static final int abc_ic_star_half_black_36dp = 2131165283;
    public static final int abc_ic_star_half_black_48dp = 2131165284;
    public static final int abc_ic_voice_search_api_material = 2131165285;
    public static final int abc_item_background_holo_dark = 2131165286;
    public static final int abc_item_background_holo_light = 2131165287;
    public static final int abc_list_divider_material = 2131165288;
    public static final int abc_list_divider_mtrl_alpha = 2131165289;
    public static final int abc_list_focused_holo = 2131165290;
    public static final int abc_list_longpressed_holo = 2131165291;
    public static final int abc_list_pressed_holo_dark = 2131165292;
    public static final int abc_list_pressed_holo_light = 2131165293;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165294;
    public static final int abc_list_selector_background_transition_holo_light = 2131165295;
    public static final int abc_list_selector_disabled_holo_dark = 2131165296;
    public static final int abc_list_selector_disabled_holo_light = 2131165297;
    public static final int abc_list_selector_holo_dark = 2131165298;
    public static final int abc_list_selector_holo_light = 2131165299;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165300;
    public static final int abc_popup_background_mtrl_mult = 2131165301;
    public static final int abc_ratingbar_indicator_material = 2131165302;
    public static final int abc_ratingbar_material = 2131165303;
    public static final int abc_ratingbar_small_material = 2131165304;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165305;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165306;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165307;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165308;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165309;
    public static final int abc_seekbar_thumb_material = 2131165310;
    public static final int abc_seekbar_tick_mark_material = 2131165311;
    public static final int abc_seekbar_track_material = 2131165312;
    public static final int abc_spinner_mtrl_am_alpha = 2131165313;
    public static final int abc_spinner_textfield_background_material = 2131165314;
    public static final int abc_switch_thumb_material = 2131165315;
    public static final int abc_switch_track_mtrl_alpha = 2131165316;
    public static final int abc_tab_indicator_material = 2131165317;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165318;
    public static final int abc_text_cursor_material = 2131165319;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131165320;
    public static final int abc_text_select_handle_left_mtrl_light = 2131165321;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131165322;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131165323;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131165324;
    public static final int abc_text_select_handle_right_mtrl_light = 2131165325;
    public static final int abc_textfield_activated_mtrl_alpha = 2131165326;
    public static final int abc_textfield_default_mtrl_alpha = 2131165327;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165328;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165329;
    public static final int abc_textfield_search_material = 2131165330;
    public static final int abc_vector_test = 2131165331;
    /**
     * The consecutive run ends here. abc_vector_test holds 2131165331 and avd_hide_password jumps
     * to 2131165333, so 2131165332 belongs to no field in this class. Further gaps follow, such as
     * bg_authoriation_success_property at 2131165340 and then bg_blue at 2131165348. A value
     * therefore can't be worked out from a field's position or from its neighbours; it has to be
     * read from the table.
     */
    public static final int avd_hide_password = 2131165333;
    public static final int avd_show_password = 2131165334;
    public static final int bg_authoriation_success_property = 2131165340;
    public static final int bg_blue = 2131165348;
    public static final int bg_boder_white = 2131165349;
    public static final int bg_clearable_edittext = 2131165355;
    public static final int bg_dialog_left_white = 2131165362;
    public static final int bg_dialog_right_white = 2131165364;
    public static final int bg_edittext_gray = 2131165368;
    public static final int bg_et_round_gray = 2131165370;
    public static final int bg_gray = 2131165374;
    public static final int bg_list_item_gray_default = 2131165378;
    public static final int bg_list_item_gray_select = 2131165379;
    public static final int bg_login = 2131165380;
    public static final int bg_message_detail_gray = 2131165383;
    public static final int bg_no_coners_view_default = 2131165394;
    public static final int bg_no_coners_view_select = 2131165395;
    public static final int bg_oval_blue = 2131165403;
    public static final int bg_oval_orange = 2131165404;
    public static final int bg_oval_red = 2131165405;
    public static final int bg_photo_property = 2131165406;
    public static final int bg_round_white = 2131165414;
    public static final int bg_rtc_voice = 2131165415;
    public static final int bg_solid_cicleview = 2131165418;
    public static final int bg_solid_cicleview_5aa0fa = 2131165419;
    public static final int bg_solid_cicleview_f1f1f1 = 2131165420;
    public static final int bg_solid_cicleview_fa655a = 2131165421;
    public static final int bg_solid_cicleview_ff8900 = 2131165422;
    public static final int bg_splash = 2131165423;
    public static final int bg_textview = 2131165427;
    public static final int bg_textview_5aa0fa_round_2 = 2131165428;
    public static final int bg_textview_a3a3a3_round_2 = 2131165429;
    public static final int bg_textview_blue_round_2 = 2131165433;
    public static final int bg_textview_blue_round_2_confirm = 2131165434;
    public static final int bg_textview_blue_round_5 = 2131165437;
    public static final int bg_textview_blue_square = 2131165438;
    public static final int bg_textview_cancel_round = 2131165442;
    public static final int bg_textview_deep_blue_round = 2131165448;
    public static final int bg_textview_deep_blue_round_2 = 2131165449;
    public static final int bg_textview_deep_blue_round_2_confirm = 2131165450;
    public static final int bg_textview_effect_ing_round = 2131165452;
    public static final int bg_textview_gray = 2131165454;
    public static final int bg_textview_gray_round_13 = 2131165456;
    public static final int bg_textview_gray_stoke_0_5 = 2131165460;
    public static final int bg_textview_gray_stoke_15 = 2131165461;
    public static final int bg_textview_lapse_round = 2131165464;
    public static final int bg_textview_not_effect_round = 2131165466;
    public static final int bg_textview_refuse_round = 2131165470;
    public static final int bg_textview_review_ing_round = 2131165471;
    public static final int bg_textview_round = 2131165472;
    public static final int bg_textview_white_round = 2131165476;
    public static final int bg_textview_white_round_39 = 2131165477;
    public static final int bg_textview_white_round_5 = 2131165478;
    public static final int bg_textview_white_stroke_round_2 = 2131165479;
    /**
     * bg_toast receives 2131165482 in the static block. That falls between
     * bg_textview_white_stroke_round_2 at 2131165479 and this entry's 2131165483, exactly where
     * "bg_toast" sorts between "bg_textview…" and "bg_tv…". This shows that the blank finals take
     * values from gaps inside this sorted run by name, not from numbers past its end.
     */
    public static final int bg_tv_round_blue = 2131165483;
    public static final int bg_tv_round_pink = 2131165484;
    public static final int bg_tv_round_yellow = 2131165485;
    public static final int bg_view_00479d_round_5 = 2131165488;
    public static final int bg_view_f8f8f8_round_20 = 2131165508;
    public static final int bg_view_gray_stroke = 2131165509;
    public static final int bg_view_white_round_5 = 2131165510;
    public static final int bg_view_white_with_00479d_round_5 = 2131165511;
    public static final int bg_while = 2131165514;
    /**
     * capture holds 2131165523 and chart_content_userlist_item_divider holds 2131165527. The three
     * values in between belong to carousel_point from the static block (2131165524) and to the two
     * carousel_point_ entries declared near the bottom (2131165525 and 2131165526), so no free
     * value is left in this stretch.
     */
    public static final int capture = 2131165523;
    public static final int chart_content_userlist_item_divider = 2131165527;
    public static final int chart_userlist_item_video_layout_bg = 2131165528;
    public static final int code_icon = 2131165529;
    public static final int custom_progress_dialog_bg = 2131165530;
    public static final int design_bottom_navigation_item_background = 2131165531;
    public static final int design_fab_background = 2131165532;
    public static final int design_ic_visibility = 2131165533;
    public static final int design_ic_visibility_off = 2131165534;
    public static final int design_password_eye = 2131165535;
    public static final int design_snackbar_background = 2131165536;
    public static final int drop_menu_check_bg = 2131165538;
    public static final int focus_focus_failed = 2131165540;
    public static final int focus_focused = 2131165541;
    public static final int focus_focusing = 2131165542;
    public static final int fragmentation_help = 2131165543;
    public static final int fragmentation_ic_expandable = 2131165544;
    public static final int fragmentation_ic_right = 2131165545;
    public static final int fragmentation_ic_stack = 2131165546;
    public static final int gray_thumb = 2131165547;
    public static final int gray_thumb_property = 2131165548;
    public static final int gray_track = 2131165549;
    public static final int gray_track_property = 2131165550;
    public static final int green_bg = 2131165551;
    public static final int green_thumb = 2131165552;
    public static final int green_thumb_property = 2131165553;
    public static final int green_track = 2131165554;
    public static final int green_track_property = 2131165555;
    public static final int ic_answer = 2131165565;
    /**
     * ic_banner_one's 2131165584 from the static block lands between this entry's 2131165581 and
     * ic_camera's 2131165595, matching where its name sorts. Within the ic_ entries the values
     * climb with the names but skip often, for example from 2131165565 to 2131165581 across these
     * two lines.
     */
    public static final int ic_back = 2131165581;
    public static final int ic_camera = 2131165595;
    public static final int ic_chb_normal = 2131165598;
    public static final int ic_chb_selectd = 2131165599;
    public static final int ic_check_background = 2131165600;
    public static final int ic_check_white_48dp = 2131165601;
    public static final int ic_close = 2131165603;
    public static final int ic_close_camera = 2131165604;
    public static final int ic_common_back = 2131165607;
    public static final int ic_delete_photo = 2131165622;
    public static final int ic_dialog_next = 2131165623;
    public static final int ic_dialog_toast = 2131165624;
    public static final int ic_drop_down = 2131165632;
    public static final int ic_dropped = 2131165633;
    public static final int ic_earnings_detail_not_data = 2131165634;
    public static final int ic_error_outline_white_48dp = 2131165639;
    public static final int ic_floor_no_selected = 2131165653;
    public static final int ic_floor_selected = 2131165654;
    public static final int ic_gray_max_next = 2131165655;
    public static final int ic_help_call = 2131165660;
    public static final int ic_icon_pull_down = 2131165673;
    public static final int ic_icon_search = 2131165674;
    public static final int ic_info_outline_white_48dp = 2131165678;
    public static final int ic_launcher_background = 2131165690;
    public static final int ic_launcher_foreground = 2131165691;
    public static final int ic_manypeople_forbid = 2131165699;
    public static final int ic_mine_next_right = 2131165709;
    public static final int ic_more_ladder_no_sel = 2131165720;
    public static final int ic_more_ladder_sel = 2131165721;
    public static final int ic_mtrl_chip_checked_black = 2131165723;
    public static final int ic_mtrl_chip_checked_circle = 2131165724;
    public static final int ic_mtrl_chip_close_circle = 2131165725;
    public static final int ic_next_select_property = 2131165731;
    public static final int ic_no_data = 2131165733;
    public static final int ic_not_worker_img = 2131165741;
    public static final int ic_open_a_door = 2131165742;
    public static final int ic_open_b_door = 2131165743;
    public static final int ic_open_door_img = 2131165745;
    public static final int ic_open_video = 2131165747;
    public static final int ic_privacy_sel = 2131165764;
    public static final int ic_privacy_unsel = 2131165765;
    public static final int ic_pulldown = 2131165767;
    public static final int ic_red_dot = 2131165776;
    public static final int ic_retrieve = 2131165789;
    public static final int ic_retrieve_input_auth_code = 2131165790;
    public static final int ic_retrieve_input_phone = 2131165791;
    public static final int ic_retrieve_not_show_pass = 2131165792;
    public static final int ic_retrieve_show_pass = 2131165793;
    public static final int ic_select = 2131165806;
    public static final int ic_sms_share = 2131165822;
    public static final int ic_surgical_mask = 2131165825;
    public static final int ic_telephone = 2131165828;
    public static final int ic_unfold = 2131165840;
    public static final int ic_unwind_all = 2131165842;
    public static final int ic_video = 2131165851;
    public static final int ic_wechat_share = 2131165857;
    public static final int linecode_icon = 2131165866;
    public static final int listview_item_bg = 2131165868;
    public static final int manager_bg = 2131165869;
    public static final int mtrl_snackbar_background = 2131165880;
    public static final int mtrl_tabs_default_indicator = 2131165881;
    public static final int navigation_empty_icon = 2131165882;
    public static final int notification_action_background = 2131165884;
    public static final int notification_bg = 2131165885;
    public static final int notification_bg_low = 2131165886;
    public static final int notification_bg_low_normal = 2131165887;
    public static final int notification_bg_low_pressed = 2131165888;
    public static final int notification_bg_normal = 2131165889;
    public static final int notification_bg_normal_pressed = 2131165890;
    public static final int notification_icon_background = 2131165891;
    public static final int notification_template_icon_bg = 2131165892;
    public static final int notification_template_icon_low_bg = 2131165893;
    public static final int notification_tile_bg = 2131165894;
    public static final int notify_panel_notification_icon_bg = 2131165895;
    public static final int progressbar_property_color = 2131165897;
    public static final int rotate_loading = 2131165898;
    public static final int rxtool_scan_ray = 2131165899;
    public static final int s_img = 2131165900;
    public static final int s_left_jiantou = 2131165901;
    public static final int selector_pickerview_btn = 2131165904;
    public static final int shadow_bottom = 2131165908;
    public static final int shadow_left = 2131165909;
    public static final int shadow_right = 2131165910;
    public static final int shape_round_orange_bg = 2131165911;
    public static final int shape_round_white = 2131165912;
    public static final int shape_round_white_3dp = 2131165913;
    public static final int thumb = 2131165923;
    public static final int thumb_property = 2131165924;
    public static final int tooltip_frame_dark = 2131165926;
    public static final int tooltip_frame_light = 2131165927;
    public static final int track = 2131165928;
    public static final int track_property = 2131165929;
    /**
     * Last entry of the sorted inline run and the largest value in the class, 2131165946.
     * transparent_bg's 2131165930 from the static block sits below it, after track_property's
     * 2131165929, again following name order.
     */
    public static final int view_no_coners_selector = 2131165946;
    /**
     * From here on, declarations no longer follow name order. This field and nine others below are
     * blank finals with no initializer. Java accepts them only because the static block assigns
     * each one exactly once; dropping an assignment there, or adding a second one, stops
     * compilation. Since they are not compile-time constants, readers fetch them from this class
     * at run time and don't copy the number.
     */
    public static final int bg_toast;
    public static final int toast_frame;
    public static final int basiclib_dot_bg_selector;
    public static final int transparent_bg;
    public static final int carousel_point;
    /**
     * These two are initialized inline like the sorted run above, yet they are declared down here.
     * Their values, 2131165525 and 2131165526, still sit in name order: right after
     * carousel_point's 2131165524 and right before chart_content_userlist_item_divider's
     * 2131165527. Unlike carousel_point just above, they are compile-time constants and get copied
     * into the classes that read them.
     */
    public static final int carousel_point_disenable = 2131165525;
    public static final int carousel_point_enable = 2131165526;
    /**
     * The four blank finals here are all ic_ names, and each gets a value in the static block that
     * fits the slot its name sorts into. For example, ic_edit_text_clear receives 2131165638,
     * between ic_earnings_detail_not_data at 2131165634 and ic_error_outline_white_48dp at
     * 2131165639.
     */
    public static final int ic_banner_one;
    public static final int ic_default_image;
    public static final int ic_edit_text_clear;
    public static final int ic_clear_white_48dp;
    /**
     * Last field declared. Its value, 2131165539 from the static block, sits between
     * drop_menu_check_bg at 2131165538 and focus_focus_failed at 2131165540, filling a gap of
     * exactly one.
     */
    public static final int flicker;

    static {
        // Runs once, when the class is initialized. The first read of any field that is not a
        // compile-time constant triggers that, so the ten fields below hold their values before
        // any code can see them. The assignments go in name order, basiclib_dot_bg_selector first
        // and transparent_bg last, rather than in declaration order. No assignment reads another
        // field, so their order inside this block has no effect on the results.
        // basiclib_dot_bg_selector's 2131165335 follows avd_show_password's 2131165334.
        basiclib_dot_bg_selector = 2131165335;
        bg_toast = 2131165482;
        // carousel_point takes 2131165524, the single value free between capture at 2131165523 and
        // carousel_point_disenable at 2131165525.
        carousel_point = 2131165524;
        flicker = 2131165539;
        ic_banner_one = 2131165584;
        // ic_clear_white_48dp takes 2131165602, between ic_check_white_48dp at 2131165601 and
        // ic_close at 2131165603. ic_default_image below takes 2131165620, between ic_common_back
        // at 2131165607 and ic_delete_photo at 2131165622.
        ic_clear_white_48dp = 2131165602;
        ic_default_image = 2131165620;
        ic_edit_text_clear = 2131165638;
        // toast_frame takes 2131165925, between thumb_property at 2131165924 and
        // tooltip_frame_dark at 2131165926, so no other value fits next to it.
        toast_frame = 2131165925;
        // transparent_bg takes 2131165930, the largest value set in this block. It is still below
        // view_no_coners_selector's 2131165946, so it is not the largest in the class.
        transparent_bg = 2131165930;
    }
}
