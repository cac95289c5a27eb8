/*
 * Maps the current scroll direction to a swipe state, reports it as a header swipe, then turns on
 * size animation.
 */
package au.com.obtedex.marketinsightsui.screen.component

import androidx.compose.runtime.MutableState
import au.com.obtedex.core.ui.extension.ScrollDirection
import au.com.obtedex.marketinsightsui.screen.state.type.SwipeChangeSourceType
import au.com.obtedex.marketinsightsui.screen.state.type.SwipeType

internal suspend fun notifySwipeStateChange(
    onSwipeStateChange: (swipeState: SwipeType, sourceType: SwipeChangeSourceType) -> Unit,
    scrollDirection: MutableState<ScrollDirection>,
    animateSizeChange: MutableState<Boolean>,
) {
    // DOWN reports COLLAPSED and UP reports EXPANDED; any other direction calls nothing.
    when {
        scrollDirection.value == ScrollDirection.DOWN ->
            onSwipeStateChange(SwipeType.COLLAPSED, SwipeChangeSourceType.HEADER_SWIPED)

        scrollDirection.value == ScrollDirection.UP ->
            onSwipeStateChange(SwipeType.EXPANDED, SwipeChangeSourceType.HEADER_SWIPED)
    }
    // Set even when no callback fired.
    animateSizeChange.value = true
}
