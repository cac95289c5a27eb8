package au.com.obtedex.marketinsightsui.screen.state.type

/** What moved the market insights bottom sheet. */
enum class SwipeChangeSourceType {
    HEADER_SWIPED,
    HEADER_CLICKED,
    CONTENT_SCROLLED,
}
