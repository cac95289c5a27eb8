/*
 * Maps string resource names to fixed int identifiers, so that Java code can refer to a text
 * resource by constant name instead of by a bare number. The class holds nothing but public static
 * final int fields and a private constructor, so there is no state to change, no order of calls
 * and no behaviour beyond reading a constant. Every initializer is a literal, which makes each
 * field a compile-time constant: javac copies the value into any class that reads it, so a changed
 * value here only takes effect in callers that are recompiled too.
 */
package au.com.obtedex.userclient;

/**
 * Final and uninstantiable, this type works purely as a namespace for constants. The dollar sign
 * is a legal identifier character in Java, so R$string is an ordinary top-level class name here
 * and is referenced exactly as written.
 */
public final class R$string {
    /**
     * From here through v7_preference_on the fields are sorted by name, and their values rise
     * strictly in the same order. For example, abc_toolbar_collapse_description is 2132017179,
     * androidx_startup is 2132017218 and app_name is 2132017229. Because of this pairing, a new
     * entry placed by name should also get a value between its neighbours if the ordering is to
     * hold.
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
     * Values are not consecutive: the field above is 2132017179 and this one is 2132017218, a gap
     * of 39. Never compute one identifier from another by adding an offset or by iterating over a
     * numeric range, and always go through the named field.
     */
    public static final int androidx_startup = 2132017218;
    /**
     * An identifier like this is only a key. To get the text, hand it to the platform's resource
     * lookup, and do not print or compare the int itself as if it were the text.
     */
    public static final int app_name = 2132017229;
    public static final int appbar_scrolling_view_behavior = 2132017232;
    public static final int bottom_sheet_behavior = 2132017277;
    public static final int bottomsheet_action_expand_halfway = 2132017280;
    public static final int buy_call_to_action = 2132017295;
    /**
     * Like every field here, this one is a compile-time constant, so it can serve as a case label
     * in a switch over resource identifiers. A switch over these fields cannot contain two labels
     * with the same value, and all values in this class are distinct.
     */
    public static final int cancel = 2132017324;
    public static final int character_counter_content_description = 2132017341;
    public static final int character_counter_overflowed_content_description = 2132017342;
    public static final int character_counter_pattern = 2132017343;
    public static final int clear_text_end_icon_content_description = 2132017357;
    /**
     * The fifteen common_google_play_services_ fields form one group, and their values run
     * 2132017462 through 2132017476 without a gap. The names are used as they stand, and nothing
     * here ties a field to any particular screen.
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
    public static final int copy = 2132017503;
    /**
     * The empty_ fields give one name per screen and state pair, using suffixes such as logged_in,
     * logged_out, error and no_results. This class only provides the identifiers, and choosing
     * which variant fits the current state happens wherever these constants are read.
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
     * Two distinct names coexist here: empty_saved_search_subtitle (2132017766) and
     * empty_savedsearch_subtitle (2132017769). They are separate constants with different values,
     * so swapping one for the other refers to a different resource.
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
    /**
     * The enquiry_ identifiers are a run of sixteen separate constants with gaps between them, for
     * example 2132017801 followed by 2132017811. Refer to each one by name, since their ordering
     * carries no meaning beyond the sort by name.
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
    public static final int error_icon_content_description = 2132017857;
    /**
     * The error_ header and subheader fields come in pairs: network has 2132017865 and 2132017866,
     * and server error has 2132017884 and 2132017885. Each pair has adjacent values, but code
     * should still use both names rather than assume the second is the first plus one.
     */
    public static final int error_network_header = 2132017865;
    public static final int error_network_subheader = 2132017866;
    public static final int error_server_error_header = 2132017884;
    public static final int error_server_error_subheader = 2132017885;
    public static final int expand_button_title = 2132017954;
    public static final int exposed_dropdown_menu_content_description = 2132017961;
    public static final int fab_transformation_scrim_behavior = 2132017964;
    public static final int fab_transformation_sheet_behavior = 2132017965;
    public static final int hide_bottom_view_on_scroll_behavior = 2132018137;
    public static final int hpg_claim_privacy = 2132018168;
    public static final int icon_content_description = 2132018190;
    public static final int inspected = 2132018239;
    public static final int inspected_question = 2132018240;
    public static final int inspection_planner_logout_cta = 2132018257;
    public static final int inspection_planner_logout_subtitle = 2132018258;
    public static final int inspection_planner_logout_title = 2132018259;
    public static final int inspection_planner_network_error_cta = 2132018260;
    public static final int inspection_planner_network_error_subtitle = 2132018261;
    public static final int inspection_planner_network_error_title = 2132018262;
    public static final int item_view_role_description = 2132018315;
    public static final int loading_header = 2132018372;
    public static final int loading_subheader = 2132018373;
    /**
     * The material_ and mtrl_ prefixed fields, from here to mtrl_picker_toggle_to_year_selection,
     * make up a large sorted block. Names inside it such as material_motion_easing_linear are
     * string identifiers like every other field in this class, whatever the name suggests about
     * the resource's content.
     */
    public static final int material_clock_display_divider = 2132018460;
    public static final int material_clock_toggle_content_description = 2132018461;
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
    public static final int material_timepicker_am = 2132018475;
    public static final int material_timepicker_clock_mode_description = 2132018476;
    public static final int material_timepicker_hour = 2132018477;
    public static final int material_timepicker_minute = 2132018478;
    public static final int material_timepicker_pm = 2132018479;
    public static final int material_timepicker_select_time = 2132018480;
    public static final int material_timepicker_text_input_mode_description = 2132018481;
    /**
     * Within the mtrl_ run, a value can skip by one even between neighbouring names. For example,
     * mtrl_badge_numberless_content_description is 2132018538 and the next field,
     * mtrl_chip_close_icon_content_description, is 2132018550.
     */
    public static final int mtrl_badge_numberless_content_description = 2132018538;
    public static final int mtrl_chip_close_icon_content_description = 2132018550;
    public static final int mtrl_exceed_max_badge_number_content_description = 2132018551;
    public static final int mtrl_exceed_max_badge_number_suffix = 2132018552;
    public static final int mtrl_picker_a11y_next_month = 2132018553;
    public static final int mtrl_picker_a11y_prev_month = 2132018554;
    public static final int mtrl_picker_announce_current_selection = 2132018556;
    public static final int mtrl_picker_cancel = 2132018558;
    public static final int mtrl_picker_confirm = 2132018559;
    public static final int mtrl_picker_date_header_selected = 2132018560;
    public static final int mtrl_picker_date_header_title = 2132018561;
    public static final int mtrl_picker_date_header_unselected = 2132018562;
    public static final int mtrl_picker_day_of_week_column_header = 2132018563;
    public static final int mtrl_picker_invalid_format = 2132018565;
    public static final int mtrl_picker_invalid_format_example = 2132018566;
    public static final int mtrl_picker_invalid_format_use = 2132018567;
    public static final int mtrl_picker_invalid_range = 2132018568;
    public static final int mtrl_picker_navigate_to_year_description = 2132018570;
    public static final int mtrl_picker_out_of_range = 2132018571;
    public static final int mtrl_picker_range_header_only_end_selected = 2132018572;
    public static final int mtrl_picker_range_header_only_start_selected = 2132018573;
    public static final int mtrl_picker_range_header_selected = 2132018574;
    public static final int mtrl_picker_range_header_title = 2132018575;
    public static final int mtrl_picker_range_header_unselected = 2132018576;
    public static final int mtrl_picker_save = 2132018577;
    public static final int mtrl_picker_text_input_date_hint = 2132018579;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2132018580;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2132018581;
    public static final int mtrl_picker_text_input_day_abbr = 2132018582;
    public static final int mtrl_picker_text_input_month_abbr = 2132018583;
    public static final int mtrl_picker_text_input_year_abbr = 2132018584;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2132018586;
    public static final int mtrl_picker_toggle_to_day_selection = 2132018587;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2132018588;
    public static final int mtrl_picker_toggle_to_year_selection = 2132018589;
    public static final int no_search_results = 2132018683;
    public static final int not_set = 2132018698;
    public static final int notifications_empty_bottom_line = 2132018764;
    public static final int notifications_empty_top_line = 2132018765;
    /**
     * online_safety, online_safety_link and online_safety_url are three distinct identifiers,
     * 2132018854 to 2132018856. The url field holds only an identifier, and the address it names
     * is read through resource lookup.
     */
    public static final int online_safety = 2132018854;
    public static final int online_safety_link = 2132018855;
    public static final int online_safety_url = 2132018856;
    public static final int password_toggle_content_description = 2132018971;
    /**
     * The path_ fields sit in this class, so they are string identifiers too. Their values follow
     * straight after password_toggle_content_description, running 2132018972 through 2132018975.
     */
    public static final int path_password_eye = 2132018972;
    public static final int path_password_eye_mask_strike_through = 2132018973;
    public static final int path_password_eye_mask_visible = 2132018974;
    public static final int path_password_strike_through = 2132018975;
    public static final int preference_copied = 2132019084;
    /**
     * privacyPolicy (2132019106) and privacy_policy (2132019110) differ only in spelling style,
     * yet they are separate constants. The sort places privacyPolicy first because uppercase P
     * comes before the underscore in character order.
     */
    public static final int privacyPolicy = 2132019106;
    public static final int privacy_legislation = 2132019108;
    public static final int privacy_policy = 2132019110;
    public static final int privacy_policy_link = 2132019111;
    public static final int rent_call_to_action = 2132019243;
    /**
     * The school_gender_ fields run 2132019322 to 2132019324 and the school_type_ fields run
     * 2132019341 to 2132019344. Each group has adjacent values, with a gap between the two groups.
     */
    public static final int school_gender_boys = 2132019322;
    public static final int school_gender_coed = 2132019323;
    public static final int school_gender_girls = 2132019324;
    public static final int school_type_catholic = 2132019341;
    public static final int school_type_government = 2132019342;
    public static final int school_type_private = 2132019343;
    public static final int school_type_special = 2132019344;
    public static final int search_menu_title = 2132019377;
    public static final int shared_shortlist_empty_state_subtitle = 2132019439;
    public static final int shared_shortlist_empty_state_title = 2132019440;
    public static final int sold_call_to_action = 2132019502;
    public static final int status_bar_notification_info_overflow = 2132019533;
    public static final int summary_collapsed_preference_list = 2132019544;
    /**
     * This is the last field of the sorted block. The four fields below fall outside the
     * alphabetical order of the listing, but each of their values still fits the block's numeric
     * order.
     */
    public static final int v7_preference_off = 2132019696;
    public static final int v7_preference_on = 2132019697;

    /**
     * australia_code is 2132017256, which places it numerically between
     * appbar_scrolling_view_behavior (2132017232) and bottom_sheet_behavior (2132017277). That is
     * also where its name would sort, so its position in the file has no effect on its value.
     */
    public static final int australia_code = 2132017256;

    /**
     * australia_country is exactly one above australia_code, so the pair sits next to each other
     * numerically. Code should still read the two fields by name, not rely on that offset.
     */
    public static final int australia_country = 2132017257;

    /**
     * new_zealand_code is 2132018658, which falls between mtrl_picker_toggle_to_year_selection
     * (2132018589) and no_search_results (2132018683). That matches where the name new_zealand_
     * would sort.
     */
    public static final int new_zealand_code = 2132018658;

    /**
     * new_zealand_country follows new_zealand_code by one, which mirrors the australia_code and
     * australia_country pair. No field in this class connects a code constant to its country
     * constant, so any pairing lives in the code that reads them.
     */
    public static final int new_zealand_country = 2132018659;

    /**
     * The private constructor, together with the final modifier on the class, means no instance or
     * subclass can be created. All access is therefore through static field reads such as
     * R$string.app_name.
     */
    private R$string() {
    }
}
