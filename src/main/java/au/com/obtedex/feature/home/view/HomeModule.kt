/*
 * Lists the kinds of section the home screen view can be built from.
 */
package au.com.obtedex.feature.home.view

enum class HomeModule {
    HEADER,
    SEARCH,
    RECENT_SEARCHES,
    OWNERS,
    RECENTLY_VIEWED,
    DLF_CALCULATOR,
    SIGN_IN
}
