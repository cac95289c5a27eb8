/*
 * Holds a fixed table of named int constants, one per drawable entry, which other code passes
 * wherever an integer handle for an image, shape or animation is expected. The class has no
 * behaviour and no mutable state: every member is a public static final int set from a hexadecimal
 * literal, plus a private constructor. All values share the upper bits 0x7f08 and differ only in
 * their low 16 bits. In the shown list, the names run in character-code order and the values rise
 * strictly with them. Callers read the fields directly, so no call order is needed, and no field
 * depends on another.
 */
package au.com.obtedex.preferencesui;

/**
 * Declared final with only a private constructor, so it cannot be subclassed or instantiated from
 * outside and serves purely as a namespace for the constants. The dollar sign is an ordinary Java
 * identifier character, so references must spell the class name exactly as R$drawable.
 */
public final class R$drawable {
  /**
   * Each field is a constant variable, so code that reads it keeps the literal's value fixed at
   * that code's own compile time. Renumbering an entry here without rebuilding its users leaves
   * them holding the old number. Worked value: 0x7f080076 is 127 × 16777216 + 8 × 65536 + 118 =
   * 2131230838. It is positive because the top byte 0x7f leaves the int sign bit clear, and the
   * same holds for every value in this table.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080076;

  /**
   * This value is exactly one above the previous field (0x7f080076 then 0x7f080077), but that
   * spacing is not a rule of the whole table. Later fields jump by several numbers, so no code
   * should derive one handle from another by adding an offset.
   */
  public static final int abc_action_bar_item_background_material = 0x7f080077;

  public static final int abc_btn_borderless_material = 0x7f080078;

  public static final int abc_btn_check_material = 0x7f080079;

  /**
   * The base name and its _anim variant get neighbouring values, 0x7f080079 and 0x7f08007a. They
   * are distinct handles, linked only by where their names sort, so swapping one for the other
   * selects a different entry.
   */
  public static final int abc_btn_check_material_anim = 0x7f08007a;

  /**
   * The numeric suffixes belong to the name only. _000 and _015 map to 0x7f08007b and 0x7f08007c,
   * so the suffix neither appears in the value nor can be used to compute it.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08007b;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08007c;

  public static final int abc_btn_colored_material = 0x7f08007d;

  public static final int abc_btn_default_mtrl_shape = 0x7f08007e;

  public static final int abc_btn_radio_material = 0x7f08007f;

  public static final int abc_btn_radio_material_anim = 0x7f080080;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080081;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080082;

  /**
   * The suffixes _00001 and _00012 differ by eleven, yet their values 0x7f080083 and 0x7f080084
   * differ by one. This shows again that the numbering in a name says nothing about the handle.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080083;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080084;

  public static final int abc_cab_background_internal_bg = 0x7f080085;

  public static final int abc_cab_background_top_material = 0x7f080086;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080087;

  public static final int abc_control_background_material = 0x7f080088;

  public static final int abc_dialog_material_background = 0x7f080089;

  public static final int abc_edit_text_material = 0x7f08008a;

  public static final int abc_ic_ab_back_material = 0x7f08008b;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08008c;

  public static final int abc_ic_clear_material = 0x7f08008d;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08008e;

  public static final int abc_ic_go_search_api_material = 0x7f08008f;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080090;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080091;

  public static final int abc_ic_menu_overflow_material = 0x7f080092;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080093;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080094;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080095;

  public static final int abc_ic_search_api_material = 0x7f080096;

  public static final int abc_ic_voice_search_api_material = 0x7f080097;

  public static final int abc_item_background_holo_dark = 0x7f080098;

  public static final int abc_item_background_holo_light = 0x7f080099;

  public static final int abc_list_divider_material = 0x7f08009a;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08009b;

  public static final int abc_list_focused_holo = 0x7f08009c;

  public static final int abc_list_longpressed_holo = 0x7f08009d;

  public static final int abc_list_pressed_holo_dark = 0x7f08009e;

  public static final int abc_list_pressed_holo_light = 0x7f08009f;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f0800a0;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f0800a1;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f0800a2;

  public static final int abc_list_selector_disabled_holo_light = 0x7f0800a3;

  public static final int abc_list_selector_holo_dark = 0x7f0800a4;

  public static final int abc_list_selector_holo_light = 0x7f0800a5;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f0800a6;

  public static final int abc_popup_background_mtrl_mult = 0x7f0800a7;

  public static final int abc_ratingbar_indicator_material = 0x7f0800a8;

  public static final int abc_ratingbar_material = 0x7f0800a9;

  public static final int abc_ratingbar_small_material = 0x7f0800aa;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f0800ab;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f0800ac;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f0800ad;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f0800ae;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f0800af;

  public static final int abc_seekbar_thumb_material = 0x7f0800b0;

  public static final int abc_seekbar_tick_mark_material = 0x7f0800b1;

  public static final int abc_seekbar_track_material = 0x7f0800b2;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f0800b3;

  public static final int abc_spinner_textfield_background_material = 0x7f0800b4;

  public static final int abc_star_black_48dp = 0x7f0800b5;

  public static final int abc_star_half_black_48dp = 0x7f0800b6;

  public static final int abc_switch_thumb_material = 0x7f0800b7;

  public static final int abc_switch_track_mtrl_alpha = 0x7f0800b8;

  public static final int abc_tab_indicator_material = 0x7f0800b9;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f0800ba;

  public static final int abc_text_cursor_material = 0x7f0800bb;

  public static final int abc_text_select_handle_left_mtrl = 0x7f0800bc;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f0800bd;

  public static final int abc_text_select_handle_right_mtrl = 0x7f0800be;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f0800bf;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f0800c0;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f0800c1;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f0800c2;

  public static final int abc_textfield_search_material = 0x7f0800c3;

  /**
   * After this field the values skip from 0x7f0800c4 to 0x7f0800c7 on the next line, the first gap
   * in the list. No field in this class carries 0x7f0800c5 or 0x7f0800c6.
   */
  public static final int abc_vector_test = 0x7f0800c4;

  public static final int admob_close_button_black_circle_white_cross = 0x7f0800c7;

  public static final int admob_close_button_white_circle_black_cross = 0x7f0800c8;

  /**
   * Ascending order holds across gaps: 0x7f0800c8 two lines above is followed by 0x7f0800ca here.
   * When editing, strictly rising values are the invariant to keep, not contiguity.
   */
  public static final int agentlogo = 0x7f0800ca;

  /**
   * Hide sorts before show, so this field takes the lower value 0x7f0800cf and the next one takes
   * 0x7f0800d0. A similarly named pair further down under the m3_ prefix has different values, so
   * the two pairs are not interchangeable.
   */
  public static final int avd_hide_password = 0x7f0800cf;

  public static final int avd_show_password = 0x7f0800d0;

  public static final int background_circle_green = 0x7f0800d1;

  public static final int background_circle_green_dotted_border = 0x7f0800d2;

  public static final int background_round_black_border = 0x7f0800d3;

  public static final int background_round_masterplan_frame = 0x7f0800d4;

  public static final int background_top_right_left_rounded = 0x7f0800d5;

  public static final int bath_outline = 0x7f0800d9;

  public static final int bed_outline = 0x7f0800db;

  public static final int bell_filled = 0x7f0800dc;

  public static final int bell_outline = 0x7f0800dd;

  public static final int bg_calculator_result_card_view = 0x7f0800e7;

  public static final int bg_calculator_result_card_view_gray = 0x7f0800e8;

  public static final int bg_calculator_result_card_view_yellow = 0x7f0800e9;

  public static final int bg_home_card = 0x7f0800ee;

  public static final int bounding_box = 0x7f080100;

  public static final int btn_checkbox_checked_mtrl = 0x7f080101;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080102;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f080103;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080104;

  /**
   * The value jumps from 0x7f080104 on the line above to 0x7f080127 here, a step of 0x23, or 35.
   * This is the widest gap up to this point, and the four radio fields that start here are again
   * consecutive, running to 0x7f08012a.
   */
  public static final int btn_radio_off_mtrl = 0x7f080127;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080128;

  public static final int btn_radio_on_mtrl = 0x7f080129;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08012a;

  /**
   * The plain name button sorts ahead of every button_ variant because it is a prefix of them, so
   * it takes the lowest value of that group, 0x7f08012f.
   */
  public static final int button = 0x7f08012f;

  public static final int button_filled = 0x7f080132;

  public static final int button_flat = 0x7f080133;

  public static final int button_flat_primary = 0x7f080136;

  public static final int button_outline = 0x7f080138;

  public static final int button_outline_stroke = 0x7f08013b;

  public static final int button_premium_ad = 0x7f08013c;

  public static final int button_premium_ad_secondary = 0x7f08013d;

  public static final int button_primary = 0x7f08013e;

  public static final int button_shape_mtrl = 0x7f08013f;

  public static final int button_shape_mtrl_flat = 0x7f080140;

  /**
   * The value steps from 0x7f080140 to 0x7f080143 here. The three following shape fields are then
   * consecutive again, ending at 0x7f080145.
   */
  public static final int button_shape_mtrl_flat_primary = 0x7f080143;

  public static final int button_shape_mtrl_premium_ad = 0x7f080144;

  public static final int button_shape_mtrl_premium_ad_secondary = 0x7f080145;

  /**
   * The name car_outline comes before card_background_default because '_' (0x5F) has a lower
   * character code than 'd' (0x64). Their values follow that order, 0x7f080149 then 0x7f08014b.
   */
  public static final int car_outline = 0x7f080149;

  public static final int card_background_default = 0x7f08014b;

  public static final int card_background_round = 0x7f08014c;

  public static final int chevron_down_outline = 0x7f080156;

  public static final int chevron_left_outline = 0x7f080157;

  public static final int chevron_up_outline = 0x7f080158;

  /**
   * The value rises from 0x7f080158 on the line above to 0x7f080199 here, a step of 0x41, or 65.
   * This field and the eighteen after it take consecutive values 0x7f080199 through 0x7f0801ab:
   * 0x1ab − 0x199 + 1 = 19 values for 19 fields.
   */
  public static final int common_full_open_on_phone = 0x7f080199;

  public static final int common_google_signin_btn_icon_dark = 0x7f08019a;

  public static final int common_google_signin_btn_icon_dark_focused = 0x7f08019b;

  public static final int common_google_signin_btn_icon_dark_normal = 0x7f08019c;

  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f08019d;

  public static final int common_google_signin_btn_icon_disabled = 0x7f08019e;

  public static final int common_google_signin_btn_icon_light = 0x7f08019f;

  public static final int common_google_signin_btn_icon_light_focused = 0x7f0801a0;

  public static final int common_google_signin_btn_icon_light_normal = 0x7f0801a1;

  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0801a2;

  public static final int common_google_signin_btn_text_dark = 0x7f0801a3;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f0801a4;

  public static final int common_google_signin_btn_text_dark_normal = 0x7f0801a5;

  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0801a6;

  public static final int common_google_signin_btn_text_disabled = 0x7f0801a7;

  public static final int common_google_signin_btn_text_light = 0x7f0801a8;

  public static final int common_google_signin_btn_text_light_focused = 0x7f0801a9;

  public static final int common_google_signin_btn_text_light_normal = 0x7f0801aa;

  public static final int common_google_signin_btn_text_light_normal_background = 0x7f0801ab;

  /**
   * These five design_ fields hold consecutive values 0x7f0801ae to 0x7f0801b2. The list then
   * jumps to 0x7f0801d1 for the divider fields.
   */
  public static final int design_fab_background = 0x7f0801ae;

  public static final int design_ic_visibility = 0x7f0801af;

  public static final int design_ic_visibility_off = 0x7f0801b0;

  public static final int design_password_eye = 0x7f0801b1;

  public static final int design_snackbar_background = 0x7f0801b2;

  /**
   * The two divider fields are one value apart with one number skipped: 0x7f0801d1 here and
   * 0x7f0801d3 next.
   */
  public static final int divider_line_light = 0x7f0801d1;

  public static final int divider_line_white = 0x7f0801d3;

  public static final int domain_insights_filled = 0x7f0801d4;

  public static final int dummy_kitchen_image = 0x7f0801d9;

  /**
   * These eight empty_state_ fields use every value from 0x7f0801e0 to 0x7f0801e7 without gaps:
   * 0x1e7 − 0x1e0 + 1 = 8.
   */
  public static final int empty_state_alerts = 0x7f0801e0;

  public static final int empty_state_error = 0x7f0801e1;

  public static final int empty_state_inspections = 0x7f0801e2;

  public static final int empty_state_loading = 0x7f0801e3;

  public static final int empty_state_savedsearch = 0x7f0801e4;

  public static final int empty_state_search_updates = 0x7f0801e5;

  public static final int empty_state_shared_shortlist = 0x7f0801e6;

  public static final int empty_state_shortlist = 0x7f0801e7;

  public static final int error_bg = 0x7f0801e9;

  public static final int filter_outline = 0x7f08023d;

  public static final int floorplan_placeholder = 0x7f080241;

  /**
   * The placeholders follow the string order of their names, not their numbers, so placeholder10
   * sits between 1 and 2. Worked case: gallery_placeholder1 + 1 = 0x7f080246, which is
   * gallery_placeholder10, not gallery_placeholder2 (0x7f080247). Code that walks these by adding
   * an index to the first one would therefore show them out of numeric order.
   */
  public static final int gallery_placeholder1 = 0x7f080245;

  public static final int gallery_placeholder10 = 0x7f080246;

  public static final int gallery_placeholder2 = 0x7f080247;

  public static final int gallery_placeholder3 = 0x7f080248;

  public static final int gallery_placeholder4 = 0x7f080249;

  public static final int gallery_placeholder5 = 0x7f08024a;

  public static final int gallery_placeholder6 = 0x7f08024b;

  public static final int gallery_placeholder7 = 0x7f08024c;

  public static final int gallery_placeholder8 = 0x7f08024d;

  public static final int gallery_placeholder9 = 0x7f08024e;

  public static final int googleg_disabled_color_18 = 0x7f080252;

  public static final int googleg_standard_color_18 = 0x7f080253;

  public static final int gradient_circle_black_to_transparent = 0x7f080255;

  public static final int half_bottom_round_corner_cta = 0x7f08025b;

  public static final int home_indicator = 0x7f08025f;

  /**
   * Digits sort before letters, so ic_100tb is the first ic_ field, with 0x7f08026d, ahead of
   * ic_alert at 0x7f080283.
   */
  public static final int ic_100tb = 0x7f08026d;

  public static final int ic_alert = 0x7f080283;

  public static final int ic_arrow_back_black_24 = 0x7f08028d;

  public static final int ic_arrow_down_24dp = 0x7f080292;

  public static final int ic_auction_hammer = 0x7f08029a;

  public static final int ic_back_arrow = 0x7f08029d;

  public static final int ic_back_arrow_white = 0x7f08029e;

  public static final int ic_back_arrow_white_solid = 0x7f08029f;

  public static final int ic_bath = 0x7f0802a1;

  public static final int ic_bath_filter = 0x7f0802a2;

  /**
   * The value steps from 0x7f0802a3 here to 0x7f0802a9 for the filter variant on the next line.
   * Related names can sit several numbers apart even when adjacent in the list.
   */
  public static final int ic_bed = 0x7f0802a3;

  public static final int ic_bed_filter = 0x7f0802a9;

  public static final int ic_brochure = 0x7f0802b1;

  public static final int ic_call = 0x7f0802c4;

  public static final int ic_car = 0x7f0802d1;

  public static final int ic_check_24 = 0x7f0802d9;

  public static final int ic_chevron_down_default = 0x7f0802e0;

  public static final int ic_chevron_right = 0x7f0802e3;

  public static final int ic_chevron_up = 0x7f0802e7;

  public static final int ic_clear_black_24 = 0x7f0802ec;

  public static final int ic_clock_black_24dp = 0x7f0802f2;

  public static final int ic_core_sales_18_default = 0x7f080308;

  public static final int ic_dislike = 0x7f080330;

  public static final int ic_domain_logo_notification = 0x7f08033c;

  public static final int ic_download_report = 0x7f08033e;

  public static final int ic_email = 0x7f080344;

  public static final int ic_email_white = 0x7f080346;

  public static final int ic_error_layout = 0x7f08034c;

  public static final int ic_external_link = 0x7f080352;

  public static final int ic_find_an_agent = 0x7f08036c;

  public static final int ic_info_black = 0x7f08038a;

  public static final int ic_inspection_clipboard = 0x7f080395;

  public static final int ic_inspection_time = 0x7f080399;

  public static final int ic_keyboard_black_24dp = 0x7f08039d;

  public static final int ic_land = 0x7f08039e;

  public static final int ic_like = 0x7f0803a1;

  public static final int ic_list = 0x7f0803a5;

  public static final int ic_listing_shortlist_no_padding = 0x7f0803a7;

  public static final int ic_listing_shortlist_unselected_neurtral400 = 0x7f0803aa;

  public static final int ic_lock = 0x7f0803b0;

  /**
   * The ic_m3_ fields sort before ic_map_ ones because '3' precedes 'a' in character codes. Their
   * values 0x7f0803b3 to 0x7f0803b5 come before the ic_map_ values that start at 0x7f0803c6.
   */
  public static final int ic_m3_chip_check = 0x7f0803b3;

  public static final int ic_m3_chip_checked_circle = 0x7f0803b4;

  public static final int ic_m3_chip_close = 0x7f0803b5;

  public static final int ic_map_current_location = 0x7f0803c6;

  public static final int ic_map_current_location_selected = 0x7f0803c7;

  public static final int ic_map_domain_insights = 0x7f0803c8;

  public static final int ic_map_finger_search = 0x7f0803c9;

  public static final int ic_map_fingerdraw_outline = 0x7f0803ca;

  public static final int ic_map_fingerdraw_outline_selected = 0x7f0803cb;

  public static final int ic_map_layer = 0x7f0803cd;

  public static final int ic_map_layers_outline = 0x7f0803ce;

  public static final int ic_map_layers_outline_selected = 0x7f0803cf;

  public static final int ic_more_filter = 0x7f0803e6;

  public static final int ic_mtrl_checked_circle = 0x7f0803f7;

  public static final int ic_mtrl_chip_checked_black = 0x7f0803f8;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0803f9;

  public static final int ic_mtrl_chip_close_circle = 0x7f0803fa;

  public static final int ic_nav_bar_search_selected = 0x7f080406;

  public static final int ic_notifications = 0x7f080419;

  public static final int ic_parking_filter = 0x7f080422;

  public static final int ic_password = 0x7f080423;

  public static final int ic_photosphere = 0x7f08042b;

  public static final int ic_price = 0x7f08044b;

  public static final int ic_propertysize_filter = 0x7f080455;

  public static final int ic_propertysize_small_filter = 0x7f080456;

  public static final int ic_question_mark = 0x7f08045a;

  public static final int ic_right_arrow_dark = 0x7f08046b;

  public static final int ic_right_arrow_main = 0x7f08046c;

  public static final int ic_school = 0x7f080470;

  public static final int ic_search_bar = 0x7f080473;

  public static final int ic_search_black_24 = 0x7f080475;

  public static final int ic_search_notification_off = 0x7f080476;

  public static final int ic_search_notification_on = 0x7f080477;

  public static final int ic_search_tool_bar = 0x7f08047a;

  /**
   * The shortlist icon variants are near-consecutive: 0x7f080489, 0x7f08048a and 0x7f08048b, then
   * a skip to 0x7f08048d and 0x7f08048e. They are five separate handles, so filled and unfilled
   * states must be picked by name.
   */
  public static final int ic_shortlist_filled = 0x7f080489;

  public static final int ic_shortlist_grey = 0x7f08048a;

  public static final int ic_shortlist_grey_filled = 0x7f08048b;

  public static final int ic_shortlist_unselected_white = 0x7f08048d;

  public static final int ic_shortlist_white_filled = 0x7f08048e;

  public static final int ic_star_filled = 0x7f080499;

  public static final int ic_star_outline_default = 0x7f08049b;

  public static final int ic_star_outline_grey = 0x7f08049c;

  public static final int ic_tick_24 = 0x7f0804aa;

  public static final int ic_user = 0x7f0804b8;

  public static final int ic_video_camera = 0x7f0804b9;

  public static final int ic_warning = 0x7f0804bc;

  public static final int ic_warning_black = 0x7f0804bd;

  public static final int icon_bathroom = 0x7f0804c7;

  public static final int icon_bedrooms = 0x7f0804c8;

  public static final int icon_parking = 0x7f0804d5;

  public static final int image_placeholder = 0x7f0804e5;

  public static final int kitchen_image = 0x7f0804f7;

  /**
   * These eleven m3_ fields use every value from 0x7f080509 to 0x7f080513. The m3_avd_ pair inside
   * them differs from the earlier avd_ pair at 0x7f0800cf and 0x7f0800d0.
   */
  public static final int m3_appbar_background = 0x7f080509;

  public static final int m3_avd_hide_password = 0x7f08050a;

  public static final int m3_avd_show_password = 0x7f08050b;

  public static final int m3_password_eye = 0x7f08050c;

  public static final int m3_popupmenu_background_overlay = 0x7f08050d;

  public static final int m3_radiobutton_ripple = 0x7f08050e;

  public static final int m3_selection_control_ripple = 0x7f08050f;

  public static final int m3_tabs_background = 0x7f080510;

  public static final int m3_tabs_line_indicator = 0x7f080511;

  public static final int m3_tabs_rounded_line_indicator = 0x7f080512;

  public static final int m3_tabs_transparent_background = 0x7f080513;

  public static final int map_outline = 0x7f08051b;

  public static final int map_pin_selected_overlay = 0x7f080525;

  public static final int material_cursor_drawable = 0x7f08052d;

  /**
   * These nine material_ic_ fields are consecutive, 0x7f08052e through 0x7f080536: 0x536 − 0x52e +
   * 1 = 9.
   */
  public static final int material_ic_calendar_black_24dp = 0x7f08052e;

  public static final int material_ic_clear_black_24dp = 0x7f08052f;

  public static final int material_ic_edit_black_24dp = 0x7f080530;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080531;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080532;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080533;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080534;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080535;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080536;

  /**
   * From this field to mtrl_tabs_default_indicator, 37 fields take every value from 0x7f080540 to
   * 0x7f080564 without a gap: 0x564 − 0x540 + 1 = 37. This is the longest unbroken run in the
   * class.
   */
  public static final int mtrl_bottomsheet_drag_handle = 0x7f080540;

  public static final int mtrl_checkbox_button = 0x7f080541;

  public static final int mtrl_checkbox_button_checked_unchecked = 0x7f080542;

  public static final int mtrl_checkbox_button_icon = 0x7f080543;

  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f080544;

  public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f080545;

  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f080546;

  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f080547;

  public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f080548;

  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f080549;

  public static final int mtrl_checkbox_button_unchecked_checked = 0x7f08054a;

  public static final int mtrl_dialog_background = 0x7f08054b;

  public static final int mtrl_dropdown_arrow = 0x7f08054c;

  public static final int mtrl_ic_arrow_drop_down = 0x7f08054d;

  public static final int mtrl_ic_arrow_drop_up = 0x7f08054e;

  public static final int mtrl_ic_cancel = 0x7f08054f;

  public static final int mtrl_ic_check_mark = 0x7f080550;

  public static final int mtrl_ic_checkbox_checked = 0x7f080551;

  public static final int mtrl_ic_checkbox_unchecked = 0x7f080552;

  public static final int mtrl_ic_error = 0x7f080553;

  public static final int mtrl_ic_indeterminate = 0x7f080554;

  public static final int mtrl_navigation_bar_item_background = 0x7f080555;

  public static final int mtrl_popupmenu_background = 0x7f080556;

  public static final int mtrl_popupmenu_background_overlay = 0x7f080557;

  /**
   * The ten switch thumb fields run 0x7f080558 to 0x7f080561. A state pair such as
   * checked_unchecked and unchecked_checked gets two different values, so the order of words in
   * the name matters.
   */
  public static final int mtrl_switch_thumb = 0x7f080558;

  public static final int mtrl_switch_thumb_checked = 0x7f080559;

  public static final int mtrl_switch_thumb_checked_pressed = 0x7f08055a;

  public static final int mtrl_switch_thumb_checked_unchecked = 0x7f08055b;

  public static final int mtrl_switch_thumb_pressed = 0x7f08055c;

  public static final int mtrl_switch_thumb_pressed_checked = 0x7f08055d;

  public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f08055e;

  public static final int mtrl_switch_thumb_unchecked = 0x7f08055f;

  public static final int mtrl_switch_thumb_unchecked_checked = 0x7f080560;

  public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f080561;

  public static final int mtrl_switch_track = 0x7f080562;

  public static final int mtrl_switch_track_decoration = 0x7f080563;

  public static final int mtrl_tabs_default_indicator = 0x7f080564;

  /**
   * The run ends here: the value jumps from 0x7f080564 to 0x7f080566 for this field.
   */
  public static final int navigation_empty_icon = 0x7f080566;

  /**
   * The notification fields climb from 0x7f08056e with single skips: 0x7f080574 is followed by
   * 0x7f080576, and then 0x7f080578.
   */
  public static final int notification_action_background = 0x7f08056e;

  public static final int notification_bg = 0x7f08056f;

  public static final int notification_bg_low = 0x7f080570;

  public static final int notification_bg_low_normal = 0x7f080571;

  public static final int notification_bg_low_pressed = 0x7f080572;

  public static final int notification_bg_normal = 0x7f080573;

  public static final int notification_bg_normal_pressed = 0x7f080574;

  public static final int notification_icon_background = 0x7f080576;

  public static final int notification_template_icon_bg = 0x7f080578;

  public static final int notification_template_icon_low_bg = 0x7f080579;

  public static final int notification_tile_bg = 0x7f08057a;

  public static final int notify_panel_notification_icon_bg = 0x7f08057b;

  public static final int owner_outline = 0x7f08058e;

  public static final int permission_location = 0x7f080598;

  public static final int preference_list_divider_material = 0x7f0805a6;

  public static final int propertytype_house_outline = 0x7f0805b4;

  /**
   * The school fields are mostly consecutive, with skips after 0x7f0805cd and 0x7f0805d0. The
   * pointer and map pin names interleave by string order rather than by kind.
   */
  public static final int school_gender_boys = 0x7f0805cb;

  public static final int school_gender_coed = 0x7f0805cc;

  public static final int school_gender_girls = 0x7f0805cd;

  public static final int school_map_pin = 0x7f0805cf;

  public static final int school_primary_pointer = 0x7f0805d0;

  public static final int school_secondary_pointer = 0x7f0805d2;

  public static final int school_type_catholic = 0x7f0805d3;

  public static final int school_type_government = 0x7f0805d4;

  public static final int school_unknown_pointer = 0x7f0805d5;

  public static final int school_viewing_map_pin = 0x7f0805d6;

  public static final int search_outline = 0x7f0805dc;

  /**
   * The value jumps from 0x7f0805ea here to 0x7f0805fe on the next line, a step of 0x14, or 20.
   */
  public static final int shadow = 0x7f0805ea;

  public static final int shape_rectangle = 0x7f0805fe;

  public static final int shape_round_white = 0x7f0805ff;

  public static final int shape_rounded_rectangle = 0x7f080601;

  public static final int shared_shortlist_button_primary = 0x7f080614;

  public static final int sign_rent = 0x7f08061c;

  public static final int sign_sale = 0x7f08061d;

  public static final int size_land_outline = 0x7f08061e;

  /**
   * The sold and unsold fields form two separate runs, 0x7f080620 to 0x7f080622 and 0x7f080630 to
   * 0x7f080633. The unsold_ names sort after sold_ only because of the leading 'u'.
   */
  public static final int sold_map_pin = 0x7f080620;

  public static final int sold_viewing_map_pin = 0x7f080621;

  public static final int sold_viewing_pointer = 0x7f080622;

  public static final int spinner_dropdown_list_item_style = 0x7f080623;

  public static final int suburb_outline = 0x7f080626;

  public static final int test_level_drawable = 0x7f080629;

  public static final int tooltip_frame_dark = 0x7f08062d;

  public static final int tooltip_frame_light = 0x7f08062e;

  public static final int unsold_map_pin = 0x7f080630;

  public static final int unsold_shortlisted_viewing_pointer = 0x7f080631;

  public static final int unsold_viewing_map_pin = 0x7f080632;

  public static final int unsold_viewing_pointer = 0x7f080633;

  public static final int user_default_border = 0x7f080634;

  /**
   * This is the last and highest value, 0x7f080635. Across the class the low 16 bits run from
   * 0x0076 to 0x0635, spanning 0x635 − 0x76 + 1 = 1472 numbers, while only 382 fields are
   * declared.
   */
  public static final int user_profile = 0x7f080635;

  /**
   * Private and empty, so outside code cannot create instances. Every member is static, so an
   * instance would carry no data.
   */
  private R$drawable() {
  }
}
