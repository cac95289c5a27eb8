/*
 * Maps names to int string-resource ids that callers pass wherever a string id is expected, such
 * as Context.getString, which turns the id into text at run time. The class has no state and no
 * behaviour: every member is a static final int with a literal initializer, so each is a
 * compile-time constant. Java copies such a constant into any class that reads it, rather than
 * reading it from here. No two fields share a value, and every value lies between 2132017153 and
 * 2132019731, so none is 0, which Android treats as no resource.
 */
package au.com.obtedex.preferencesui;

/**
 * Declared final and holding only static members, so it serves as a namespace of ids. Nothing can
 * subclass it to add or shadow ids, and callers name fields through the class rather than through
 * an object.
 */
public final class R$string {
  /**
   * This private constructor is the only one, so no code outside the class can create an instance.
   * Nothing inside calls it either, so every use of the class is a static field read.
   */
  private R$string() {
  }

  /**
   * The 27 abc_ constants from here through abc_toolbar_collapse_description form an unbroken run
   * from 2132017153 to 2132017179. That is 2132017179 − 2132017153 = 26 steps, so 27 values. The
   * run stops at the next field, add_phone_number_title, which jumps to 2132017196. Code that
   * builds one id by adding an offset to another would therefore land on a wrong or unused number
   * past that point, so look up each id by its own name.
   */
  public static final int abc_action_bar_home_description = 2132017153;

  public static final int abc_action_bar_up_description = 2132017154;

  public static final int abc_action_menu_overflow_description = 2132017155;

  public static final int abc_action_mode_done = 2132017156;

  public static final int abc_activity_chooser_view_see_all = 2132017157;

  public static final int abc_activitychooserview_choose_application = 2132017158;

  /**
   * abc_capital_off (2132017159) and abc_capital_on (2132017160) are one of several off/on pairs
   * in this class with unrelated values. Code that flips between two labels must keep both ids of
   * the same pair rather than reach for a same-named field elsewhere.
   */
  public static final int abc_capital_off = 2132017159;

  public static final int abc_capital_on = 2132017160;

  public static final int abc_menu_alt_shortcut_label = 2132017161;

  public static final int abc_menu_ctrl_shortcut_label = 2132017162;

  public static final int abc_menu_delete_shortcut_label = 2132017163;

  public static final int abc_menu_enter_shortcut_label = 2132017164;

  public static final int abc_menu_function_shortcut_label = 2132017165;

  public static final int abc_menu_meta_shortcut_label = 2132017166;

  public static final int abc_menu_shift_shortcut_label = 2132017167;

  public static final int abc_menu_space_shortcut_label = 2132017168;

  public static final int abc_menu_sym_shortcut_label = 2132017169;

  public static final int abc_prepend_shortcut_label = 2132017170;

  public static final int abc_search_hint = 2132017171;

  public static final int abc_searchview_description_clear = 2132017172;

  public static final int abc_searchview_description_query = 2132017173;

  public static final int abc_searchview_description_search = 2132017174;

  public static final int abc_searchview_description_submit = 2132017175;

  public static final int abc_searchview_description_voice = 2132017176;

  public static final int abc_shareactionprovider_share_with = 2132017177;

  public static final int abc_shareactionprovider_share_with_application = 2132017178;

  public static final int abc_toolbar_collapse_description = 2132017179;

  /**
   * Here declaration order and numeric order disagree. add_phone_number_title is 2132017196, while
   * the next field, ad_manager_app_id, holds the smaller 2132017189. Every other field holds a
   * larger value than the one declared before it. Code that assumes the fields are sorted
   * ascending in source order, for example to binary-search a table built from them, would fail at
   * exactly this pair.
   */
  public static final int add_phone_number_title = 2132017196;

  public static final int ad_manager_app_id = 2132017189;

  public static final int all_properties = 2132017213;

  public static final int androidx_startup = 2132017218;

  public static final int any = 2132017219;

  public static final int app_name = 2132017229;

  public static final int appbar_scrolling_view_behavior = 2132017232;

  /**
   * The six auction_alert_ ids run 2132017239 through 2132017244 in alphabetical name order. So
   * sorting by id places auction_alert_cities between canberra and melbourne. A list that needs
   * the cities in another order must set that order itself, not derive it from the numbers.
   */
  public static final int auction_alert_adelaide = 2132017239;

  public static final int auction_alert_brisbane = 2132017240;

  public static final int auction_alert_canberra = 2132017241;

  public static final int auction_alert_cities = 2132017242;

  public static final int auction_alert_melbourne = 2132017243;

  public static final int auction_alert_sydney = 2132017244;

  /**
   * Each _preference_desc / _preference_title pair in this class holds adjacent values with the
   * desc one lower, here 2132017250 and 2132017251. The same holds for featured_home,
   * helpful_services, home_alerts, newsletter, off_market, partner_news, property_market_analysis,
   * property_updates_push, recommendations, research, shortlist and track_my_home. The pairing
   * exists only in the names, so fetch the title through its own field rather than as desc + 1.
   */
  public static final int auction_results_preference_desc = 2132017250;

  public static final int auction_results_preference_title = 2132017251;

  /**
   * australia_code (2132017256) and australia_country (2132017257) pair a code with a country
   * label, as new_zealand_code and new_zealand_country do at 2132018658 and 2132018659. A country
   * picker must hold both ids for each entry because neither can be derived from the other.
   */
  public static final int australia_code = 2132017256;

  public static final int australia_country = 2132017257;

  public static final int bathrooms = 2132017261;

  public static final int baths = 2132017262;

  public static final int bed_filter_chip_range_value = 2132017263;

  public static final int bed_filter_chip_single_value = 2132017264;

  public static final int bedrooms = 2132017265;

  public static final int beds = 2132017266;

  public static final int bottom_sheet_behavior = 2132017277;

  public static final int bottomsheet_action_collapse = 2132017278;

  public static final int bottomsheet_action_expand = 2132017279;

  public static final int bottomsheet_action_expand_halfway = 2132017280;

  public static final int bottomsheet_drag_handle_clicked = 2132017281;

  public static final int bottomsheet_drag_handle_content_description = 2132017282;

  public static final int button_apply = 2132017291;

  public static final int buy = 2132017294;

  public static final int buy_call_to_action = 2132017295;

  public static final int calendar_event_description = 2132017313;

  public static final int calendar_event_title = 2132017314;

  /**
   * cancel (2132017324) is distinct from mtrl_picker_cancel (2132018558) and
   * mtrl_timepicker_cancel (2132018598). Changing the text behind one id leaves the other two as
   * they were.
   */
  public static final int cancel = 2132017324;

  public static final int character_counter_content_description = 2132017341;

  public static final int character_counter_overflowed_content_description = 2132017342;

  public static final int character_counter_pattern = 2132017343;

  public static final int clear_text_end_icon_content_description = 2132017357;

  public static final int close_drawer = 2132017361;

  public static final int close_sheet = 2132017362;

  public static final int collapsed = 2132017367;

  /**
   * From here through common_signin_button_text_long, 18 ids fill 2132017462 to 2132017479 without
   * a gap. Because every field is a compile-time constant that callers copy in, a class compiled
   * against old values keeps using them. When these numbers change, this class and every class
   * that reads it must be rebuilt together, or lookups will resolve to the wrong text.
   */
  public static final int common_google_play_services_enable_button = 2132017462;

  public static final int common_google_play_services_enable_text = 2132017463;

  public static final int common_google_play_services_enable_title = 2132017464;

  public static final int common_google_play_services_install_button = 2132017465;

  public static final int common_google_play_services_install_text = 2132017466;

  public static final int common_google_play_services_install_title = 2132017467;

  public static final int common_google_play_services_notification_channel_name = 2132017468;

  public static final int common_google_play_services_notification_ticker = 2132017469;

  public static final int common_google_play_services_unknown_issue = 2132017470;

  public static final int common_google_play_services_unsupported_text = 2132017471;

  public static final int common_google_play_services_update_button = 2132017472;

  public static final int common_google_play_services_update_text = 2132017473;

  public static final int common_google_play_services_update_title = 2132017474;

  public static final int common_google_play_services_updating_text = 2132017475;

  public static final int common_google_play_services_wear_update_text = 2132017476;

  public static final int common_open_on_phone = 2132017477;

  public static final int common_signin_button_text = 2132017478;

  public static final int common_signin_button_text_long = 2132017479;

  public static final int confirm_new_email = 2132017491;

  public static final int confirm_removal = 2132017492;

  public static final int copy = 2132017503;

  public static final int copy_toast_msg = 2132017504;

  public static final int date_range = 2132017523;

  public static final int default_error_message = 2132017527;

  public static final int default_popup_window_title = 2132017530;

  public static final int dialog = 2132017684;

  public static final int dismiss = 2132017710;

  public static final int dismiss_action = 2132017711;

  public static final int done = 2132017732;

  public static final int dropdown_menu = 2132017735;

  public static final int email = 2132017740;

  public static final int email_input_label = 2132017750;

  public static final int email_preferences_title = 2132017752;

  /**
   * Several empty_ groups keep separate ids for logged-in and logged-out states, and the shortlist
   * group also has error and no-results variants (2132017772 to 2132017784). Nothing here chooses
   * among them. The caller picks one id per state, so adding a new state means adding a field and
   * a branch in the caller.
   */
  public static final int empty_chat_cta_logged_out = 2132017755;

  public static final int empty_chat_subtitle_logged_in = 2132017756;

  public static final int empty_chat_subtitle_logged_out = 2132017757;

  public static final int empty_chat_title_logged_in = 2132017758;

  public static final int empty_chat_title_logged_out = 2132017759;

  public static final int empty_inspection_planner_cta = 2132017761;

  public static final int empty_inspection_planner_for_day_subtitle = 2132017762;

  public static final int empty_inspection_planner_for_day_title = 2132017763;

  public static final int empty_inspection_planner_subtitle = 2132017764;

  public static final int empty_inspection_planner_title = 2132017765;

  /**
   * empty_saved_search_subtitle (2132017766) and empty_savedsearch_subtitle (2132017769) differ
   * only by an underscore but are separate ids. Editing the text behind one does not change the
   * other, so pick the exact field the screen uses.
   */
  public static final int empty_saved_search_subtitle = 2132017766;

  public static final int empty_savedsearch_cta_logged_in = 2132017767;

  public static final int empty_savedsearch_cta_logged_out = 2132017768;

  public static final int empty_savedsearch_subtitle = 2132017769;

  public static final int empty_savedsearch_title = 2132017770;

  public static final int empty_search_subtitle = 2132017771;

  public static final int empty_shortlist_cta_error = 2132017772;

  public static final int empty_shortlist_cta_logged_in = 2132017773;

  public static final int empty_shortlist_cta_logged_out = 2132017774;

  public static final int empty_shortlist_subtitle_error = 2132017775;

  public static final int empty_shortlist_subtitle_logged_in = 2132017776;

  public static final int empty_shortlist_subtitle_logged_out = 2132017777;

  public static final int empty_shortlist_subtitle_no_results = 2132017778;

  public static final int empty_shortlist_tab_available_no_results = 2132017779;

  public static final int empty_shortlist_tab_gone_no_results = 2132017780;

  public static final int empty_shortlist_title_error = 2132017781;

  public static final int empty_shortlist_title_logged_in = 2132017782;

  public static final int empty_shortlist_title_logged_out = 2132017783;

  public static final int empty_shortlist_title_no_results = 2132017784;

  public static final int empty_state_blank = 2132017785;

  public static final int enquiry_add_a_message_optional = 2132017797;

  public static final int enquiry_floor_plan = 2132017801;

  public static final int enquiry_further_information = 2132017811;

  public static final int enquiry_inspection_times = 2132017812;

  public static final int enquiry_lease_period_guide = 2132017813;

  public static final int enquiry_master_plan = 2132017814;

  public static final int enquiry_parking = 2132017818;

  public static final int enquiry_pets_allowed = 2132017819;

  public static final int enquiry_price_guide = 2132017824;

  public static final int enquiry_property_size = 2132017825;

  public static final int enquiry_request_appraisal = 2132017826;

  public static final int enquiry_sale_price_guide = 2132017827;

  public static final int enquiry_similar_properties_price = 2132017828;

  public static final int enquiry_strata_fees_levies_rates = 2132017830;

  /**
   * The error_ ids are scattered between 2132017832 and 2132017891, interleaved with unrelated
   * names sorted between them. An error handler that maps a failure kind to a message must list
   * each pairing explicitly; no arithmetic on these values yields a related message.
   */
  public static final int error_a11y_label = 2132017832;

  public static final int error_email_inline = 2132017850;

  public static final int error_email_preference_update = 2132017851;

  public static final int error_email_update = 2132017852;

  public static final int error_icon_content_description = 2132017857;

  public static final int error_layout_description = 2132017858;

  /**
   * error_layout_retry (2132017859), retry (2132019284), try_again (2132019661) and reload
   * (2132019227) are four unrelated ids. Callers must choose the one their screen refers to,
   * because a label swap compiles without complaint.
   */
  public static final int error_layout_retry = 2132017859;

  public static final int error_layout_title = 2132017860;

  public static final int error_name_update = 2132017864;

  public static final int error_network_header = 2132017865;

  public static final int error_network_subheader = 2132017866;

  public static final int error_phone_number_inline = 2132017877;

  public static final int error_phone_number_update = 2132017878;

  public static final int error_sending_verification_code = 2132017883;

  public static final int error_server_error_header = 2132017884;

  public static final int error_server_error_subheader = 2132017885;

  public static final int error_verification_code_inline = 2132017891;

  public static final int events_preferences_title = 2132017894;

  public static final int exclude_deposit = 2132017896;

  public static final int expand_button_title = 2132017954;

  public static final int expanded = 2132017955;

  public static final int exposed_dropdown_menu_content_description = 2132017961;

  public static final int fab_transformation_scrim_behavior = 2132017964;

  public static final int fab_transformation_sheet_behavior = 2132017965;

  public static final int fallback_menu_item_copy_link = 2132017973;

  public static final int fallback_menu_item_open_in_browser = 2132017974;

  public static final int fallback_menu_item_share_link = 2132017975;

  public static final int featured_home_preference_desc = 2132017981;

  public static final int featured_home_preference_title = 2132017982;

  public static final int filter_all_label = 2132018011;

  public static final int filter_any_label = 2132018012;

  /**
   * The eight price-slider ids run 2132018037 to 2132018044, with rent and sale variants in
   * separate fields. Every field has the same int type, so passing a min id where a max id is
   * meant, or a rent id for a sale slider, compiles cleanly and only shows as wrong text at run
   * time.
   */
  public static final int filter_price_rent_slider_max_value = 2132018037;

  public static final int filter_price_rent_slider_min_max_in_range = 2132018038;

  public static final int filter_price_rent_slider_min_max_value = 2132018039;

  public static final int filter_price_rent_slider_min_value = 2132018040;

  public static final int filter_price_slider_max_value = 2132018041;

  public static final int filter_price_slider_max_value_range = 2132018042;

  public static final int filter_price_slider_min_value = 2132018043;

  public static final int filter_price_slider_min_value_range = 2132018044;

  public static final int filter_reset_label = 2132018048;

  /**
   * The four filter_slider_ selection ids (2132018054 to 2132018057) cover max-only, min-only,
   * range and single-value selections. The caller decides which case applies from its slider state
   * and passes the matching id.
   */
  public static final int filter_slider_max_value_selected = 2132018054;

  public static final int filter_slider_min_value_selected = 2132018055;

  public static final int filter_slider_range_value_selected = 2132018056;

  public static final int filter_slider_single_value_selected = 2132018057;

  public static final int first_name = 2132018072;

  public static final int full_name = 2132018101;

  public static final int helpful_services_preference_desc = 2132018129;

  public static final int helpful_services_preference_title = 2132018130;

  public static final int hide_action = 2132018136;

  public static final int hide_bottom_view_on_scroll_behavior = 2132018137;

  public static final int home_alerts_preference_desc = 2132018145;

  public static final int home_alerts_preference_title = 2132018146;

  public static final int hpg_claim_privacy = 2132018168;

  public static final int hybrid = 2132018188;

  public static final int icon_content_description = 2132018190;

  public static final int in_progress = 2132018226;

  public static final int indeterminate = 2132018230;

  public static final int inspected = 2132018239;

  public static final int inspected_question = 2132018240;

  public static final int inspection_planner_logout_cta = 2132018257;

  public static final int inspection_planner_logout_subtitle = 2132018258;

  public static final int inspection_planner_logout_title = 2132018259;

  public static final int inspection_planner_network_error_cta = 2132018260;

  public static final int inspection_planner_network_error_subtitle = 2132018261;

  public static final int inspection_planner_network_error_title = 2132018262;

  public static final int internet_connection_error_msg = 2132018282;

  public static final int internet_connection_user_error_msg = 2132018283;

  public static final int item_view_role_description = 2132018315;

  /**
   * Area units carry two unrelated id sets: label_acres 2132018322, label_hectares 2132018339 and
   * label_metres 2132018340, and the type_*_tab fields at 2132019669 to 2132019671. A mapping from
   * unit to either id must be written out per unit.
   */
  public static final int label_acres = 2132018322;

  public static final int label_copied = 2132018330;

  public static final int label_hectares = 2132018339;

  public static final int label_metres = 2132018340;

  public static final int label_property_size = 2132018346;

  public static final int last_name = 2132018352;

  public static final int listings_empty_state_action_text = 2132018368;

  public static final int listings_empty_state_description_filters = 2132018369;

  public static final int listings_empty_state_description_no_filters = 2132018370;

  public static final int listings_empty_state_title = 2132018371;

  public static final int loading_header = 2132018372;

  public static final int loading_subheader = 2132018373;

  public static final int login = 2132018400;

  /**
   * m3_sys_motion_easing_ (eleven ids, 2132018424 to 2132018434) and material_motion_easing_ (five
   * ids, 2132018467 to 2132018471) are separate sets even where the suffix matches. For example,
   * emphasized is 2132018424 in the first set and 2132018469 in the second.
   */
  public static final int m3_sys_motion_easing_emphasized = 2132018424;

  public static final int m3_sys_motion_easing_emphasized_accelerate = 2132018425;

  public static final int m3_sys_motion_easing_emphasized_decelerate = 2132018426;

  public static final int m3_sys_motion_easing_emphasized_path_data = 2132018427;

  public static final int m3_sys_motion_easing_legacy = 2132018428;

  public static final int m3_sys_motion_easing_legacy_accelerate = 2132018429;

  public static final int m3_sys_motion_easing_legacy_decelerate = 2132018430;

  public static final int m3_sys_motion_easing_linear = 2132018431;

  public static final int m3_sys_motion_easing_standard = 2132018432;

  public static final int m3_sys_motion_easing_standard_accelerate = 2132018433;

  public static final int m3_sys_motion_easing_standard_decelerate = 2132018434;

  public static final int material_clock_display_divider = 2132018460;

  public static final int material_clock_toggle_content_description = 2132018461;

  public static final int material_hour_24h_suffix = 2132018462;

  public static final int material_hour_selection = 2132018463;

  public static final int material_hour_suffix = 2132018464;

  public static final int material_minute_selection = 2132018465;

  public static final int material_minute_suffix = 2132018466;

  public static final int material_motion_easing_accelerated = 2132018467;

  public static final int material_motion_easing_decelerated = 2132018468;

  public static final int material_motion_easing_emphasized = 2132018469;

  public static final int material_motion_easing_linear = 2132018470;

  public static final int material_motion_easing_standard = 2132018471;

  public static final int material_slider_range_end = 2132018472;

  public static final int material_slider_range_start = 2132018473;

  public static final int material_slider_value = 2132018474;

  public static final int material_timepicker_am = 2132018475;

  public static final int material_timepicker_clock_mode_description = 2132018476;

  public static final int material_timepicker_hour = 2132018477;

  public static final int material_timepicker_minute = 2132018478;

  public static final int material_timepicker_pm = 2132018479;

  public static final int material_timepicker_select_time = 2132018480;

  public static final int material_timepicker_text_input_mode_description = 2132018481;

  public static final int more_filters = 2132018518;

  public static final int more_filters_with_count = 2132018519;

  /**
   * From here through mtrl_timepicker_confirm, 62 mtrl_ ids fill 2132018538 to 2132018599 without
   * a gap: 2132018599 − 2132018538 + 1 = 62. That count covers one badge, eleven checkbox, one
   * chip, two badge-overflow, 37 picker, eight switch and two timepicker fields.
   */
  public static final int mtrl_badge_numberless_content_description = 2132018538;

  public static final int mtrl_checkbox_button_icon_path_checked = 2132018539;

  public static final int mtrl_checkbox_button_icon_path_group_name = 2132018540;

  public static final int mtrl_checkbox_button_icon_path_indeterminate = 2132018541;

  public static final int mtrl_checkbox_button_icon_path_name = 2132018542;

  public static final int mtrl_checkbox_button_path_checked = 2132018543;

  public static final int mtrl_checkbox_button_path_group_name = 2132018544;

  public static final int mtrl_checkbox_button_path_name = 2132018545;

  public static final int mtrl_checkbox_button_path_unchecked = 2132018546;

  public static final int mtrl_checkbox_state_description_checked = 2132018547;

  public static final int mtrl_checkbox_state_description_indeterminate = 2132018548;

  public static final int mtrl_checkbox_state_description_unchecked = 2132018549;

  public static final int mtrl_chip_close_icon_content_description = 2132018550;

  public static final int mtrl_exceed_max_badge_number_content_description = 2132018551;

  public static final int mtrl_exceed_max_badge_number_suffix = 2132018552;

  public static final int mtrl_picker_a11y_next_month = 2132018553;

  public static final int mtrl_picker_a11y_prev_month = 2132018554;

  public static final int mtrl_picker_announce_current_range_selection = 2132018555;

  public static final int mtrl_picker_announce_current_selection = 2132018556;

  public static final int mtrl_picker_announce_current_selection_none = 2132018557;

  public static final int mtrl_picker_cancel = 2132018558;

  public static final int mtrl_picker_confirm = 2132018559;

  public static final int mtrl_picker_date_header_selected = 2132018560;

  public static final int mtrl_picker_date_header_title = 2132018561;

  public static final int mtrl_picker_date_header_unselected = 2132018562;

  public static final int mtrl_picker_day_of_week_column_header = 2132018563;

  public static final int mtrl_picker_end_date_description = 2132018564;

  public static final int mtrl_picker_invalid_format = 2132018565;

  public static final int mtrl_picker_invalid_format_example = 2132018566;

  public static final int mtrl_picker_invalid_format_use = 2132018567;

  public static final int mtrl_picker_invalid_range = 2132018568;

  public static final int mtrl_picker_navigate_to_current_year_description = 2132018569;

  public static final int mtrl_picker_navigate_to_year_description = 2132018570;

  public static final int mtrl_picker_out_of_range = 2132018571;

  public static final int mtrl_picker_range_header_only_end_selected = 2132018572;

  public static final int mtrl_picker_range_header_only_start_selected = 2132018573;

  public static final int mtrl_picker_range_header_selected = 2132018574;

  public static final int mtrl_picker_range_header_title = 2132018575;

  public static final int mtrl_picker_range_header_unselected = 2132018576;

  public static final int mtrl_picker_save = 2132018577;

  public static final int mtrl_picker_start_date_description = 2132018578;

  public static final int mtrl_picker_text_input_date_hint = 2132018579;

  public static final int mtrl_picker_text_input_date_range_end_hint = 2132018580;

  public static final int mtrl_picker_text_input_date_range_start_hint = 2132018581;

  public static final int mtrl_picker_text_input_day_abbr = 2132018582;

  public static final int mtrl_picker_text_input_month_abbr = 2132018583;

  public static final int mtrl_picker_text_input_year_abbr = 2132018584;

  public static final int mtrl_picker_today_description = 2132018585;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2132018586;

  public static final int mtrl_picker_toggle_to_day_selection = 2132018587;

  public static final int mtrl_picker_toggle_to_text_input_mode = 2132018588;

  public static final int mtrl_picker_toggle_to_year_selection = 2132018589;

  public static final int mtrl_switch_thumb_group_name = 2132018590;

  public static final int mtrl_switch_thumb_path_checked = 2132018591;

  public static final int mtrl_switch_thumb_path_morphing = 2132018592;

  public static final int mtrl_switch_thumb_path_name = 2132018593;

  public static final int mtrl_switch_thumb_path_pressed = 2132018594;

  public static final int mtrl_switch_thumb_path_unchecked = 2132018595;

  public static final int mtrl_switch_track_decoration_path = 2132018596;

  public static final int mtrl_switch_track_path = 2132018597;

  public static final int mtrl_timepicker_cancel = 2132018598;

  public static final int mtrl_timepicker_confirm = 2132018599;

  public static final int native_body = 2132018611;

  public static final int native_headline = 2132018612;

  public static final int native_media_view = 2132018613;

  public static final int nav_app_bar_navigate_up_description = 2132018614;

  public static final int nav_app_bar_open_drawer_description = 2132018615;

  public static final int navigation_menu = 2132018617;

  public static final int new_zealand_code = 2132018658;

  public static final int new_zealand_country = 2132018659;

  public static final int newsletter_preference_desc = 2132018661;

  public static final int newsletter_preference_title = 2132018662;

  public static final int no_parking = 2132018676;

  public static final int no_search_results = 2132018683;

  public static final int not_now = 2132018694;

  public static final int not_received_code = 2132018696;

  public static final int not_selected = 2132018697;

  public static final int not_set = 2132018698;

  public static final int notifications_empty_bottom_line = 2132018764;

  public static final int notifications_empty_top_line = 2132018765;

  /**
   * off (2132018769) and on (2132018832) are 63 apart. Unlike abc_capital_off/on and
   * v7_preference_off/on, they are not adjacent, so toggling code must reference both fields
   * directly.
   */
  public static final int off = 2132018769;

  public static final int off_market_preference_desc = 2132018807;

  public static final int off_market_preference_title = 2132018808;

  public static final int offline_notification_text = 2132018823;

  public static final int offline_notification_title = 2132018824;

  public static final int offline_opt_in_confirm = 2132018825;

  public static final int offline_opt_in_confirmation = 2132018826;

  public static final int offline_opt_in_decline = 2132018827;

  public static final int offline_opt_in_message = 2132018828;

  public static final int offline_opt_in_title = 2132018829;

  public static final int ok_got_it = 2132018831;

  public static final int on = 2132018832;

  public static final int online_safety = 2132018854;

  public static final int online_safety_link = 2132018855;

  public static final int online_safety_url = 2132018856;

  public static final int over_format = 2132018866;

  public static final int parking = 2132018965;

  public static final int partner_news_preference_desc = 2132018967;

  public static final int partner_news_preference_title = 2132018968;

  /**
   * password, password_desc and password_toggle_content_description run 2132018969 to 2132018971,
   * and the four path_password_ ids follow at 2132018972 to 2132018975. Adjacency here comes from
   * name order only.
   */
  public static final int password = 2132018969;

  public static final int password_desc = 2132018970;

  public static final int password_toggle_content_description = 2132018971;

  public static final int path_password_eye = 2132018972;

  public static final int path_password_eye_mask_strike_through = 2132018973;

  public static final int path_password_eye_mask_visible = 2132018974;

  public static final int path_password_strike_through = 2132018975;

  public static final int permission_location_rationale = 2132018986;

  public static final int permission_location_title = 2132018987;

  public static final int permission_settings = 2132018994;

  /**
   * phone_number, phone_number_desc and phone_number_input_label hold consecutive values
   * 2132018997 to 2132018999. add_phone_number_title (2132017196) and update_phone_number_title
   * (2132019683) sit far away, so each screen title needs its own field.
   */
  public static final int phone_number = 2132018997;

  public static final int phone_number_desc = 2132018998;

  public static final int phone_number_input_label = 2132018999;

  public static final int plus_format_baths = 2132019006;

  public static final int plus_format_beds = 2132019007;

  public static final int plus_format_land_area = 2132019008;

  public static final int plus_format_parking = 2132019009;

  public static final int preference_account_security = 2132019083;

  public static final int preference_copied = 2132019084;

  public static final int preference_my_details = 2132019085;

  public static final int preference_notifications = 2132019086;

  public static final int preference_title = 2132019087;

  public static final int price = 2132019091;

  /**
   * privacyPolicy (2132019106) and privacy_policy (2132019110) are different ids despite similar
   * names. Choosing the wrong one compiles and resolves, just to different text.
   */
  public static final int privacyPolicy = 2132019106;

  public static final int privacy_legislation = 2132019108;

  public static final int privacy_policy = 2132019110;

  public static final int privacy_policy_link = 2132019111;

  public static final int project_listing_card_price_from_value = 2132019124;

  public static final int property_lifecycle_viewed_label = 2132019155;

  public static final int property_market_analysis_preference_desc = 2132019157;

  public static final int property_market_analysis_preference_title = 2132019158;

  /**
   * The nine property_type_ ids run 2132019163 to 2132019171 in name order, which puts
   * property_type_heading between apartment_unit_flat and house. A list built by sorting these ids
   * would show the heading as an item, so display order must be given explicitly.
   */
  public static final int property_type_apartment_unit_flat = 2132019163;

  public static final int property_type_heading = 2132019164;

  public static final int property_type_house = 2132019165;

  public static final int property_type_land = 2132019166;

  public static final int property_type_new_apartment_off_plan = 2132019167;

  public static final int property_type_new_home_design = 2132019168;

  public static final int property_type_new_house_land = 2132019169;

  public static final int property_type_rural = 2132019170;

  public static final int property_type_townhouse = 2132019171;

  public static final int property_types = 2132019172;

  public static final int property_types_and_more = 2132019173;

  public static final int property_updates_push_preference_desc = 2132019174;

  public static final int property_updates_push_preference_title = 2132019175;

  public static final int push_email_preferences_title = 2132019176;

  public static final int push_preferences_title = 2132019177;

  public static final int range_end = 2132019181;

  public static final int range_format = 2132019182;

  public static final int range_start = 2132019186;

  public static final int recommendations_preference_desc = 2132019219;

  public static final int recommendations_preference_title = 2132019220;

  public static final int reload = 2132019227;

  public static final int remove = 2132019228;

  public static final int remove_search_dialog_description = 2132019234;

  public static final int remove_search_dialog_title = 2132019235;

  public static final int rent_call_to_action = 2132019243;

  public static final int research_preference_desc = 2132019280;

  public static final int research_preference_title = 2132019281;

  public static final int retry = 2132019284;

  public static final int s1 = 2132019289;

  public static final int s2 = 2132019290;

  public static final int s3 = 2132019291;

  public static final int s4 = 2132019292;

  public static final int s5 = 2132019293;

  public static final int s6 = 2132019294;

  public static final int s7 = 2132019295;

  public static final int satellite = 2132019301;

  public static final int save = 2132019302;

  /**
   * School gender ids sit at 2132019322 to 2132019324 and school type ids at 2132019341 to
   * 2132019344. A lookup keyed by category must keep the two sets apart because their ranges are
   * unrelated.
   */
  public static final int school_gender_boys = 2132019322;

  public static final int school_gender_coed = 2132019323;

  public static final int school_gender_girls = 2132019324;

  public static final int school_type_catholic = 2132019341;

  public static final int school_type_government = 2132019342;

  public static final int school_type_private = 2132019343;

  public static final int school_type_special = 2132019344;

  public static final int search_menu_title = 2132019377;

  public static final int searchbar_scrolling_view_behavior = 2132019401;

  public static final int searchview_clear_text_content_description = 2132019402;

  public static final int searchview_navigation_content_description = 2132019403;

  public static final int select_country = 2132019414;

  public static final int selected = 2132019415;

  public static final int shared_shortlist_empty_state_subtitle = 2132019439;

  public static final int shared_shortlist_empty_state_title = 2132019440;

  public static final int shortlist_preference_desc = 2132019469;

  public static final int shortlist_preference_title = 2132019470;

  public static final int side_sheet_accessibility_pane_title = 2132019488;

  public static final int side_sheet_behavior = 2132019489;

  public static final int sold_call_to_action = 2132019502;

  public static final int something_went_wrong = 2132019513;

  public static final int sort_by_inspection_asc = 2132019516;

  public static final int sponsored_label = 2132019526;

  public static final int standard = 2132019527;

  public static final int status_bar_notification_info_overflow = 2132019533;

  public static final int studio = 2132019539;

  public static final int summary_collapsed_preference_list = 2132019544;

  public static final int support_email_address = 2132019545;

  public static final int surrounding_suburbs = 2132019546;

  public static final int switch_role = 2132019585;

  public static final int tab = 2132019591;

  public static final int template_percent = 2132019599;

  public static final int top_spot_featured_label = 2132019650;

  public static final int top_spot_featured_property_from = 2132019651;

  public static final int top_spot_more_from_agency = 2132019652;

  public static final int top_spot_talk_to_your_local_experts = 2132019653;

  public static final int track_my_home_preference_desc = 2132019655;

  public static final int track_my_home_preference_title = 2132019656;

  public static final int try_again = 2132019661;

  /**
   * two_step_auth_button_title, two_step_auth_desc and two_step_auth_title hold 2132019665 to
   * 2132019667. Sharing a prefix does not make the button and screen titles interchangeable ids.
   */
  public static final int two_step_auth_button_title = 2132019665;

  public static final int two_step_auth_desc = 2132019666;

  public static final int two_step_auth_title = 2132019667;

  public static final int type_acres_tab = 2132019669;

  public static final int type_hectares_tab = 2132019670;

  public static final int type_metres_tab = 2132019671;

  public static final int under_format = 2132019674;

  public static final int update_email_title = 2132019680;

  public static final int update_phone_number_title = 2132019683;

  /**
   * v7_preference_off (2132019696) and v7_preference_on (2132019697) form an adjacent pair, but
   * code should still read each by name, since adjacency is not guaranteed once values are
   * reassigned.
   */
  public static final int v7_preference_off = 2132019696;

  public static final int v7_preference_on = 2132019697;

  /**
   * verification_code_sent, verification_code_title and verify run 2132019704 to 2132019706,
   * followed by verify_email_sent_one and verify_email_sent_two at 2132019707 and 2132019708. The
   * two email ids are separate texts, so code shows each by its own field.
   */
  public static final int verification_code_sent = 2132019704;

  public static final int verification_code_title = 2132019705;

  public static final int verify = 2132019706;

  public static final int verify_email_sent_one = 2132019707;

  public static final int verify_email_sent_two = 2132019708;

  public static final int verify_phone_number_title = 2132019709;

  /**
   * The largest value in the class, 2132019731, is still a positive int, with 2147483647 −
   * 2132019731 = 15463916 of headroom below Integer.MAX_VALUE. Storing any of these ids in an int,
   * or in a long after widening, keeps it unchanged.
   */
  public static final int watermark_label_prefix = 2132019731;
}
