/*
 * Maps names to fixed int IDs, held as public static final fields and read elsewhere as
 * R$drawable.<name>. Fields given a literal where they are declared are compile-time constants,
 * copied into each reading class when that class is compiled. The thirteen blank finals at the end
 * are filled in by the static block when this class initializes, and they are read at run time.
 * Taken in name order, the values rise without repeating from 2131230838 to 2131232309 but have
 * gaps, so each ID has to be read from its field and not worked out from a neighbour.
 */
package au.com.obtedex.homeui;

/**
 * The final modifier stops any subclass from adding or hiding names. Every member is static, so
 * callers read values through the class name and there is no instance state to share.
 */
public final class R$drawable {

	/**
	 * With only this empty private constructor, no code outside the class can create an instance,
	 * and none is needed to reach the fields.
	 */
	private R$drawable() {
	}

	/**
	 * A reader of abc_ab_share_pack_mtrl_alpha gets 2131230838 written into its own bytecode at
	 * compile time and never touches this class for it at run time. If a literal here changes and
	 * the reading classes are not recompiled, they keep the old number.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 2131230838;
	public static final int abc_action_bar_item_background_material = 2131230839;
	public static final int abc_btn_borderless_material = 2131230840;
	public static final int abc_btn_check_material = 2131230841;
	/**
	 * The abc_ names from abc_ab_share_pack_mtrl_alpha (2131230838) through abc_vector_test
	 * (2131230916) form one unbroken run of 79 consecutive values, one per line.
	 */
	public static final int abc_btn_check_material_anim = 2131230842;
	public static final int abc_btn_check_to_on_mtrl_000 = 2131230843;
	public static final int abc_btn_check_to_on_mtrl_015 = 2131230844;
	public static final int abc_btn_colored_material = 2131230845;
	public static final int abc_btn_default_mtrl_shape = 2131230846;
	public static final int abc_btn_radio_material = 2131230847;
	public static final int abc_btn_radio_material_anim = 2131230848;
	public static final int abc_btn_radio_to_on_mtrl_000 = 2131230849;
	public static final int abc_btn_radio_to_on_mtrl_015 = 2131230850;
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
	public static final int abc_star_black_48dp = 2131230901;
	public static final int abc_star_half_black_48dp = 2131230902;
	public static final int abc_switch_thumb_material = 2131230903;
	public static final int abc_switch_track_mtrl_alpha = 2131230904;
	public static final int abc_tab_indicator_material = 2131230905;
	public static final int abc_tab_indicator_mtrl_alpha = 2131230906;
	public static final int abc_text_cursor_material = 2131230907;
	public static final int abc_text_select_handle_left_mtrl = 2131230908;
	public static final int abc_text_select_handle_middle_mtrl = 2131230909;
	public static final int abc_text_select_handle_right_mtrl = 2131230910;
	public static final int abc_textfield_activated_mtrl_alpha = 2131230911;
	public static final int abc_textfield_default_mtrl_alpha = 2131230912;
	public static final int abc_textfield_search_activated_mtrl_alpha = 2131230913;
	public static final int abc_textfield_search_default_mtrl_alpha = 2131230914;
	public static final int abc_textfield_search_material = 2131230915;
	public static final int abc_vector_test = 2131230916;
	/**
	 * The run breaks here. admob_close_button_black_circle_white_cross is 2131230919, three above
	 * abc_vector_test at 2131230916, so adjacent names do not mean adjacent values.
	 */
	public static final int admob_close_button_black_circle_white_cross = 2131230919;
	public static final int admob_close_button_white_circle_black_cross = 2131230920;
	public static final int agentlogo = 2131230922;
	public static final int avd_hide_password = 2131230927;
	public static final int avd_show_password = 2131230928;
	public static final int background_circle_green = 2131230929;
	public static final int background_circle_green_dotted_border = 2131230930;
	public static final int background_round_black_border = 2131230931;
	public static final int background_round_masterplan_frame = 2131230932;
	public static final int background_top_right_left_rounded = 2131230933;
	public static final int bath_outline = 2131230937;
	public static final int bed_outline = 2131230939;
	public static final int bell_filled = 2131230940;
	public static final int bell_outline = 2131230941;
	public static final int bg_calculator_result_card_view = 2131230951;
	public static final int bg_calculator_result_card_view_gray = 2131230952;
	public static final int bg_calculator_result_card_view_yellow = 2131230953;
	public static final int bg_home_card = 2131230958;
	public static final int bounding_box = 2131230976;
	public static final int btn_checkbox_checked_mtrl = 2131230977;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230978;
	public static final int btn_checkbox_unchecked_mtrl = 2131230979;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230980;
	public static final int btn_radio_off_mtrl = 2131231015;
	public static final int btn_radio_off_to_on_mtrl_animation = 2131231016;
	public static final int btn_radio_on_mtrl = 2131231017;
	public static final int btn_radio_on_to_off_mtrl_animation = 2131231018;
	/**
	 * button (2131231023) comes before button_filled (2131231026) because a name that is a prefix
	 * of another takes the lower value. The same holds for ic_bath (2131231393) and ic_bath_filter
	 * (2131231394) further down.
	 */
	public static final int button = 2131231023;
	public static final int button_filled = 2131231026;
	public static final int button_flat = 2131231027;
	public static final int button_flat_primary = 2131231030;
	public static final int button_outline = 2131231032;
	public static final int button_outline_stroke = 2131231035;
	public static final int button_premium_ad = 2131231036;
	public static final int button_premium_ad_secondary = 2131231037;
	public static final int button_primary = 2131231038;
	public static final int button_shape_mtrl = 2131231039;
	public static final int button_shape_mtrl_flat = 2131231040;
	public static final int button_shape_mtrl_flat_primary = 2131231043;
	public static final int button_shape_mtrl_premium_ad = 2131231044;
	public static final int button_shape_mtrl_premium_ad_secondary = 2131231045;
	/**
	 * car_outline (2131231049) precedes card_background_default (2131231051). In this ordering the
	 * underscore ranks below lowercase letters, so car_ sorts ahead of card.
	 */
	public static final int car_outline = 2131231049;
	public static final int card_background_default = 2131231051;
	public static final int card_background_round = 2131231052;
	public static final int chevron_down_outline = 2131231062;
	public static final int chevron_left_outline = 2131231063;
	public static final int chevron_up_outline = 2131231064;
	/**
	 * The names from common_full_open_on_phone through
	 * common_google_signin_btn_text_light_normal_background take 19 consecutive values, 2131231129
	 * to 2131231147.
	 */
	public static final int common_full_open_on_phone = 2131231129;
	public static final int common_google_signin_btn_icon_dark = 2131231130;
	public static final int common_google_signin_btn_icon_dark_focused = 2131231131;
	public static final int common_google_signin_btn_icon_dark_normal = 2131231132;
	public static final int common_google_signin_btn_icon_dark_normal_background = 2131231133;
	public static final int common_google_signin_btn_icon_disabled = 2131231134;
	public static final int common_google_signin_btn_icon_light = 2131231135;
	public static final int common_google_signin_btn_icon_light_focused = 2131231136;
	public static final int common_google_signin_btn_icon_light_normal = 2131231137;
	public static final int common_google_signin_btn_icon_light_normal_background = 2131231138;
	public static final int common_google_signin_btn_text_dark = 2131231139;
	public static final int common_google_signin_btn_text_dark_focused = 2131231140;
	public static final int common_google_signin_btn_text_dark_normal = 2131231141;
	public static final int common_google_signin_btn_text_dark_normal_background = 2131231142;
	public static final int common_google_signin_btn_text_disabled = 2131231143;
	public static final int common_google_signin_btn_text_light = 2131231144;
	public static final int common_google_signin_btn_text_light_focused = 2131231145;
	public static final int common_google_signin_btn_text_light_normal = 2131231146;
	public static final int common_google_signin_btn_text_light_normal_background = 2131231147;
	public static final int design_fab_background = 2131231150;
	public static final int design_ic_visibility = 2131231151;
	public static final int design_ic_visibility_off = 2131231152;
	public static final int design_password_eye = 2131231153;
	public static final int design_snackbar_background = 2131231154;
	public static final int divider_line_light = 2131231185;
	public static final int divider_line_white = 2131231187;
	public static final int domain_insights_filled = 2131231188;
	public static final int dummy_kitchen_image = 2131231193;
	public static final int empty_state_alerts = 2131231200;
	public static final int empty_state_error = 2131231201;
	public static final int empty_state_inspections = 2131231202;
	public static final int empty_state_loading = 2131231203;
	public static final int empty_state_savedsearch = 2131231204;
	public static final int empty_state_search_updates = 2131231205;
	public static final int empty_state_shared_shortlist = 2131231206;
	public static final int empty_state_shortlist = 2131231207;
	public static final int error_bg = 2131231209;
	public static final int filter_outline = 2131231293;
	public static final int floorplan_placeholder = 2131231297;
	/**
	 * Names are compared character by character, not by their numeric suffix.
	 * gallery_placeholder10 (2131231302) falls between gallery_placeholder1 (2131231301) and
	 * gallery_placeholder2 (2131231303), so the suffix cannot be used as an offset from
	 * gallery_placeholder1.
	 */
	public static final int gallery_placeholder1 = 2131231301;
	public static final int gallery_placeholder10 = 2131231302;
	public static final int gallery_placeholder2 = 2131231303;
	public static final int gallery_placeholder3 = 2131231304;
	public static final int gallery_placeholder4 = 2131231305;
	public static final int gallery_placeholder5 = 2131231306;
	public static final int gallery_placeholder6 = 2131231307;
	public static final int gallery_placeholder7 = 2131231308;
	public static final int gallery_placeholder8 = 2131231309;
	public static final int gallery_placeholder9 = 2131231310;
	public static final int googleg_disabled_color_18 = 2131231314;
	public static final int googleg_standard_color_18 = 2131231315;
	public static final int gradient_circle_black_to_transparent = 2131231317;
	public static final int half_bottom_round_corner_cta = 2131231323;
	public static final int home_indicator = 2131231327;
	/**
	 * ic_100tb has the lowest value among the ic_ names, 2131231341, because the digit 1 ranks
	 * below every letter. The next ic_ value is ic_alert at 2131231363, which is assigned in the
	 * static block.
	 */
	public static final int ic_100tb = 2131231341;
	public static final int ic_arrow_back_black_24 = 2131231373;
	public static final int ic_arrow_down_24dp = 2131231378;
	/**
	 * ic_arrow_right is declared only in the blank-final group at the end. Even so, its value
	 * 2131231383 slots between ic_arrow_down_24dp (2131231378) and ic_auction_hammer (2131231386),
	 * so a search of this class by value has to include the static block.
	 */
	public static final int ic_auction_hammer = 2131231386;
	public static final int ic_back_arrow = 2131231389;
	public static final int ic_back_arrow_white = 2131231390;
	public static final int ic_back_arrow_white_solid = 2131231391;
	public static final int ic_bath = 2131231393;
	public static final int ic_bath_filter = 2131231394;
	public static final int ic_bed = 2131231395;
	public static final int ic_bed_filter = 2131231401;
	public static final int ic_bin = 2131231405;
	public static final int ic_brochure = 2131231409;
	public static final int ic_call_answer = 2131231430;
	public static final int ic_call_answer_low = 2131231431;
	public static final int ic_call_answer_video = 2131231432;
	public static final int ic_call_answer_video_low = 2131231433;
	public static final int ic_call_decline = 2131231434;
	public static final int ic_call_decline_low = 2131231435;
	public static final int ic_car = 2131231441;
	public static final int ic_check_24 = 2131231449;
	public static final int ic_chevron_down_default = 2131231456;
	public static final int ic_chevron_right = 2131231459;
	public static final int ic_chevron_up = 2131231463;
	public static final int ic_clear_black_24 = 2131231468;
	public static final int ic_clock_black_24dp = 2131231474;
	public static final int ic_core_sales_18_default = 2131231496;
	/**
	 * Between ic_core_sales_18_default (2131231496) and ic_dislike (2131231536), the static block
	 * supplies six values, 2131231504 through 2131231509, for the ic_dfo_ and ic_dhl names.
	 */
	public static final int ic_dislike = 2131231536;
	public static final int ic_domain_logo_notification = 2131231548;
	public static final int ic_download_report = 2131231550;
	public static final int ic_email_white = 2131231558;
	public static final int ic_error_layout = 2131231564;
	public static final int ic_external_link = 2131231570;
	public static final int ic_find_an_agent = 2131231596;
	public static final int ic_info_black = 2131231626;
	public static final int ic_inspection_clipboard = 2131231637;
	public static final int ic_inspection_time = 2131231641;
	public static final int ic_keyboard_black_24dp = 2131231645;
	public static final int ic_land = 2131231646;
	public static final int ic_like = 2131231649;
	public static final int ic_list = 2131231653;
	public static final int ic_listing_shortlist_no_padding = 2131231655;
	public static final int ic_listing_shortlist_unselected_neurtral400 = 2131231658;
	public static final int ic_m3_chip_check = 2131231667;
	public static final int ic_m3_chip_checked_circle = 2131231668;
	public static final int ic_m3_chip_close = 2131231669;
	public static final int ic_map_current_location = 2131231686;
	public static final int ic_map_current_location_selected = 2131231687;
	public static final int ic_map_domain_insights = 2131231688;
	public static final int ic_map_finger_search = 2131231689;
	public static final int ic_map_fingerdraw_outline = 2131231690;
	public static final int ic_map_fingerdraw_outline_selected = 2131231691;
	public static final int ic_map_layer = 2131231693;
	public static final int ic_map_layers_outline = 2131231694;
	public static final int ic_map_layers_outline_selected = 2131231695;
	public static final int ic_more_filter = 2131231718;
	public static final int ic_mtrl_checked_circle = 2131231735;
	public static final int ic_mtrl_chip_checked_black = 2131231736;
	public static final int ic_mtrl_chip_checked_circle = 2131231737;
	public static final int ic_mtrl_chip_close_circle = 2131231738;
	public static final int ic_nav_bar_search_selected = 2131231750;
	public static final int ic_parking_filter = 2131231778;
	public static final int ic_photosphere = 2131231787;
	public static final int ic_price = 2131231819;
	public static final int ic_propertysize_filter = 2131231829;
	public static final int ic_propertysize_small_filter = 2131231830;
	public static final int ic_question_mark = 2131231834;
	public static final int ic_right_arrow_dark = 2131231851;
	public static final int ic_right_arrow_main = 2131231852;
	public static final int ic_school = 2131231856;
	public static final int ic_search = 2131231858;
	public static final int ic_search_bar = 2131231859;
	public static final int ic_search_black_24 = 2131231861;
	public static final int ic_search_notification_off = 2131231862;
	public static final int ic_search_notification_on = 2131231863;
	public static final int ic_search_tool_bar = 2131231866;
	public static final int ic_shortlist_filled = 2131231881;
	public static final int ic_shortlist_grey = 2131231882;
	public static final int ic_shortlist_grey_filled = 2131231883;
	public static final int ic_shortlist_unselected_white = 2131231885;
	public static final int ic_shortlist_white_filled = 2131231886;
	public static final int ic_star_filled = 2131231897;
	public static final int ic_star_outline_default = 2131231899;
	public static final int ic_star_outline_grey = 2131231900;
	public static final int ic_video_camera = 2131231929;
	public static final int ic_warning = 2131231932;
	public static final int ic_warning_black = 2131231933;
	/**
	 * icon_bathroom (2131231943) follows every ic_ name, the last of which is ic_warning_black at
	 * 2131231933. After ic, the underscore ranks below the o of icon.
	 */
	public static final int icon_bathroom = 2131231943;
	public static final int icon_bedrooms = 2131231944;
	public static final int icon_parking = 2131231957;
	public static final int image_placeholder = 2131231973;
	public static final int kitchen_image = 2131231991;
	/**
	 * The m3_ names take eleven consecutive values, 2131232009 to 2131232019, one for each line.
	 */
	public static final int m3_appbar_background = 2131232009;
	public static final int m3_avd_hide_password = 2131232010;
	public static final int m3_avd_show_password = 2131232011;
	public static final int m3_password_eye = 2131232012;
	public static final int m3_popupmenu_background_overlay = 2131232013;
	public static final int m3_radiobutton_ripple = 2131232014;
	public static final int m3_selection_control_ripple = 2131232015;
	public static final int m3_tabs_background = 2131232016;
	public static final int m3_tabs_line_indicator = 2131232017;
	public static final int m3_tabs_rounded_line_indicator = 2131232018;
	public static final int m3_tabs_transparent_background = 2131232019;
	public static final int map_outline = 2131232027;
	public static final int map_pin_selected_overlay = 2131232037;
	/**
	 * The names from material_cursor_drawable through material_ic_menu_arrow_up_black_24dp are
	 * consecutive again, 2131232045 to 2131232054.
	 */
	public static final int material_cursor_drawable = 2131232045;
	public static final int material_ic_calendar_black_24dp = 2131232046;
	public static final int material_ic_clear_black_24dp = 2131232047;
	public static final int material_ic_edit_black_24dp = 2131232048;
	public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232049;
	public static final int material_ic_keyboard_arrow_next_black_24dp = 2131232050;
	public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131232051;
	public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232052;
	public static final int material_ic_menu_arrow_down_black_24dp = 2131232053;
	public static final int material_ic_menu_arrow_up_black_24dp = 2131232054;
	/**
	 * The mtrl_ names hold 37 consecutive values, from 2131232064 for mtrl_bottomsheet_drag_handle
	 * to 2131232100 for mtrl_tabs_default_indicator.
	 */
	public static final int mtrl_bottomsheet_drag_handle = 2131232064;
	public static final int mtrl_checkbox_button = 2131232065;
	public static final int mtrl_checkbox_button_checked_unchecked = 2131232066;
	public static final int mtrl_checkbox_button_icon = 2131232067;
	public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131232068;
	public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131232069;
	public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131232070;
	public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131232071;
	public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131232072;
	public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131232073;
	public static final int mtrl_checkbox_button_unchecked_checked = 2131232074;
	public static final int mtrl_dialog_background = 2131232075;
	public static final int mtrl_dropdown_arrow = 2131232076;
	public static final int mtrl_ic_arrow_drop_down = 2131232077;
	public static final int mtrl_ic_arrow_drop_up = 2131232078;
	public static final int mtrl_ic_cancel = 2131232079;
	public static final int mtrl_ic_check_mark = 2131232080;
	public static final int mtrl_ic_checkbox_checked = 2131232081;
	public static final int mtrl_ic_checkbox_unchecked = 2131232082;
	public static final int mtrl_ic_error = 2131232083;
	public static final int mtrl_ic_indeterminate = 2131232084;
	public static final int mtrl_navigation_bar_item_background = 2131232085;
	public static final int mtrl_popupmenu_background = 2131232086;
	public static final int mtrl_popupmenu_background_overlay = 2131232087;
	public static final int mtrl_switch_thumb = 2131232088;
	public static final int mtrl_switch_thumb_checked = 2131232089;
	public static final int mtrl_switch_thumb_checked_pressed = 2131232090;
	public static final int mtrl_switch_thumb_checked_unchecked = 2131232091;
	public static final int mtrl_switch_thumb_pressed = 2131232092;
	public static final int mtrl_switch_thumb_pressed_checked = 2131232093;
	public static final int mtrl_switch_thumb_pressed_unchecked = 2131232094;
	public static final int mtrl_switch_thumb_unchecked = 2131232095;
	public static final int mtrl_switch_thumb_unchecked_checked = 2131232096;
	public static final int mtrl_switch_thumb_unchecked_pressed = 2131232097;
	public static final int mtrl_switch_track = 2131232098;
	public static final int mtrl_switch_track_decoration = 2131232099;
	public static final int mtrl_tabs_default_indicator = 2131232100;
	public static final int navigation_empty_icon = 2131232102;
	public static final int notification_action_background = 2131232110;
	public static final int notification_bg = 2131232111;
	public static final int notification_bg_low = 2131232112;
	public static final int notification_bg_low_normal = 2131232113;
	public static final int notification_bg_low_pressed = 2131232114;
	public static final int notification_bg_normal = 2131232115;
	public static final int notification_bg_normal_pressed = 2131232116;
	/**
	 * The notification_ family is not contiguous. notification_bg_normal_pressed is 2131232116 and
	 * notification_icon_background is 2131232118, skipping 2131232117, so even within one prefix
	 * an ID cannot be found by adding an offset.
	 */
	public static final int notification_icon_background = 2131232118;
	public static final int notification_oversize_large_icon_bg = 2131232119;
	public static final int notification_template_icon_bg = 2131232120;
	public static final int notification_template_icon_low_bg = 2131232121;
	public static final int notification_tile_bg = 2131232122;
	public static final int notify_panel_notification_icon_bg = 2131232123;
	public static final int owner_outline = 2131232142;
	public static final int permission_location = 2131232152;
	public static final int preference_list_divider_material = 2131232166;
	public static final int propertytype_house_outline = 2131232180;
	/**
	 * school_gender_boys, school_gender_coed, school_gender_girls, school_type_catholic and
	 * school_type_government are also declared in R$string, with different values. For example,
	 * school_gender_boys is 2132019322 there and 2131232203 here. Swapping R$drawable for R$string
	 * at a call site still compiles but passes a different ID.
	 */
	public static final int school_gender_boys = 2131232203;
	public static final int school_gender_coed = 2131232204;
	public static final int school_gender_girls = 2131232205;
	public static final int school_map_pin = 2131232207;
	public static final int school_primary_pointer = 2131232208;
	public static final int school_secondary_pointer = 2131232210;
	public static final int school_type_catholic = 2131232211;
	public static final int school_type_government = 2131232212;
	public static final int school_unknown_pointer = 2131232213;
	public static final int school_viewing_map_pin = 2131232214;
	public static final int shadow = 2131232234;
	public static final int shape_rectangle = 2131232254;
	public static final int shape_round_white = 2131232255;
	/**
	 * shape_round_white (2131232255) comes before shape_rounded_rectangle (2131232257) because the
	 * underscore after round ranks below the e of rounded.
	 */
	public static final int shape_rounded_rectangle = 2131232257;
	public static final int shared_shortlist_button_primary = 2131232276;
	public static final int sign_rent = 2131232284;
	public static final int sign_sale = 2131232285;
	public static final int size_land_outline = 2131232286;
	public static final int sold_map_pin = 2131232288;
	public static final int sold_viewing_map_pin = 2131232289;
	public static final int sold_viewing_pointer = 2131232290;
	public static final int spinner_dropdown_list_item_style = 2131232291;
	public static final int suburb_outline = 2131232294;
	public static final int test_level_drawable = 2131232297;
	public static final int tooltip_frame_dark = 2131232301;
	public static final int tooltip_frame_light = 2131232302;
	public static final int unsold_map_pin = 2131232304;
	public static final int unsold_shortlisted_viewing_pointer = 2131232305;
	public static final int unsold_viewing_map_pin = 2131232306;
	public static final int unsold_viewing_pointer = 2131232307;
	public static final int user_default_border = 2131232308;
	/**
	 * user_profile, at 2131232309, is the highest value in the class; the static block's largest
	 * is search_outline at 2131232220. Every value here lies below Integer.MAX_VALUE (2147483647),
	 * and none falls inside the ranges used in R$plurals (from 2131886081) or R$string (from
	 * 2132017153).
	 */
	public static final int user_profile = 2131232309;
	/**
	 * These thirteen fields are blank finals, and the compiler requires the static block to assign
	 * each one exactly once, so removing or repeating an assignment is a compile error. They are
	 * not constant variables, so they cannot be used as switch case labels or annotation values.
	 * Reading any of them triggers initialization of this class, and a changed value reaches
	 * callers once only this class is recompiled.
	 */
	public static final int ic_arrow_right;
	/**
	 * ic_arrow_right is declared first here, but the static block assigns ic_alert first. Each
	 * field is written once and no assignment reads another field, so the order makes no
	 * difference.
	 */
	public static final int ic_alert;
	public static final int ic_dfo_add_property;
	public static final int ic_dfo_show_me;
	public static final int ic_dhl;
	public static final int ic_tick_24;
	public static final int ic_refresh;
	public static final int ic_dhl_calculator;
	public static final int ic_dhl_home;
	public static final int ic_login;
	public static final int ic_dhl_calendar_cancel;
	public static final int img_header;
	public static final int search_outline;

	// Assigned at class init rather than as compile-time constants
	static {
		// Each line stores a plain literal. The JVM runs this block once, under its
		// class-initialization lock, before any thread can read these fields, so no reader sees
		// them unset.
		ic_alert = 2131231363;
		ic_arrow_right = 2131231383;
		ic_dfo_add_property = 2131231504;
		ic_dfo_show_me = 2131231505;
		ic_dhl = 2131231506;
		ic_dhl_calculator = 2131231507;
		ic_dhl_calendar_cancel = 2131231508;
		ic_dhl_home = 2131231509;
		ic_login = 2131231665;
		ic_refresh = 2131231839;
		ic_tick_24 = 2131231914;
		img_header = 2131231975;
		search_outline = 2131232220;
	}
}
