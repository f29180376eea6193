/*
 * Maps string-resource names to fixed integer identifiers, one public static final int per name,
 * with no methods or other state. Each field is a compile-time constant, so Java copies its value
 * into any class that names it when that class is compiled. A changed value therefore reaches such
 * classes only after they are recompiled too.
 */
package com.jalderia.lib_aliyun_rtc;

public final class R$string {
  /**
   * Values on this line run in sequence from 0x7f0e0001 to 0x7f0e0026, one step per field, so no
   * two of them are equal.
   */
  public static final int abc_action_bar_home_description = 0x7f0e0001; public static final int abc_action_bar_up_description = 0x7f0e0002; public static final int abc_action_menu_overflow_description = 0x7f0e0003; public static final int abc_action_mode_done = 0x7f0e0004; public static final int abc_activity_chooser_view_see_all = 0x7f0e0005; public static final int abc_activitychooserview_choose_application = 0x7f0e0006; public static final int abc_capital_off = 0x7f0e0007; public static final int abc_capital_on = 0x7f0e0008; public static final int abc_font_family_body_1_material = 0x7f0e0009; public static final int abc_font_family_body_2_material = 0x7f0e000a; public static final int abc_font_family_button_material = 0x7f0e000b; public static final int abc_font_family_caption_material = 0x7f0e000c; public static final int abc_font_family_display_1_material = 0x7f0e000d; public static final int abc_font_family_display_2_material = 0x7f0e000e; public static final int abc_font_family_display_3_material = 0x7f0e000f; public static final int abc_font_family_display_4_material = 0x7f0e0010; public static final int abc_font_family_headline_material = 0x7f0e0011; public static final int abc_font_family_menu_material = 0x7f0e0012; public static final int abc_font_family_subhead_material = 0x7f0e0013; public static final int abc_font_family_title_material = 0x7f0e0014; public static final int abc_menu_alt_shortcut_label = 0x7f0e0015; public static final int abc_menu_ctrl_shortcut_label = 0x7f0e0016; public static final int abc_menu_delete_shortcut_label = 0x7f0e0017; public static final int abc_menu_enter_shortcut_label = 0x7f0e0018; public static final int abc_menu_function_shortcut_label = 0x7f0e0019; public static final int abc_menu_meta_shortcut_label = 0x7f0e001a; public static final int abc_menu_shift_shortcut_label = 0x7f0e001b; public static final int abc_menu_space_shortcut_label = 0x7f0e001c; public static final int abc_menu_sym_shortcut_label = 0x7f0e001d; public static final int abc_prepend_shortcut_label = 0x7f0e001e; public static final int abc_search_hint = 0x7f0e001f; public static final int abc_searchview_description_clear = 0x7f0e0020; public static final int abc_searchview_description_query = 0x7f0e0021; public static final int abc_searchview_description_search = 0x7f0e0022; public static final int abc_searchview_description_submit = 0x7f0e0023; public static final int abc_searchview_description_voice = 0x7f0e0024; public static final int abc_shareactionprovider_share_with = 0x7f0e0025; public static final int abc_shareactionprovider_share_with_application = 0x7f0e0026;
  public static final int abc_toolbar_collapse_description = 0x7f0e0027;

  /**
   * Jumps from 0x7f0e0027 to 0x7f0e002b, so 0x7f0e0028 to 0x7f0e002a are not declared in this
   * class.
   */
  public static final int app_name = 0x7f0e002b;

  /**
   * Written in decimal but in the same range as the hex values: 2131624063 minus 0x7f0e0000
   * (2131623936) is 127, so this is 0x7f0e007f, and the next three fields are 0x7f0e0080 to
   * 0x7f0e0082.
   */
  public static final int pref_speakerphone_default = 2131624063;

  public static final int pref_speakerphone_dlg = 2131624064;

  public static final int pref_speakerphone_key = 2131624065;

  public static final int pref_speakerphone_title = 2131624066;

  /**
   * 2131624069 is 0x7f0e0085, skipping 2131624067 and 2131624068. With the field after it
   * (0x7f0e0086), every value in the class stays distinct from the hex ones above.
   */
  public static final int search_menu_title = 2131624069;

  public static final int status_bar_notification_info_overflow = 2131624070;
}
