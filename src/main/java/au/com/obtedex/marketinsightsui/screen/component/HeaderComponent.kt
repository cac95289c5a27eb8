/*
 * Builds the screen's top row from the shared screen state and switches its content on the swipe
 * type. The back button always comes first. Two AnimatedVisibility blocks with opposite conditions
 * then cross-fade between an empty spacer and the bottom sheet header, and callbacks pass straight
 * through to the child components.
 */
package au.com.obtedex.marketinsightsui.screen.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import au.com.obtedex.marketinsightsui.screen.state.MarketInsightsScreenState
import au.com.obtedex.marketinsightsui.screen.state.type.SwipeType

/**
 * Both callbacks default to no-ops, so callers may leave them out.
 */
@Composable
internal fun HeaderComponent(
    modifier: Modifier = Modifier,
    state: MarketInsightsScreenState,
    onBackClick: () -> Unit = {},
    onHeaderClick: () -> Unit = {}
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        BackButtonComponent(swipeType = state.swipeType, onBackClick)

        // Collapsed layout: shown while the sheet is not fully expanded
        AnimatedVisibility(
            visible = state.swipeType != SwipeType.EXPANDED,
            enter = fadeIn(animationSpec = tween(500)),
            exit = fadeOut(tween(250))
        ) {
            // The spacer takes the rest of the row's width, so the header's space stays empty
            // while collapsed.
            Spacer(modifier = Modifier.fillMaxWidth())
        }

        // Expanded layout: the bottom sheet header fades in after the collapsed content fades out
        AnimatedVisibility(
            visible = (state.swipeType == SwipeType.EXPANDED),
            modifier = Modifier.padding(top = 4.dp),
            enter = fadeIn(animationSpec = tween(250, 250)),
            exit = fadeOut(tween(500, 500))
        ) {
            // The header waits 250 ms, the length of the collapsed fade-out, and then fades in
            // over 250 ms. On leaving EXPANDED it waits 500 ms before a 500 ms fade-out. Header
            // clicks reach callers as onFilterClick.
            BottomSheetHeaderComponent(
                state = state,
                onFilterClick = onHeaderClick
            )
        }
    }
}
