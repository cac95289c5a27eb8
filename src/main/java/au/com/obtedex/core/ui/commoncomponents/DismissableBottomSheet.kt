/*
 * Shows a bottom-aligned sheet over a dimmed full-screen backdrop. The sheet slides in on first
 * composition. It can be closed by tapping the backdrop, by swiping it down to its collapsed
 * anchor, or by setting the callback's applied flag. Each close path first hides the
 * AnimatedVisibility, waits out the 400 ms exit animation and only then runs the caller's action.
 * The sheet's measured height is kept in state and feeds both the swipe anchors and the vertical
 * offset on each recomposition.
 */
package au.com.obtedex.core.ui.commoncomponents

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import au.com.obtedex.core.ui.R
import au.com.obtedex.core.ui.helper.TabletConstants
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.disabledBackgroundColour

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * anchorOffset becomes the pixel position of the COLLAPSED swipe anchor, and topPadding pads the
 * backdrop so the sheet cannot grow into that top space.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DismissableBottomSheet(
    modifier: Modifier = Modifier,
    anchorOffset: Dp = 0.dp,
    topPadding: Dp = 0.dp,
    onDismissed: () -> Unit,
    callback: DismissableBottomSheetCallback = DismissableBottomSheetCallback(),
    content: @Composable () -> Unit
) {
    val scope = rememberCoroutineScope()
    val animVisibleState = remember { mutableStateOf(false) }
    val density = LocalDensity.current
    // With the default 0.dp, the collapsed anchor sits at offset 0.
    val bottomSheetOffsetFromTopPx = with(density) { anchorOffset.toPx() }
    // Stays 0 until the first layout pass, so until then both anchors sit at the same offset.
    val contentHeightPx = remember { mutableFloatStateOf(0f) }
    // confirmStateChange always returns true, so every settle is accepted; settling on COLLAPSED
    // also starts the same delayed dismissal as a backdrop tap.
    val swipeToDismissState = rememberSwipeableState(
        initialValue = SwipeToDismissState.EXPANDED,
        animationSpec = tween(500),
        confirmStateChange = {
            if (it == SwipeToDismissState.COLLAPSED) {
                scope.launch {
                    dismissScreen(400, onDismissed, animVisibleState)
                }
            }
            true
        }
    )

    // Starting at false and flipping to true in an effect makes AnimatedVisibility play its enter
    // animation instead of showing the sheet at once.
    LaunchedEffect(Unit) {
        animVisibleState.value = true
    }

    // Keyed on applied, so the effect reruns whenever the flag changes but acts only when it is
    // true; the 400 ms delay matches the exit tween before the callback runs.
    LaunchedEffect(key1 = callback.applied) {
        if (callback.applied) {
            animVisibleState.value = false
            delay(400)
            callback.callback()
        }
    }

    // Tapping anywhere on the dimmed backdrop dismisses the sheet.
    Box(
        modifier = modifier
            .fillMaxSize()
            .clickable { scope.launch { dismissScreen(400, onDismissed, animVisibleState) } }
            .background(disabledBackgroundColour)
            .padding(top = topPadding),
        contentAlignment = Alignment.BottomCenter
    ) {
        // Enter waits 200 ms and then slides up from a full-height offset while expanding from the
        // bottom; exit starts immediately and reverses that over 400 ms.
        AnimatedVisibility(
            visible = animVisibleState.value,
            enter = slideInVertically(
                animationSpec = tween(400, 200)
            ) { fullHeight -> fullHeight }
                    + expandVertically(expandFrom = Alignment.Bottom),
            exit = slideOutVertically(
                animationSpec = tween(400, 0)
            ) { fullHeight -> fullHeight }
                    + shrinkVertically(shrinkTowards = Alignment.Bottom)
        ) {
            Box(
                modifier = Modifier
                    // Shift the sheet by the distance between the measured content height and the swipe offset
                    .offset(
                        y = if (swipeToDismissState.offset.value > contentHeightPx.floatValue) {
                            0.dp
                        } else {
                            with(density) { (contentHeightPx.floatValue - swipeToDismissState.offset.value).toDp() }
                        }
                    )
                    .wrapContentHeight()
                    .onGloballyPositioned {
                        // Records the unshifted height, because offset does not change the
                        // measured size; this keeps the EXPANDED anchor equal to the sheet's
                        // height.
                        contentHeightPx.floatValue = it.size.height.toFloat()
                    }, contentAlignment = Alignment.TopStart
            ) {
                // The anchors map the measured height to EXPANDED and anchorOffset to COLLAPSED,
                // so they move whenever the height state changes.
                Column(
                    modifier = Modifier
                        .width(TabletConstants.MAX_VIEW_WIDTH)
                        .background(
                            color = LocalDomainColor.current().neutralSurfaceDefault,
                            shape = RoundedCornerShape(
                                topStart = LocalDomainDimension.current().m,
                                topEnd = LocalDomainDimension.current().m,
                                bottomEnd = 0.dp,
                                bottomStart = 0.dp
                            )
                        )
                        .swipeable(
                            state = swipeToDismissState,
                            anchors = mapOf(
                                contentHeightPx.floatValue to SwipeToDismissState.EXPANDED,
                                bottomSheetOffsetFromTopPx to SwipeToDismissState.COLLAPSED
                            ),
                            orientation = Orientation.Vertical,
                            reverseDirection = true
                        )
                        .clickable(enabled = false) {},
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // clearAndSetSemantics drops this decorative handle from accessibility, so its
                    // contentDescription is never announced.
                    Icon(
                        painter = painterResource(id = R.drawable.home_indicator),
                        contentDescription = "home indicator icon",
                        tint = LocalDomainColor.current().neutralTrimDefault,
                        modifier = Modifier
                            .clearAndSetSemantics {}
                            .fillMaxWidth()
                            .padding(top = LocalDomainDimension.current().xs, bottom = LocalDomainDimension.current().m)
                    )

                    content()
                }
            }
        }
    }
}

/**
 * Hides the sheet first so its exit animation plays. It then suspends for animationTime before
 * notifying, so the caller's action runs only after the sheet has gone.
 */
private suspend fun dismissScreen(
    animationTime: Int,
    onDismissed: () -> Unit,
    state: MutableState<Boolean>
) {
    state.value = false
    delay(animationTime.toLong())
    onDismissed()
}
