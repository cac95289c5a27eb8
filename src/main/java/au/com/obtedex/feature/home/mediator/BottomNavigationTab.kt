package au.com.obtedex.feature.home.mediator

/** The tabs of the home screen's bottom bar; BottomNavigationTabMap gives each one's menu item. */
enum class BottomNavigationTab {
    HOME_TAB,
    SHORTLIST_TAB,
    SAVE_SEARCH_TAB,
    OWNER_TAB,
    MORE_TAB,
    NOTIFICATION_TAB,
}
