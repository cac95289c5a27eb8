/*
 * Three swipe positions, each mapped to a fixed tracking label.
 */
package au.com.obtedex.data.ui

enum class SwipeState() {
    HALF_EXPANDED,
    EXPANDED,
    COLLAPSED;

    val trackingLabelForSwipeState: String
        get() {
            // Exhaustive when, so a new constant must be given a label.
            return when (this) {
                HALF_EXPANDED -> "SplitPaneView"
                EXPANDED -> "ListView"
                COLLAPSED -> "MapView"
            }
        }
}
