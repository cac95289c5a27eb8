/*
 * Scrolls a ScrollState against the drag by negating the drag amount.
 */
package au.com.obtedex.marketinsightsui.screen.component

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.scrollBy

suspend fun scrollByDragAmount(scrollState: ScrollState, dragAmount: Float) {
    // A drag of 20f becomes scrollBy(-20f).
    scrollState.scrollBy(dragAmount * -1)
}
