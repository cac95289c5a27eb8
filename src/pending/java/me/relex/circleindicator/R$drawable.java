/*
 * Maps each drawable resource name to a distinct integer identifier, held as a public static final
 * constant. Code refers to a drawable by passing one of these fields to an Android resource
 * lookup. The fields are listed in name order, and their values rise strictly down the list. The
 * values have gaps, so no identifier may be derived from a neighbour by adding an offset. The
 * values are compile-time constants, so they are copied into referencing classes when those
 * classes are compiled.
 */
package me.relex.circleindicator;

public final class R$drawable {
  /**
   * Entries with the abc_ prefix take consecutive values from 2131230838 to 2131230900. For
   * example, abc_btn_check_material is 2131230841, and abc_btn_check_material_anim is the next
   * number, 2131230842.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230838;

  public static final int abc_action_bar_item_background_material = 2131230839;

  public static final int abc_btn_borderless_material = 2131230840;

  public static final int abc_btn_check_material = 2131230841;

  public static final int abc_btn_check_material_anim = 2131230842;

  public static final int abc_btn_check_to_on_mtrl_000 = 2131230843;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230844;

  public static final int abc_btn_colored_material = 2131230845;

  public static final int abc_btn_default_mtrl_shape = 2131230846;

  public static final int abc_btn_radio_material = 2131230847;

  public static final int abc_btn_radio_material_anim = 2131230848;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230849;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230850;

  /**
   * These two share a prefix and sit one apart, at 2131230851 and 2131230852. The numbering
   * follows name order, not the digits inside the names.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230851;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230852;

  public static final int abc_cab_background_internal_bg = 2131230853;

  public static final int abc_cab_background_top_material = 2131230854;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230855;

  public static final int abc_control_background_material = 2131230856;

  public static final int abc_dialog_material_background = 2131230857;

  public static final int abc_edit_text_material = 2131230858;

  public static final int abc_ic_ab_back_material = 2131230859;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230860;

  public static final int abc_ic_clear_material = 2131230861;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230862;

  public static final int abc_ic_go_search_api_material = 2131230863;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230864;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230865;

  public static final int abc_ic_menu_overflow_material = 2131230866;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230867;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230868;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131230869;

  public static final int abc_ic_search_api_material = 2131230870;

  public static final int abc_ic_voice_search_api_material = 2131230871;

  public static final int abc_item_background_holo_dark = 2131230872;

  public static final int abc_item_background_holo_light = 2131230873;

  public static final int abc_list_divider_material = 2131230874;

  public static final int abc_list_divider_mtrl_alpha = 2131230875;

  public static final int abc_list_focused_holo = 2131230876;

  public static final int abc_list_longpressed_holo = 2131230877;

  public static final int abc_list_pressed_holo_dark = 2131230878;

  public static final int abc_list_pressed_holo_light = 2131230879;

  public static final int abc_list_selector_background_transition_holo_dark = 2131230880;

  public static final int abc_list_selector_background_transition_holo_light = 2131230881;

  public static final int abc_list_selector_disabled_holo_dark = 2131230882;

  public static final int abc_list_selector_disabled_holo_light = 2131230883;

  public static final int abc_list_selector_holo_dark = 2131230884;

  public static final int abc_list_selector_holo_light = 2131230885;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230886;

  public static final int abc_popup_background_mtrl_mult = 2131230887;

  public static final int abc_ratingbar_indicator_material = 2131230888;

  public static final int abc_ratingbar_material = 2131230889;

  public static final int abc_ratingbar_small_material = 2131230890;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230891;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230892;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230893;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131230894;

  public static final int abc_scrubber_track_mtrl_alpha = 2131230895;

  public static final int abc_seekbar_thumb_material = 2131230896;

  public static final int abc_seekbar_tick_mark_material = 2131230897;

  public static final int abc_seekbar_track_material = 2131230898;

  public static final int abc_spinner_mtrl_am_alpha = 2131230899;

  public static final int abc_spinner_textfield_background_material = 2131230900;

  /**
   * The sequence jumps here from 2131230900 to 2131230903, leaving two values with no field in
   * this class. A loop over a numeric range would therefore reach identifiers that nothing below
   * names.
   */
  public static final int abc_switch_thumb_material = 2131230903;

  public static final int abc_switch_track_mtrl_alpha = 2131230904;

  public static final int abc_tab_indicator_material = 2131230905;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230906;

  public static final int abc_text_cursor_material = 2131230907;

  /**
   * This is another gap: 2131230907 is followed by 2131230911, skipping three values.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 2131230911;

  public static final int abc_textfield_default_mtrl_alpha = 2131230912;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230913;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230914;

  public static final int abc_textfield_search_material = 2131230915;

  /**
   * abc_vector_test ends the abc_ run at 2131230916. The next field, avd_hide_password, is
   * 2131230927, eleven higher.
   */
  public static final int abc_vector_test = 2131230916;

  public static final int avd_hide_password = 2131230927;

  public static final int avd_show_password = 2131230928;

  /**
   * The btn_checkbox_ entries run from 2131230977 to 2131230980 without gaps. The btn_radio_
   * entries that follow resume at 2131231015.
   */
  public static final int btn_checkbox_checked_mtrl = 2131230977;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230978;

  public static final int btn_checkbox_unchecked_mtrl = 2131230979;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230980;

  public static final int btn_radio_off_mtrl = 2131231015;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131231016;

  public static final int btn_radio_on_mtrl = 2131231017;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131231018;

  /**
   * The design_ entries are consecutive from 2131231150 to 2131231154, after a jump of 132 from
   * 2131231018.
   */
  public static final int design_fab_background = 2131231150;

  public static final int design_ic_visibility = 2131231151;

  public static final int design_ic_visibility_off = 2131231152;

  public static final int design_password_eye = 2131231153;

  public static final int design_snackbar_background = 2131231154;

  /**
   * The ic_mtrl_ run begins at 2131231735, far above the preceding 2131231154. Only the relative
   * order of names is fixed by this list, not the size of each step.
   */
  public static final int ic_mtrl_checked_circle = 2131231735;

  public static final int ic_mtrl_chip_checked_black = 2131231736;

  public static final int ic_mtrl_chip_checked_circle = 2131231737;

  public static final int ic_mtrl_chip_close_circle = 2131231738;

  public static final int material_ic_calendar_black_24dp = 2131232046;

  public static final int material_ic_clear_black_24dp = 2131232047;

  public static final int material_ic_edit_black_24dp = 2131232048;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232049;

  /**
   * material_ic_keyboard_arrow_right_black_24dp follows
   * material_ic_keyboard_arrow_left_black_24dp, which is 2131232049. Its own value is 2131232052,
   * three higher.
   */
  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232052;

  public static final int material_ic_menu_arrow_down_black_24dp = 2131232053;

  public static final int material_ic_menu_arrow_up_black_24dp = 2131232054;

  /**
   * The mtrl_ entries start at 2131232075. mtrl_ic_cancel at 2131232079 and mtrl_ic_error at
   * 2131232083 are four apart.
   */
  public static final int mtrl_dialog_background = 2131232075;

  public static final int mtrl_dropdown_arrow = 2131232076;

  public static final int mtrl_ic_arrow_drop_down = 2131232077;

  public static final int mtrl_ic_arrow_drop_up = 2131232078;

  public static final int mtrl_ic_cancel = 2131232079;

  public static final int mtrl_ic_error = 2131232083;

  public static final int mtrl_popupmenu_background = 2131232086;

  /**
   * mtrl_tabs_default_indicator is 2131232100 and navigation_empty_icon is 2131232102, leaving one
   * value between them with no field.
   */
  public static final int mtrl_tabs_default_indicator = 2131232100;

  public static final int navigation_empty_icon = 2131232102;

  /**
   * The notification_ run has single-value gaps after 2131232116 and after 2131232118. Counting
   * entries from notification_action_background therefore does not give an entry's identifier.
   */
  public static final int notification_action_background = 2131232110;

  public static final int notification_bg = 2131232111;

  public static final int notification_bg_low = 2131232112;

  public static final int notification_bg_low_normal = 2131232113;

  public static final int notification_bg_low_pressed = 2131232114;

  public static final int notification_bg_normal = 2131232115;

  public static final int notification_bg_normal_pressed = 2131232116;

  public static final int notification_icon_background = 2131232118;

  public static final int notification_template_icon_bg = 2131232120;

  public static final int notification_template_icon_low_bg = 2131232121;

  public static final int notification_tile_bg = 2131232122;

  public static final int notify_panel_notification_icon_bg = 2131232123;

  /**
   * The tooltip_frame_ pair is 2131232301 and 2131232302, which is 178 above
   * notify_panel_notification_icon_bg.
   */
  public static final int tooltip_frame_dark = 2131232301;

  public static final int tooltip_frame_light = 2131232302;

  /**
   * white_radius holds the largest value in the class, 2131232320. It also sorts last by name,
   * consistent with values rising in name order.
   */
  public static final int white_radius = 2131232320;

  /**
   * The private constructor stops code outside this class from creating instances, so the class is
   * used only through its static fields.
   */
  private R$drawable() {}
}
