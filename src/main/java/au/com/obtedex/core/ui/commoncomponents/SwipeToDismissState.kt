package au.com.obtedex.core.ui.commoncomponents

/** The two resting places of a bottom sheet that the user can swipe down to dismiss. */
enum class SwipeToDismissState {
    EXPANDED,
    COLLAPSED,
}
