/*
 * Scrolls a ScrollState by the move amount unchanged, with no sign flip.
 */
package au.com.obtedex.marketinsightsui.screen.component

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.scrollBy

suspend fun scrollByMoveAmount(scrollState: ScrollState, moveAmount: Float) {
    scrollState.scrollBy(moveAmount)
}
