/*
 * Holds the library's string resource IDs as int fields, one per named string, for code to pass to
 * resource lookups. Every field but allow_accounts_suggestion has a constant initializer, so
 * callers copy those numbers into their own class files when compiled. allow_accounts_suggestion
 * instead gets its value in the static initializer. The private constructor keeps the class a pure
 * holder of static values.
 */
package au.com.obtedex.library;

public final class R$string {
    public static final int abc_action_bar_home_description = 2132017153;
    public static final int abc_action_bar_up_description = 2132017154;
    public static final int abc_action_menu_overflow_description = 2132017155;
    public static final int abc_action_mode_done = 2132017156;
    public static final int abc_activity_chooser_view_see_all = 2132017157;
    public static final int abc_activitychooserview_choose_application = 2132017158;
    public static final int abc_capital_off = 2132017159;
    public static final int abc_capital_on = 2132017160;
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
     * Declared blank so it is not a constant variable; its only assignment is in the static block
     * below, and Java requires exactly one assignment before class initialization ends.
     */
    public static final int allow_accounts_suggestion;
    public static final int appbar_scrolling_view_behavior = 2132017232;
    public static final int bottom_sheet_behavior = 2132017277;
    public static final int character_counter_pattern = 2132017343;
    public static final int common_google_play_services_enable_button = 2132017462;
    public static final int common_google_play_services_enable_text = 2132017463;
    public static final int common_google_play_services_enable_title = 2132017464;
    public static final int common_google_play_services_install_button = 2132017465;
    public static final int common_google_play_services_install_title = 2132017467;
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
     * Its value lies far beyond the rest, so these IDs do not form a dense run; look strings up by
     * field name and never derive one ID from another.
     */
    public static final int status_bar_notification_info_overflow = 2132019533;

    static {
        // Because this is set at class initialization rather than on the declaration, other
        // classes read the field at run time instead of inlining the number, so changing it here
        // takes effect without recompiling them.
        allow_accounts_suggestion = 2132017215;
    }

    private R$string() {
    }
}
