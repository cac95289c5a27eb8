package au.com.obtedex.core.ui.state

/**
 * The positions a swipeable sheet can settle at.
 */
enum class SwipeState { HALF_EXPANDED, EXPANDED, COLLAPSED }
