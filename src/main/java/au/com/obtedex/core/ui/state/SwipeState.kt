package au.com.obtedex.core.ui.state

/**
 * The positions a swipeable sheet can settle at.
 */
enum class SwipeState {
    HALF_EXPANDED, EXPANDED, COLLAPSED;

    /** The search results view that this position shows, as the trackers name it. */
    val trackingLabelForSearchViewType: String
        get() = when (this) {
            HALF_EXPANDED -> "SplitPaneView"
            EXPANDED -> "ListView"
            COLLAPSED -> "MapView"
        }
}
