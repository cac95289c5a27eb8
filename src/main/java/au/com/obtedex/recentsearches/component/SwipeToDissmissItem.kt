/*
 * Wraps list content in a Material3 SwipeToDismissBox whose revealed background depends on swipe
 * direction, and can play a one-time nudge that slides the item right and back to hint at the
 * gesture. SwipeToDismissItem handles the external reset and the nudge. DismissBackground picks
 * the layer from the box state. animateSwipe drives the nudge offset in fixed steps through a
 * callback. To restore a dismissed item, the caller sets resetState to true, then clears it from
 * onStateReset.
 */
package au.com.obtedex.recentsearches.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import au.com.obtedex.core.ui.R
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import kotlinx.coroutines.delay
import kotlin.math.roundToInt

/**
 * SwipeToDismissItem composable used for a list item that is dismissible by swipe.
 * This component provides a swipe-to-dismiss functionality with smooth animations.
 *
 * @param content The composable content to display.
 * @param resetState If true, the dismiss state is reset.
 * @param onStateReset A callback invoked after the swipe-to-dismiss state is reset.
 * @param dismissState The current state of the swipe-to-dismiss.
 */
@Composable
fun SwipeToDismissItem(
    content: @Composable () -> Unit,
    resetState: Boolean = false,
    onStateReset: () -> Unit = {},
    dismissState: SwipeToDismissBoxState = rememberSwipeToDismissBoxState(),
    showPeakAnimation: Boolean,
    isPeakAnimationSeen: Boolean = false,
    hasSeenPeakAnimation: () -> Unit = {},
    ) {
    // The effect below reads the newest resetState through this holder, so it sees the value that
    // caused the restart.
    val currentResetState = rememberUpdatedState(resetState)

    // The effect restarts on every change of resetState but acts only when the value is true, so
    // switching back to false does nothing.
    LaunchedEffect(key1 = resetState) {
        if (currentResetState.value) {
            // snapTo jumps to Settled without animation. The callback fires afterwards, and if the
            // caller never sets the flag to false, another true will not restart the effect
            // because the key has not changed.
            dismissState.snapTo(SwipeToDismissBoxValue.Settled)
            onStateReset()
        }
    }

    // Only the initial isPeakAnimationSeen is kept, so later changes to that parameter do not
    // affect this state.
    val hasSeenPeakAnimationState = remember { mutableStateOf(isPeakAnimationSeen) }

    // New state for the custom animation
    val swipeOffset = remember { mutableFloatStateOf(0f) }

    if (showPeakAnimation && !hasSeenPeakAnimationState.value) {
        // Keyed on Unit, so this runs once while this branch stays composed: 100 ms wait, about
        // 300 ms out to 180 px, 100 ms pause, about 300 ms back, then the callback.
        LaunchedEffect(Unit) {
            // Delay before starting the animation
            delay(100)

            // Animate the swipe offset manually
            animateSwipe(startOffset = swipeOffset.floatValue, endOffset = 180f, duration = 300) { newOffset ->
                swipeOffset.floatValue = newOffset
            }

            delay(100)
            // Return to the original position
            animateSwipe(startOffset = swipeOffset.floatValue, endOffset = 0f, duration = 300) { newOffset ->
                swipeOffset.floatValue = newOffset
            }
            // Report that the peak animation has been played
            hasSeenPeakAnimation()
        }
        // The Box stacks CreateAlertComponent beneath the swipe box, so the right shift reveals
        // it. Its height is 48dp plus the theme's l dimension.
        Box(modifier = Modifier.fillMaxHeight(), contentAlignment = Alignment.TopStart) {
            CreateAlertComponent(modifier = Modifier.requiredHeight(48.dp + LocalDomainDimension.current.l).fillMaxWidth())
            // The offset is applied on top of the box's own drag handling, so the nudge never
            // changes dismissState. The float offset is rounded to whole pixels.
            SwipeToDismissBox(
                state = dismissState,
                backgroundContent = { DismissBackground(dismissState) }, // Always show the background
                modifier = Modifier.offset { IntOffset(swipeOffset.floatValue.roundToInt(), 0) }, // Apply animated offset
                content = { content() }
            )
        }
    } else {
        // Without a nudge, the box is laid out with no extra offset or stacked layer.
        SwipeToDismissBox(
            state = dismissState,
            backgroundContent = { DismissBackground(dismissState) }, // Always show the background
            content = { content() }
        )
    }
}

@Composable
fun DismissBackground(dismissState: SwipeToDismissBoxState) {
    // dismissDirection follows the current drag, and it is Settled while the item is at rest.
    when (dismissState.dismissDirection) {
        SwipeToDismissBoxValue.EndToStart -> {
            Row(
                modifier =
                Modifier
                    .fillMaxSize()
                    .background(color = LocalDomainColor.current.criticalTrimDefault)
                    .border(width = 1.dp, color = LocalDomainColor.current.criticalTrimDefault)
                    .padding(end = LocalDomainDimension.current.m),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weighted Spacer takes all free width, pushing the icon to the end edge even
                // though the arrangement is Start. The end padding keeps it off the border.
                Spacer(modifier = Modifier.weight(1f))
                Icon(
                    painter = painterResource(id = R.drawable.delete_outline),
                    contentDescription = stringResource(R.string.delete_swipe_description),
                    tint = LocalDomainColor.current.criticalMediumDefault
                )
            }
        }

        // A swipe from start to end reveals the create-alert component across the whole item.
        SwipeToDismissBoxValue.StartToEnd -> {
            CreateAlertComponent(
                modifier = Modifier.fillMaxSize()
            )
        }

        // At rest only an empty neutral surface is drawn behind the content.
        SwipeToDismissBoxValue.Settled -> {
            Row(
                modifier =
                Modifier
                    .fillMaxSize()
                    .background(color = LocalDomainColor.current.neutralSurfaceDefault),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
            }
        }
    }
}

suspend fun animateSwipe(
    startOffset: Float,
    endOffset: Float,
    duration: Long,
    onUpdate: (Float) -> Unit
) {
    // The step count is fixed regardless of distance or duration.
    val steps = 100 // Number of steps to animate the swipe
    // This is integer division, so 300 ms gives 3 ms per step, and any duration below 100 gives 0
    // ms with no pause between steps.
    val stepDuration = duration / steps
    // For example, 0 to 180 gives 1.8 per step, and 180 back to 0 gives -1.8.
    val stepOffset = (endOffset - startOffset) / steps

    for (i in 0 until steps) {
        // i stops at 99, so the loop's last value is one step short of the end, which is 178.2 for
        // 0 to 180. The call after the loop then lands exactly on the end offset.
        val newOffset = startOffset + stepOffset * i
        onUpdate(newOffset)
        delay(stepDuration)
    }
    onUpdate(endOffset) // Ensure final offset is exactly at endOffset
}
