/*
 * Gives every string resource name its int id, as a public static final int in a final class that
 * cannot be instantiated. Text is read with Context.getString or Resources.getString(id), or
 * getString(id, args...) when the stored text holds format specifiers, which the int does not
 * show. The fields are constant variables, so they work as switch case labels, and dependent
 * classes keep inlined copies that go stale if this class is regenerated without recompiling them.
 */
package au.com.obtedex.searchui;

public final class R$string {
  /**
   * The abc_ strings form an unbroken run of 27 ids, 2132017153 to 2132017179.
   */
  public static final int abc_action_bar_home_description = 2132017153;

  public static final int abc_action_bar_up_description = 2132017154;

  public static final int abc_action_menu_overflow_description = 2132017155;

  public static final int abc_action_mode_done = 2132017156;

  public static final int abc_activity_chooser_view_see_all = 2132017157;

  public static final int abc_activitychooserview_choose_application = 2132017158;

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
   * The field holds only the resource id, 2132017189. The text it names is whatever getString
   * returns for it at runtime.
   */
  public static final int ad_manager_app_id = 2132017189;

  public static final int all_properties = 2132017213;

  public static final int androidx_startup = 2132017218;

  /**
   * any (2132017219), filter_any_label (2132018012) and filter_all_label (2132018011) are distinct
   * entries, so changing one does not change the others.
   */
  public static final int any = 2132017219;

  public static final int app_name = 2132017229;

  public static final int appbar_scrolling_view_behavior = 2132017232;

  public static final int apply = 2132017234;

  /**
   * The country code and country name for each market are adjacent pairs: australia_code and
   * australia_country at 2132017256 and 2132017257, and new_zealand_code and new_zealand_country
   * at 2132018658 and 2132018659.
   */
  public static final int australia_code = 2132017256;

  public static final int australia_country = 2132017257;

  /**
   * bathrooms and baths are two ids. R$plurals also declares baths as 2131886081, which is a
   * quantity string read with getQuantityString, while this field is 2132017262 and is read with
   * getString.
   */
  public static final int bathrooms = 2132017261;

  public static final int baths = 2132017262;

  /**
   * The bed filter chip has one string for a range and one for a single value, 2132017263 and
   * 2132017264. The caller decides which applies.
   */
  public static final int bed_filter_chip_range_value = 2132017263;

  public static final int bed_filter_chip_single_value = 2132017264;

  public static final int bedrooms = 2132017265;

  public static final int beds = 2132017266;

  public static final int bottom_sheet_behavior = 2132017277;

  /**
   * The bottomsheet_ strings run 2132017278 to 2132017282 with no gaps. They are separate from
   * bottom_sheet_behavior (2132017277), whose name has an extra underscore.
   */
  public static final int bottomsheet_action_collapse = 2132017278;

  public static final int bottomsheet_action_expand = 2132017279;

  public static final int bottomsheet_action_expand_halfway = 2132017280;

  public static final int bottomsheet_drag_handle_clicked = 2132017281;

  public static final int bottomsheet_drag_handle_content_description = 2132017282;

  /**
   * button_apply (2132017291) and apply (2132017234) are two separate entries.
   */
  public static final int button_apply = 2132017291;

  /**
   * Each search mode has its own call-to-action id: buy_call_to_action 2132017295,
   * rent_call_to_action 2132019243 and sold_call_to_action 2132019502, far apart because they sort
   * by first word.
   */
  public static final int buy = 2132017294;

  public static final int buy_call_to_action = 2132017295;

  public static final int cancel = 2132017324;

  /**
   * The three character_counter_ strings are adjacent, 2132017341 to 2132017343.
   */
  public static final int character_counter_content_description = 2132017341;

  public static final int character_counter_overflowed_content_description = 2132017342;

  public static final int character_counter_pattern = 2132017343;

  public static final int clear_text_end_icon_content_description = 2132017357;

  public static final int close_drawer = 2132017361;

  public static final int close_sheet = 2132017362;

  public static final int collapsed = 2132017367;

  /**
   * The common_google_play_services_ strings and the two common_signin_button_ strings form an
   * unbroken run from 2132017462 to 2132017479.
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

  /**
   * copy_toast_msg (2132017504), label_copied (2132018330) and preference_copied (2132019084) are
   * three separate entries.
   */
  public static final int copy = 2132017503;

  public static final int copy_toast_msg = 2132017504;

  public static final int date_range = 2132017523;

  public static final int default_error_message = 2132017527;

  public static final int default_popup_window_title = 2132017530;

  public static final int dialog = 2132017684;

  public static final int dismiss = 2132017710;

  public static final int down_arrow_content_description = 2132017733;

  public static final int dropdown_menu = 2132017735;

  /**
   * Each empty-chat title and subtitle has logged-in and logged-out forms as separate ids. The CTA
   * exists only for the logged-out case, so code that picks by login state has no logged-in CTA
   * field to use.
   */
  public static final int empty_chat_cta_logged_out = 2132017755;

  public static final int empty_chat_subtitle_logged_in = 2132017756;

  public static final int empty_chat_subtitle_logged_out = 2132017757;

  public static final int empty_chat_title_logged_in = 2132017758;

  public static final int empty_chat_title_logged_out = 2132017759;

  /**
   * The empty_inspection_planner_ strings run 2132017761 to 2132017765. The for_day pair is
   * separate from the general title and subtitle.
   */
  public static final int empty_inspection_planner_cta = 2132017761;

  public static final int empty_inspection_planner_for_day_subtitle = 2132017762;

  public static final int empty_inspection_planner_for_day_title = 2132017763;

  public static final int empty_inspection_planner_subtitle = 2132017764;

  public static final int empty_inspection_planner_title = 2132017765;

  /**
   * empty_saved_search_subtitle (2132017766) and empty_savedsearch_subtitle (2132017769) differ
   * only by an underscore and are different ids.
   */
  public static final int empty_saved_search_subtitle = 2132017766;

  public static final int empty_savedsearch_cta_logged_in = 2132017767;

  public static final int empty_savedsearch_cta_logged_out = 2132017768;

  public static final int empty_savedsearch_subtitle = 2132017769;

  public static final int empty_savedsearch_title = 2132017770;

  public static final int empty_search_subtitle = 2132017771;

  /**
   * The empty_shortlist_ strings form an unbroken run of 13 ids, 2132017772 to 2132017784,
   * covering error, logged-in, logged-out and no-results variants of the CTA, subtitle and title.
   */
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

  /**
   * The enquiry_ strings are not consecutive (2132017797, 2132017801, 2132017811 ...), so each
   * must be referenced by name.
   */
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

  public static final int error_a11y_label = 2132017832;

  public static final int error_icon_content_description = 2132017857;

  public static final int error_layout_description = 2132017858;

  public static final int error_layout_retry = 2132017859;

  public static final int error_layout_title = 2132017860;

  /**
   * The network and server error headers and subheaders are separate pairs, at 2132017865 and
   * 2132017866, and at 2132017884 and 2132017885.
   */
  public static final int error_network_header = 2132017865;

  public static final int error_network_subheader = 2132017866;

  public static final int error_server_error_header = 2132017884;

  public static final int error_server_error_subheader = 2132017885;

  /**
   * exclude_deposit and exclude_deposit_taken are distinct adjacent ids, 2132017896 and
   * 2132017897, followed by exclude_under_offer.
   */
  public static final int exclude_deposit = 2132017896;

  public static final int exclude_deposit_taken = 2132017897;

  public static final int exclude_under_offer = 2132017898;

  /**
   * The exo_ strings form an unbroken run of 53 ids, 2132017901 to 2132017953.
   */
  public static final int exo_controls_cc_disabled_description = 2132017901;

  public static final int exo_controls_cc_enabled_description = 2132017902;

  public static final int exo_controls_custom_playback_speed = 2132017903;

  public static final int exo_controls_fastforward_description = 2132017904;

  public static final int exo_controls_fullscreen_enter_description = 2132017905;

  public static final int exo_controls_fullscreen_exit_description = 2132017906;

  public static final int exo_controls_hide = 2132017907;

  public static final int exo_controls_next_description = 2132017908;

  public static final int exo_controls_overflow_hide_description = 2132017909;

  public static final int exo_controls_overflow_show_description = 2132017910;

  public static final int exo_controls_pause_description = 2132017911;

  public static final int exo_controls_play_description = 2132017912;

  public static final int exo_controls_playback_speed = 2132017913;

  public static final int exo_controls_previous_description = 2132017914;

  public static final int exo_controls_repeat_all_description = 2132017915;

  public static final int exo_controls_repeat_off_description = 2132017916;

  public static final int exo_controls_repeat_one_description = 2132017917;

  public static final int exo_controls_rewind_description = 2132017918;

  public static final int exo_controls_seek_bar_description = 2132017919;

  public static final int exo_controls_settings_description = 2132017920;

  public static final int exo_controls_show = 2132017921;

  public static final int exo_controls_shuffle_off_description = 2132017922;

  public static final int exo_controls_shuffle_on_description = 2132017923;

  public static final int exo_controls_stop_description = 2132017924;

  public static final int exo_controls_time_placeholder = 2132017925;

  public static final int exo_controls_vr_description = 2132017926;

  /**
   * The exo_download_ status strings run 2132017927 to 2132017935. Each paused reason has its own
   * id.
   */
  public static final int exo_download_completed = 2132017927;

  public static final int exo_download_description = 2132017928;

  public static final int exo_download_downloading = 2132017929;

  public static final int exo_download_failed = 2132017930;

  public static final int exo_download_notification_channel_name = 2132017931;

  public static final int exo_download_paused = 2132017932;

  public static final int exo_download_paused_for_network = 2132017933;

  public static final int exo_download_paused_for_wifi = 2132017934;

  public static final int exo_download_removing = 2132017935;

  public static final int exo_item_list = 2132017936;

  /**
   * The exo_track_ strings run 2132017937 to 2132017953. The surround, 5.1 and 7.1 labels are
   * three separate ids.
   */
  public static final int exo_track_bitrate = 2132017937;

  public static final int exo_track_mono = 2132017938;

  public static final int exo_track_resolution = 2132017939;

  public static final int exo_track_role_alternate = 2132017940;

  public static final int exo_track_role_closed_captions = 2132017941;

  public static final int exo_track_role_commentary = 2132017942;

  public static final int exo_track_role_supplementary = 2132017943;

  public static final int exo_track_selection_auto = 2132017944;

  public static final int exo_track_selection_none = 2132017945;

  public static final int exo_track_selection_title_audio = 2132017946;

  public static final int exo_track_selection_title_text = 2132017947;

  public static final int exo_track_selection_title_video = 2132017948;

  public static final int exo_track_stereo = 2132017949;

  public static final int exo_track_surround = 2132017950;

  public static final int exo_track_surround_5_point_1 = 2132017951;

  public static final int exo_track_surround_7_point_1 = 2132017952;

  public static final int exo_track_unknown = 2132017953;

  public static final int expand_button_title = 2132017954;

  public static final int expanded = 2132017955;

  public static final int exposed_dropdown_menu_content_description = 2132017961;

  public static final int fab_transformation_scrim_behavior = 2132017964;

  public static final int fab_transformation_sheet_behavior = 2132017965;

  public static final int fallback_menu_item_copy_link = 2132017973;

  public static final int fallback_menu_item_open_in_browser = 2132017974;

  public static final int fallback_menu_item_share_link = 2132017975;

  /**
   * The filter_ strings are scattered between 2132018011 and 2132018060, so nothing can be found
   * by stepping from one to the next.
   */
  public static final int filter_all_label = 2132018011;

  public static final int filter_any_label = 2132018012;

  public static final int filter_buy_tab = 2132018016;

  public static final int filter_header_filters = 2132018022;

  public static final int filter_header_reset_all = 2132018023;

  public static final int filter_keyword = 2132018025;

  public static final int filter_keyword_hint = 2132018026;

  public static final int filter_menu_icon_content_description = 2132018030;

  /**
   * Rent and non-rent price sliders use separate sets of strings: filter_price_rent_slider_ runs
   * 2132018037 to 2132018040 and filter_price_slider_ runs 2132018041 to 2132018044. Using the
   * wrong set shows the other mode's text.
   */
  public static final int filter_price_rent_slider_max_value = 2132018037;

  public static final int filter_price_rent_slider_min_max_in_range = 2132018038;

  public static final int filter_price_rent_slider_min_max_value = 2132018039;

  public static final int filter_price_rent_slider_min_value = 2132018040;

  public static final int filter_price_slider_max_value = 2132018041;

  public static final int filter_price_slider_max_value_range = 2132018042;

  public static final int filter_price_slider_min_value = 2132018043;

  public static final int filter_price_slider_min_value_range = 2132018044;

  public static final int filter_property_type = 2132018045;

  public static final int filter_rent_tab = 2132018047;

  public static final int filter_reset_label = 2132018048;

  /**
   * The four filter_slider_*_selected strings are adjacent, 2132018054 to 2132018057, in max, min,
   * range, single order.
   */
  public static final int filter_slider_max_value_selected = 2132018054;

  public static final int filter_slider_min_value_selected = 2132018055;

  public static final int filter_slider_range_value_selected = 2132018056;

  public static final int filter_slider_single_value_selected = 2132018057;

  /**
   * filter_sold_date_range (2132018058), sold_date_range_title (2132019511) and date_range
   * (2132017523) are three different entries.
   */
  public static final int filter_sold_date_range = 2132018058;

  public static final int filter_sold_tab = 2132018060;

  public static final int finding_your_location = 2132018070;

  public static final int furnished_only = 2132018102;

  public static final int got_it = 2132018120;

  public static final int hide_bottom_view_on_scroll_behavior = 2132018137;

  public static final int hpg_claim_privacy = 2132018168;

  public static final int hybrid = 2132018188;

  public static final int icon_content_description = 2132018190;

  public static final int in_progress = 2132018226;

  public static final int indeterminate = 2132018230;

  /**
   * inspected (2132018239) and inspected_question (2132018240) are separate texts next to each
   * other.
   */
  public static final int inspected = 2132018239;

  public static final int inspected_question = 2132018240;

  /**
   * The inspection_planner_ logout and network-error strings run 2132018257 to 2132018262, each
   * with its own CTA, subtitle and title.
   */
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
   * These unit labels are separate from the type_acres_tab, type_hectares_tab and type_metres_tab
   * strings (2132019669 to 2132019671) and from the property_size_*_list arrays in R$array.
   */
  public static final int label_acres = 2132018322;

  public static final int label_copied = 2132018330;

  public static final int label_hectares = 2132018339;

  public static final int label_metres = 2132018340;

  public static final int label_property_size = 2132018346;

  /**
   * The listings_empty_state_ strings run 2132018368 to 2132018371. The filters and no_filters
   * descriptions are two ids, so the caller chooses based on whether filters are set.
   */
  public static final int listings_empty_state_action_text = 2132018368;

  public static final int listings_empty_state_description_filters = 2132018369;

  public static final int listings_empty_state_description_no_filters = 2132018370;

  public static final int listings_empty_state_title = 2132018371;

  public static final int loading_header = 2132018372;

  public static final int loading_subheader = 2132018373;

  public static final int login = 2132018400;

  /**
   * The m3_sys_motion_easing_ strings form an unbroken run of eleven ids, 2132018424 to
   * 2132018434.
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

  public static final int map_area = 2132018439;

  public static final int material_clock_display_divider = 2132018460;

  public static final int material_clock_toggle_content_description = 2132018461;

  public static final int material_hour_24h_suffix = 2132018462;

  public static final int material_hour_selection = 2132018463;

  public static final int material_hour_suffix = 2132018464;

  public static final int material_minute_selection = 2132018465;

  public static final int material_minute_suffix = 2132018466;

  /**
   * material_motion_easing_ is a separate group of five ids, 2132018467 to 2132018471, apart from
   * the m3_sys_motion_easing_ run.
   */
  public static final int material_motion_easing_accelerated = 2132018467;

  public static final int material_motion_easing_decelerated = 2132018468;

  public static final int material_motion_easing_emphasized = 2132018469;

  public static final int material_motion_easing_linear = 2132018470;

  public static final int material_motion_easing_standard = 2132018471;

  public static final int material_slider_range_end = 2132018472;

  public static final int material_slider_range_start = 2132018473;

  public static final int material_slider_value = 2132018474;

  /**
   * The material_timepicker_ strings run 2132018475 to 2132018481. am and pm are separate ids.
   */
  public static final int material_timepicker_am = 2132018475;

  public static final int material_timepicker_clock_mode_description = 2132018476;

  public static final int material_timepicker_hour = 2132018477;

  public static final int material_timepicker_minute = 2132018478;

  public static final int material_timepicker_pm = 2132018479;

  public static final int material_timepicker_select_time = 2132018480;

  public static final int material_timepicker_text_input_mode_description = 2132018481;

  public static final int menu_icon = 2132018501;

  public static final int more_filters = 2132018518;

  /**
   * more_filters (2132018518) and more_filters_with_count (2132018519) are adjacent. The counted
   * form is a separate entry, not a parameter of the first.
   */
  public static final int more_filters_with_count = 2132018519;

  /**
   * The mtrl_ strings form an unbroken run of 62 ids, 2132018538 to 2132018599.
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

  /**
   * The mtrl_picker_ strings run 2132018553 to 2132018589 in string order, so related entries such
   * as range_header_selected and range_header_unselected are not adjacent.
   */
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

  /**
   * The native_ strings are three adjacent ids, 2132018611 to 2132018613.
   */
  public static final int native_body = 2132018611;

  public static final int native_headline = 2132018612;

  public static final int native_media_view = 2132018613;

  public static final int nav_app_bar_navigate_up_description = 2132018614;

  public static final int nav_app_bar_open_drawer_description = 2132018615;

  public static final int navigation_menu = 2132018617;

  public static final int new_zealand_code = 2132018658;

  public static final int new_zealand_country = 2132018659;

  /**
   * no_matches, no_results_found_msg and no_search_results are three distinct entries, 2132018672,
   * 2132018679 and 2132018683.
   */
  public static final int no_matches = 2132018672;

  public static final int no_parking = 2132018676;

  public static final int no_results_found_msg = 2132018679;

  public static final int no_search_results = 2132018683;

  public static final int not_now = 2132018694;

  public static final int not_selected = 2132018697;

  public static final int not_set = 2132018698;

  public static final int notifications_empty_bottom_line = 2132018764;

  public static final int notifications_empty_top_line = 2132018765;

  public static final int number_of_properties = 2132018768;

  public static final int off = 2132018769;

  /**
   * The offline_ strings run 2132018823 to 2132018829 with no gaps.
   */
  public static final int offline_notification_text = 2132018823;

  public static final int offline_notification_title = 2132018824;

  public static final int offline_opt_in_confirm = 2132018825;

  public static final int offline_opt_in_confirmation = 2132018826;

  public static final int offline_opt_in_decline = 2132018827;

  public static final int offline_opt_in_message = 2132018828;

  public static final int offline_opt_in_title = 2132018829;

  /**
   * ok, ok_got_it and got_it are three separate ids, so changing one label leaves the others
   * unchanged.
   */
  public static final int ok = 2132018830;

  public static final int ok_got_it = 2132018831;

  public static final int on = 2132018832;

  /**
   * The online_safety base name and its _link and _url forms are adjacent ids, 2132018854 to
   * 2132018856. Each field holds an id, not the text.
   */
  public static final int online_safety = 2132018854;

  public static final int online_safety_link = 2132018855;

  public static final int online_safety_url = 2132018856;

  /**
   * over_format (2132018866) and under_format (2132019674) are far apart in id space because they
   * sort by first letter.
   */
  public static final int over_format = 2132018866;

  /**
   * R$plurals also declares parking as 2131886106, a quantity string. This field, 2132018965, is a
   * plain string for getString.
   */
  public static final int parking = 2132018965;

  public static final int password_toggle_content_description = 2132018971;

  public static final int path_password_eye = 2132018972;

  public static final int path_password_eye_mask_strike_through = 2132018973;

  public static final int path_password_eye_mask_visible = 2132018974;

  public static final int path_password_strike_through = 2132018975;

  public static final int permission_location_rationale = 2132018986;

  public static final int permission_location_title = 2132018987;

  public static final int permission_settings = 2132018994;

  public static final int pets_allowed = 2132018995;

  /**
   * The plus_format_ strings for baths, beds, land area and parking are four adjacent ids,
   * 2132019006 to 2132019009.
   */
  public static final int plus_format_baths = 2132019006;

  public static final int plus_format_beds = 2132019007;

  public static final int plus_format_land_area = 2132019008;

  public static final int plus_format_parking = 2132019009;

  public static final int preference_copied = 2132019084;

  public static final int price = 2132019091;

  /**
   * privacyPolicy (2132019106) and privacy_policy (2132019110) are different ids. privacyPolicy
   * sorts first because 'P' (80) is smaller than '_' (95), and privacy_legislation (2132019108)
   * falls between them.
   */
  public static final int privacyPolicy = 2132019106;

  public static final int privacy_legislation = 2132019108;

  public static final int privacy_policy = 2132019110;

  public static final int privacy_policy_link = 2132019111;

  public static final int project_listing_card_price_from_value = 2132019124;

  /**
   * The property_alert_ strings are not consecutive (2132019132, 2132019135 to 2132019139,
   * 2132019141 to 2132019145).
   */
  public static final int property_alert_cta = 2132019132;

  public static final int property_alert_description_off_market = 2132019135;

  public static final int property_alert_description_rent = 2132019136;

  public static final int property_alert_description_sold = 2132019137;

  public static final int property_alert_edit_button_text = 2132019138;

  public static final int property_alert_edit_title = 2132019139;

  public static final int property_alert_remove_cta = 2132019141;

  public static final int property_alert_success_description = 2132019142;

  public static final int property_alert_success_title = 2132019143;

  public static final int property_alert_title = 2132019144;

  public static final int property_alert_update_cta = 2132019145;

  public static final int property_lifecycle_viewed_label = 2132019155;

  /**
   * The property_type_ strings form an unbroken run of nine ids, 2132019163 to 2132019171.
   * property_types and property_types_and_more follow at 2132019172 and 2132019173.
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

  /**
   * range_end, range_format and range_start sit at 2132019181, 2132019182 and 2132019186, in
   * string order rather than start-then-end order.
   */
  public static final int range_end = 2132019181;

  public static final int range_format = 2132019182;

  public static final int range_start = 2132019186;

  public static final int recently_sold = 2132019210;

  public static final int recently_sold_description = 2132019212;

  public static final int recently_sold_search_mode = 2132019214;

  public static final int relevancy = 2132019226;

  public static final int reload = 2132019227;

  public static final int remove = 2132019228;

  public static final int remove_search_dialog_description = 2132019234;

  public static final int remove_search_dialog_title = 2132019235;

  public static final int rent_call_to_action = 2132019243;

  public static final int retry = 2132019284;

  public static final int s1 = 2132019289;

  public static final int s2 = 2132019290;

  public static final int s3 = 2132019291;

  public static final int s4 = 2132019292;

  public static final int s5 = 2132019293;

  public static final int s6 = 2132019294;

  public static final int s7 = 2132019295;

  public static final int satellite = 2132019301;

  public static final int school_gender_boys = 2132019322;

  public static final int school_gender_coed = 2132019323;

  public static final int school_gender_girls = 2132019324;

  /**
   * R$drawable declares only school_type_catholic and school_type_government, so
   * school_type_private and school_type_special below have no matching drawable field. Code that
   * pairs each type with an icon gets none for those two.
   */
  public static final int school_type_catholic = 2132019341;

  public static final int school_type_government = 2132019342;

  public static final int school_type_private = 2132019343;

  public static final int school_type_special = 2132019344;

  public static final int search_menu_title = 2132019377;

  public static final int search_result_properties = 2132019394;

  public static final int search_type_title = 2132019400;

  public static final int searchbar_scrolling_view_behavior = 2132019401;

  public static final int searchview_clear_text_content_description = 2132019402;

  public static final int searchview_navigation_content_description = 2132019403;

  public static final int selected = 2132019415;

  public static final int shared_shortlist_empty_state_subtitle = 2132019439;

  public static final int shared_shortlist_empty_state_title = 2132019440;

  public static final int side_sheet_accessibility_pane_title = 2132019488;

  public static final int side_sheet_behavior = 2132019489;

  public static final int sold_call_to_action = 2132019502;

  /**
   * The sold_date_ options form an unbroken run, 2132019504 to 2132019510, in string order: all,
   * last_fortnight, last_month, last_three_months, last_two_years, last_week, last_year. Id order
   * is therefore not time-span order.
   */
  public static final int sold_date_all = 2132019504;

  public static final int sold_date_last_fortnight = 2132019505;

  public static final int sold_date_last_month = 2132019506;

  public static final int sold_date_last_three_months = 2132019507;

  public static final int sold_date_last_two_years = 2132019508;

  public static final int sold_date_last_week = 2132019509;

  public static final int sold_date_last_year = 2132019510;

  public static final int sold_date_range_title = 2132019511;

  /**
   * sort_by_relevancy (2132019517) and the bare relevancy (2132019226) are separate entries.
   */
  public static final int sort_by = 2132019515;

  public static final int sort_by_inspection_asc = 2132019516;

  public static final int sort_by_relevancy = 2132019517;

  public static final int sponsored_label = 2132019526;

  public static final int standard = 2132019527;

  public static final int status_bar_notification_info_overflow = 2132019533;

  public static final int studio = 2132019539;

  public static final int summary_collapsed_preference_list = 2132019544;

  public static final int support_email_address = 2132019545;

  public static final int surrounding_suburbs = 2132019546;

  /**
   * The survicate_ strings run 2132019552 to 2132019584 but skip 2132019582, between
   * survicate_text_count and survicate_your_feedback_hint.
   */
  public static final int survicate_button_next = 2132019552;

  public static final int survicate_button_submit = 2132019553;

  public static final int survicate_close_survey_content_description = 2132019554;

  public static final int survicate_default_input_hint = 2132019555;

  public static final int survicate_error_form_check_confirmation = 2132019556;

  public static final int survicate_error_form_fill_require_fields = 2132019557;

  public static final int survicate_error_select_date_option = 2132019558;

  public static final int survicate_error_select_one_option = 2132019559;

  public static final int survicate_error_uri_app_missing = 2132019560;

  public static final int survicate_error_web_browser_app_missing = 2132019561;

  /**
   * Scores follow string order: 0 is 2132019562, 1 is 2132019563, 10 is 2132019564 and 2 is
   * 2132019565. So the id for score n is not the score-0 id plus n for any n from 2 to 10, and the
   * score-0 id plus 2 gives score 10.
   */
  public static final int survicate_nps_score_0 = 2132019562;

  public static final int survicate_nps_score_1 = 2132019563;

  public static final int survicate_nps_score_10 = 2132019564;

  public static final int survicate_nps_score_2 = 2132019565;

  public static final int survicate_nps_score_3 = 2132019566;

  public static final int survicate_nps_score_4 = 2132019567;

  public static final int survicate_nps_score_5 = 2132019568;

  public static final int survicate_nps_score_6 = 2132019569;

  public static final int survicate_nps_score_7 = 2132019570;

  public static final int survicate_nps_score_8 = 2132019571;

  public static final int survicate_nps_score_9 = 2132019572;

  public static final int survicate_question_date_day_month_format = 2132019573;

  public static final int survicate_question_date_full_default = 2132019574;

  public static final int survicate_question_date_full_format = 2132019575;

  /**
   * The five smiley-scale descriptions run 2132019576 to 2132019580 in string order, not along the
   * scale.
   */
  public static final int survicate_smiley_scale_extremely_happy_content_description = 2132019576;

  public static final int survicate_smiley_scale_extremely_unsatisfied_content_description = 2132019577;

  public static final int survicate_smiley_scale_happy_content_description = 2132019578;

  public static final int survicate_smiley_scale_neutral_content_description = 2132019579;

  public static final int survicate_smiley_scale_unsatisfied_content_description = 2132019580;

  public static final int survicate_text_count = 2132019581;

  public static final int survicate_your_feedback_hint = 2132019583;

  public static final int survicate_your_feedback_label = 2132019584;

  public static final int switch_role = 2132019585;

  public static final int tab = 2132019591;

  public static final int template_percent = 2132019599;

  /**
   * The top_spot_ strings are four adjacent ids, 2132019650 to 2132019653.
   */
  public static final int top_spot_featured_label = 2132019650;

  public static final int top_spot_featured_property_from = 2132019651;

  public static final int top_spot_more_from_agency = 2132019652;

  public static final int top_spot_talk_to_your_local_experts = 2132019653;

  public static final int type_acres_tab = 2132019669;

  public static final int type_hectares_tab = 2132019670;

  public static final int type_metres_tab = 2132019671;

  public static final int under_format = 2132019674;

  /**
   * v7_preference_off and v7_preference_on (2132019696 and 2132019697) are separate from the plain
   * off and on entries (2132018769 and 2132018832).
   */
  public static final int v7_preference_off = 2132019696;

  public static final int v7_preference_on = 2132019697;

  public static final int watermark_label_prefix = 2132019731;

  /**
   * Private and empty so the class is never instantiated. All members are static constants.
   */
  private R$string() {}
}
