package au.com.obtedex.marketinsightsui.screen.state.type

/** Positions of the market insights bottom sheet. */
enum class SwipeType {
    COLLAPSED,
    HALF_EXPANDED,
    EXPANDED,
}
