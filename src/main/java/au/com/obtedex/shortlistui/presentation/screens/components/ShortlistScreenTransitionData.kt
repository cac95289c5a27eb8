package au.com.obtedex.shortlistui.presentation.screens.components

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import au.com.obtedex.data.ui.SwipeState

/** What the shortlist screen's parts change as the list sheet moves between its anchors. */
data class ShortlistScreenTransitionData(
    /** The sheet's top corners: rounded while the map shows above it, square once it fills the screen. */
    val bottomSheetCornerRadius: Dp,
)

/** Follows the sheet's target anchor, so the change starts as soon as the sheet heads there. */
@Composable
fun AnchoredDraggableState<SwipeState>.updateTransitionData(): ShortlistScreenTransitionData {
    val cornerRadius by animateDpAsState(
        targetValue = if (targetValue == SwipeState.EXPANDED) 0.dp else SHEET_CORNER_RADIUS,
        animationSpec = tween(durationMillis = 300),
        label = "shortlistSheetCornerRadius",
    )
    return ShortlistScreenTransitionData(bottomSheetCornerRadius = cornerRadius)
}

private val SHEET_CORNER_RADIUS = 16.dp
