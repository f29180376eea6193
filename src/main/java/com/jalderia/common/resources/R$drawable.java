/*
 * Binds drawable resource names to int identifiers, one public static final int per name, for code
 * that refers to drawables by number. Every field except ic_edit_text_clear is initialized with a
 * constant expression. Java inlines such constants into the code that reads them, so a changed
 * value only reaches callers that are recompiled. ic_edit_text_clear instead gets its value from
 * the static initializer, once, when the class first initializes. Values rise strictly from the
 * first field to the last, so no two names in the class share an identifier.
 */
package com.jalderia.common.resources;

/**
 * Holds only static constants and has no instance state. Being final, it cannot be subclassed to
 * add or shadow names.
 */
public final class R$drawable {
        /**
         * An instance carries nothing, because every member is static. Callers read the fields
         * through the class name, and constructing one has no effect.
         */
        public R$drawable() {
        }

        static {

            // This is the only assignment to the blank final ic_edit_text_clear, and it runs once
            // during class initialization. Java allows a simple assignment to a static field
            // written above its declaration. A second assignment anywhere would fail to compile,
            // and removing this one would leave the final unassigned, which is also a compile
            // error. Its value, 2131165638, sits between ic_earnings_detail_not_data (2131165634)
            // and ic_gray_max_next (2131165655), so the ascending order of the list still holds.
            ic_edit_text_clear = 2131165638;
        }

        /**
         * This field opens a run of 84 consecutive values, 2131165248 up to abc_vector_test at
         * 2131165331, each one greater than the line above. Adjacency here is only a property of
         * the current numbers. Code should name each constant rather than reach a drawable by
         * adding an offset to a neighbour, because the runs below have gaps.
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
         * The sequence jumps here from 2131165331 to 2131165340. The skipped values are not
         * declared in this class, so arithmetic on identifiers across this boundary would produce
         * numbers with no name here.
         */
        public static final int bg_authoriation_success_property = 2131165340;
        public static final int bg_boder_white = 2131165349;
        public static final int bg_clearable_edittext = 2131165355;
        public static final int bg_dialog_left_white = 2131165362;
        public static final int bg_dialog_right_white = 2131165364;
        public static final int bg_edittext_gray = 2131165368;
        public static final int bg_et_round_gray = 2131165370;
        public static final int bg_list_item_gray_default = 2131165378;
        public static final int bg_list_item_gray_select = 2131165379;
        public static final int bg_message_detail_gray = 2131165383;
        /**
         * These three oval backgrounds hold adjacent values, 2131165403 to 2131165405, yet the
         * previous field is 20 lower. Neighbouring names here are not guaranteed neighbouring
         * values.
         */
        public static final int bg_oval_blue = 2131165403;
        public static final int bg_oval_orange = 2131165404;
        public static final int bg_oval_red = 2131165405;
        public static final int bg_photo_property = 2131165406;
        public static final int bg_round_white = 2131165414;
        public static final int bg_rtc_voice = 2131165415;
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
        public static final int bg_tv_round_blue = 2131165483;
        public static final int bg_tv_round_pink = 2131165484;
        public static final int bg_tv_round_yellow = 2131165485;
        public static final int bg_view_00479d_round_5 = 2131165488;
        public static final int bg_view_f8f8f8_round_20 = 2131165508;
        public static final int bg_view_gray_stroke = 2131165509;
        public static final int bg_view_white_round_5 = 2131165510;
        public static final int bg_view_white_with_00479d_round_5 = 2131165511;
        public static final int capture = 2131165523;
        public static final int chart_content_userlist_item_divider = 2131165527;
        public static final int chart_userlist_item_video_layout_bg = 2131165528;
        public static final int code_icon = 2131165529;
        public static final int drop_menu_check_bg = 2131165538;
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
        public static final int ic_close = 2131165603;
        public static final int ic_close_camera = 2131165604;
        public static final int ic_common_back = 2131165607;
        public static final int ic_dialog_next = 2131165623;
        public static final int ic_dialog_toast = 2131165624;
        public static final int ic_drop_down = 2131165632;
        public static final int ic_dropped = 2131165633;
        public static final int ic_earnings_detail_not_data = 2131165634;
        /**
         * Declared without an initializer, so this is not a compile-time constant. Code that reads
         * it fetches the value at run time, which triggers class initialization, instead of
         * inlining it. It also cannot appear as a case label in a switch, where the other fields
         * could. The value is supplied by the static block above.
         */
        public static final int ic_edit_text_clear;
        public static final int ic_gray_max_next = 2131165655;
        public static final int ic_help_call = 2131165660;
        public static final int ic_icon_pull_down = 2131165673;
        public static final int ic_icon_search = 2131165674;
        public static final int ic_launcher_background = 2131165690;
        public static final int ic_launcher_foreground = 2131165691;
        public static final int ic_manypeople_forbid = 2131165699;
        public static final int ic_mine_next_right = 2131165709;
        public static final int ic_more_ladder_no_sel = 2131165720;
        public static final int ic_more_ladder_sel = 2131165721;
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
        public static final int ic_retrieve_input_auth_code = 2131165790;
        public static final int ic_retrieve_input_phone = 2131165791;
        public static final int ic_retrieve_not_show_pass = 2131165792;
        public static final int ic_retrieve_show_pass = 2131165793;
        public static final int ic_sms_share = 2131165822;
        public static final int ic_surgical_mask = 2131165825;
        public static final int ic_telephone = 2131165828;
        public static final int ic_unwind_all = 2131165842;
        public static final int ic_wechat_share = 2131165857;
        public static final int linecode_icon = 2131165866;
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
        /**
         * Values resume after a gap of two, at 2131165897, then skip again before rxtool_scan_ray.
         */
        public static final int progressbar_property_color = 2131165897;
        public static final int rxtool_scan_ray = 2131165899;
        public static final int s_img = 2131165900;
        public static final int s_left_jiantou = 2131165901;
        public static final int shape_round_orange_bg = 2131165911;
        public static final int thumb = 2131165923;
        public static final int thumb_property = 2131165924;
        public static final int tooltip_frame_dark = 2131165926;
        public static final int tooltip_frame_light = 2131165927;
        public static final int track = 2131165928;
        /**
         * This is the last and largest value in the class, 2131165929. Any name added later must
         * keep the strictly rising order if the list is to stay sorted by value.
         */
        public static final int track_property = 2131165929;
    }
