/*
 * Binds view, tag and option ID names to int identifiers, one public static final int per name,
 * listed in rising order of value. Most fields are compile-time constants that Java inlines into
 * every reader. Eleven are blank finals that receive their values in the static initializer when
 * the class first initializes, and those are read at run time. Because the values rise strictly
 * down the list, each name maps to a distinct identifier within this class.
 */
package com.jalderia.common.resources;

/**
 * Holds only static constants and no instance state, and cannot be subclassed.
 */
public final class R$id {
        /**
         * Creating an instance has no use, since every member is static and read through the class
         * name.
         */
        public R$id() {
        }

        static {
            cancel = 2131230815;
            iv_close = 2131231009;
            iv_hint_img = 2131231051;
            submit = 2131231600;
            tv_cancel = 2131231727;
            tv_confirm = 2131231749;
            tv_content = 2131231757;
            tv_hint = 2131231811;
            tv_know = 2131231835;
            tv_ladder_hint = 2131231836;
            tv_refresh_hint = 2131231933;
        }

        /**
         * The two uppercase names come first only because their values, 2131230729 and 2131230738,
         * are the smallest here. The list is ordered by value, not alphabetically.
         */
        public static final int FILL = 2131230729;
        public static final int STROKE = 2131230738;
        public static final int about_version_code = 2131230743;
        public static final int action0 = 2131230745;
        public static final int action_bar = 2131230746;
        public static final int action_bar_activity_content = 2131230747;
        public static final int action_bar_container = 2131230748;
        public static final int action_bar_root = 2131230749;
        public static final int action_bar_spinner = 2131230750;
        public static final int action_bar_subtitle = 2131230751;
        public static final int action_bar_title = 2131230752;
        public static final int action_container = 2131230753;
        public static final int action_context_bar = 2131230754;
        public static final int action_divider = 2131230755;
        public static final int action_image = 2131230756;
        public static final int action_menu_divider = 2131230757;
        public static final int action_menu_presenter = 2131230758;
        public static final int action_mode_bar = 2131230759;
        public static final int action_mode_bar_stub = 2131230760;
        public static final int action_mode_close_button = 2131230761;
        public static final int action_text = 2131230762;
        public static final int actions = 2131230763;
        public static final int activity_chooser_view_content = 2131230764;
        public static final int add = 2131230765;
        public static final int alertTitle = 2131230766;
        public static final int async = 2131230773;
        public static final int auto_focus = 2131230775;
        public static final int blocking = 2131230780;
        public static final int bottom = 2131230781;
        public static final int buttonPanel = 2131230805;
        /**
         * This is a blank final, so it is not a compile-time constant. It cannot serve as a switch
         * case label, and every read goes through the class at run time. Its value comes from the
         * static block.
         */
        public static final int cancel;
        public static final int cancel_action = 2131230816;
        public static final int cardview_work_platform = 2131230826;
        public static final int chart_content_userlist_item2_surface_container = 2131230836;
        public static final int chart_content_userlist_item_screen_layout = 2131230837;
        public static final int chart_content_userlist_item_surface_container = 2131230838;
        public static final int chart_content_userlist_item_video_layout = 2131230839;
        public static final int checkbox = 2131230841;
        public static final int chronometer = 2131230842;
        public static final int complete_password = 2131230850;
        public static final int complete_qrpaword = 2131230851;
        public static final int complete_zhuce = 2131230852;
        public static final int content = 2131230855;
        public static final int contentPanel = 2131230856;
        public static final int custom = 2131230861;
        public static final int customPanel = 2131230862;
        public static final int decode = 2131230865;
        public static final int decode_failed = 2131230866;
        public static final int decode_succeeded = 2131230867;
        public static final int decor_content_parent = 2131230868;
        public static final int default_activity_button = 2131230869;
        public static final int edit_query = 2131230882;
        public static final int encode_failed = 2131230885;
        public static final int encode_succeeded = 2131230886;
        public static final int end = 2131230887;
        public static final int end_padder = 2131230888;
        public static final int et_input_txt = 2131230914;
        public static final int expand_activities_button = 2131230925;
        public static final int expanded_menu = 2131230926;
        public static final int forever = 2131230939;
        public static final int glide_custom_view_target_tag = 2131230943;
        public static final int gone = 2131230944;
        public static final int gridview = 2131230947;
        public static final int group_divider = 2131230948;
        public static final int home = 2131230954;
        public static final int ib_back = 2131230957;
        public static final int ib_title = 2131230958;
        public static final int icon = 2131230969;
        public static final int icon_group = 2131230970;
        public static final int image = 2131230972;
        public static final int info = 2131230977;
        public static final int invisible = 2131230978;
        public static final int italic = 2131230980;
        public static final int item_text = 2131230983;
        public static final int item_touch_helper_previous_elevation = 2131230984;
        public static final int iv_call_tell = 2131231006;
        /**
         * This field and the next are blank finals set in the static block, to 2131231009 and
         * 2131231051. Those values keep them between iv_call_tell and iv_sms_share in value order.
         */
        public static final int iv_close;
        public static final int iv_hint_img;
        public static final int iv_sms_share = 2131231156;
        public static final int iv_wechat_share = 2131231177;
        public static final int launch_product_query = 2131231181;
        public static final int left = 2131231185;
        public static final int line1 = 2131231187;
        public static final int line3 = 2131231188;
        public static final int listMode = 2131231190;
        public static final int list_item = 2131231192;
        public static final int ll_content = 2131231195;
        public static final int ll_load_more = 2131231198;
        public static final int loadLayout = 2131231213;
        public static final int media_actions = 2131231223;
        public static final int message = 2131231224;
        public static final int multiply = 2131231234;
        public static final int none = 2131231239;
        public static final int normal = 2131231240;
        public static final int notification_background = 2131231241;
        public static final int notification_main_column = 2131231242;
        public static final int notification_main_column_container = 2131231243;
        public static final int packed = 2131231253;
        public static final int parent = 2131231255;
        public static final int parentPanel = 2131231256;
        public static final int pbLoad = 2131231258;
        public static final int pb_progress = 2131231260;
        public static final int percent = 2131231261;
        public static final int progress_circular = 2131231265;
        public static final int progress_horizontal = 2131231266;
        public static final int quit = 2131231280;
        public static final int radio = 2131231281;
        public static final int register_phone_edittext = 2131231305;
        public static final int request_help_phone = 2131231306;
        public static final int restart_preview = 2131231307;
        public static final int return_scan_result = 2131231308;
        public static final int right = 2131231309;
        public static final int right_icon = 2131231310;
        public static final int right_side = 2131231312;
        public static final int rl_call_phone = 2131231335;
        public static final int rl_content = 2131231349;
        public static final int rl_request_help = 2131231445;
        public static final int rl_sms_share = 2131231480;
        public static final int rl_title = 2131231493;
        public static final int rl_title_back = 2131231494;
        public static final int rl_wechat_share = 2131231517;
        public static final int rv_data_list = 2131231526;
        public static final int screen = 2131231544;
        public static final int scrollIndicatorDown = 2131231546;
        public static final int scrollIndicatorUp = 2131231547;
        public static final int scrollView = 2131231548;
        public static final int search_badge = 2131231552;
        public static final int search_bar = 2131231553;
        public static final int search_book_contents_failed = 2131231554;
        public static final int search_book_contents_succeeded = 2131231555;
        public static final int search_button = 2131231556;
        public static final int search_close_btn = 2131231557;
        public static final int search_edit_frame = 2131231558;
        public static final int search_go_btn = 2131231559;
        public static final int search_mag_icon = 2131231560;
        public static final int search_plate = 2131231561;
        public static final int search_src_text = 2131231562;
        public static final int search_voice_btn = 2131231563;
        public static final int select_dialog_listview = 2131231567;
        public static final int shortcut = 2131231572;
        public static final int spacer = 2131231585;
        public static final int split = 2131231587;
        public static final int split_action_bar = 2131231588;
        public static final int spread = 2131231589;
        public static final int spread_inside = 2131231590;
        public static final int src_atop = 2131231591;
        public static final int src_in = 2131231592;
        public static final int src_over = 2131231593;
        public static final int start = 2131231595;
        public static final int status_bar_latest_event_content = 2131231596;
        public static final int submenuarrow = 2131231599;
        /**
         * This blank final is set in the static block to 2131231600. That value falls exactly
         * between submenuarrow (2131231599) and submit_area (2131231601), so the three form one
         * consecutive run.
         */
        public static final int submit;
        public static final int submit_area = 2131231601;
        public static final int tabMode = 2131231607;
        public static final int tag_transition_group = 2131231613;
        public static final int tag_unhandled_key_event_manager = 2131231614;
        public static final int tag_unhandled_key_listeners = 2131231615;
        public static final int text = 2131231617;
        public static final int text2 = 2131231618;
        public static final int textSpacerNoButtons = 2131231620;
        public static final int textSpacerNoTitle = 2131231621;
        public static final int time = 2131231631;
        public static final int title = 2131231634;
        public static final int titleDividerNoCustom = 2131231635;
        public static final int title_template = 2131231636;
        public static final int toolbar = 2131231650;
        public static final int toolbar_back = 2131231651;
        public static final int toolbar_title = 2131231652;
        public static final int top = 2131231653;
        public static final int topPanel = 2131231654;
        public static final int tvLoadMore = 2131231667;
        public static final int tvLoadText = 2131231668;
        /**
         * These seven blank finals all take their values from the static block, 2131231727 up to
         * 2131231933, so none of them is inlined into callers. tv_know and tv_ladder_hint are
         * adjacent, at 2131231835 and 2131231836. The others are spread out, and tv_request_help
         * follows at 2131231942.
         */
        public static final int tv_cancel;
        public static final int tv_confirm;
        public static final int tv_content;
        public static final int tv_hint;
        public static final int tv_know;
        public static final int tv_ladder_hint;
        public static final int tv_refresh_hint;
        public static final int tv_request_help = 2131231942;
        public static final int tv_sms_share = 2131232010;
        public static final int tv_title = 2131232031;
        public static final int tv_title_name = 2131232033;
        public static final int tv_wechat_share = 2131232096;
        public static final int uniform = 2131232108;
        public static final int up = 2131232110;
        public static final int view_line = 2131232140;
        public static final int webview = 2131232186;
        public static final int wrap = 2131232188;
        public static final int wrap_content = 2131232189;
        /**
         * This is the last and largest identifier in the class, 2131232191. New names must go in
         * value order to keep the list sorted.
         */
        public static final int zhuce_title = 2131232191;
    }
