/*
 * Shows a modal sheet over a tinted full-screen backdrop, sliding it up from the bottom and
 * closing it on a backdrop tap, a downward drag or the close icon. One Boolean state drives
 * AnimatedVisibility: it becomes true after the first composition and false before a dismissal,
 * and a delay equal to the exit animation passes before the caller's callback runs. The measured
 * sheet height is the EXPANDED swipe anchor, and the gap between it and the swipe offset pushes
 * the sheet down while dragging. An external applied flag can also close the sheet.
 */
package au.com.obtedex.core.ui.commoncomponents

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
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
 * Bottom Sheet modal, that slides up from the bottom of the screen.It supports swipe to dismiss.
 *
 * @param modifier A modifier for the component.
 * @param collapsedOffset offset from which the sheet to be collapsed.
 * @param topPadding amount of top padding
 * @param onDismissed a callback method for when the component is dismissed
 * @param onScreenApplied when applied, hides the sheet and then invokes its callback.
 * @param content Content to be displayed inside the Bottom sheet.
 */
@Composable
fun PageBottomSheet(
    modifier: Modifier = Modifier,
    collapsedOffset: Dp = 0.dp,
    topPadding: Dp = 0.dp,
    onDismissed: () -> Unit,
    onScreenApplied: DismissableBottomSheetCallback = DismissableBottomSheetCallback(),
    content: @Composable () -> Unit,
) {
    val scope = rememberCoroutineScope()
    // Starts false so the first LaunchedEffect can flip it, making AnimatedVisibility play its
    // enter slide instead of showing the sheet at once.
    val animVisibleState = remember { mutableStateOf(false) }
    // Milliseconds, used both as the slide duration and as the wait before callbacks, so callbacks
    // run once the exit slide ends; changing only one use cuts the animation short or adds a
    // pause.
    val animationTime = 400

    // Hides the sheet, waits for the exit animation, then notifies the caller.
    suspend fun dismissScreen(
        animationTime: Int,
        onDismissed: () -> Unit,
        animVisibleState: MutableState<Boolean>,
    ) {
        animVisibleState.value = false
        delay(animationTime.toLong())
        onDismissed()
    }

    val density = LocalDensity.current
    // Pixel key of the COLLAPSED anchor; with the default 0.dp it is 0f.
    val offsetPx = with(density) { collapsedOffset.toPx() }
    val sheetHeightState = remember { mutableFloatStateOf(0f) }
    // The swipe offset moves between offsetPx (COLLAPSED) and the measured height (EXPANDED); its
    // 500 ms settle tween is separate from the 400 ms visibility animation.
    val swipeableState = rememberSwipeableState(
        initialValue = SwipeToDismissState.EXPANDED,
        animationSpec = tween(
            durationMillis = 500,
        ),
        confirmStateChange = { newValue ->
            // If the sheet is swiped down collapsing it, dismiss it.
            if (newValue == SwipeToDismissState.COLLAPSED) {
                // confirmStateChange is not a suspend context, so the delayed dismissal is
                // launched; returning true lets the swipe settle on COLLAPSED while the exit
                // animation runs.
                scope.launch { dismissScreen(animationTime, onDismissed, animVisibleState) }
            }
            true
        },
    )
    // Keyed on Unit, so it runs once when the sheet enters composition, not on recomposition.
    LaunchedEffect(key1 = Unit, block = {
        animVisibleState.value = true
    })
    // Reruns whenever applied changes; on true it hides the sheet, waits for the exit slide, then
    // calls the supplied callback instead of onDismissed. A change to false does nothing.
    LaunchedEffect(onScreenApplied.applied, block = {
        if (onScreenApplied.applied) {
            animVisibleState.value = false
            delay(animationTime.toLong())
            onScreenApplied.callback()
        }
    })
    // Any tap on the backdrop outside the sheet dismisses with the exit animation; padding comes
    // after background, so the tint also covers the top strip while the sheet's area is shortened
    // by topPadding.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable {
                scope.launch {
                    dismissScreen(animationTime, onDismissed, animVisibleState)
                }
            }
            .background(disabledBackgroundColour)
            .padding(top = topPadding),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // Enter waits 200 ms, then slides up by the sheet's full height while expanding from the
        // bottom; exit slides down by the full height at once.
        AnimatedVisibility(
            visible = animVisibleState.value,
            enter = slideInVertically(
                animationSpec = tween(
                    durationMillis = animationTime,
                    delayMillis = 200,
                ),
                initialOffsetY = { it },

            ) + expandVertically(
                expandFrom = Alignment.Bottom,
            ),
            exit = slideOutVertically(
                animationSpec = tween(
                    durationMillis = animationTime,
                ),
                targetOffsetY = { it },
            ) + shrinkVertically(
                shrinkTowards = Alignment.Bottom,
            ),
        ) {
            // Example: with a measured height of 600 px and a swipe offset of 450 px, the sheet
            // shifts down by 150 px converted to dp; at the EXPANDED anchor offset equals height
            // and the shift is 0.
            val yOffset = with(density) {
                // An offset above the height would give a negative shift, so it is clamped to 0
                // and the sheet never rises above its resting place.
                if (swipeableState.offset.value > sheetHeightState.floatValue) {
                    0.dp
                } else {
                    (sheetHeightState.floatValue - swipeableState.offset.value).toDp()
                }
            }
            // The measured height is written back on every layout and feeds both yOffset and the
            // EXPANDED anchor. Before the first measurement it is 0, so with the default
            // collapsedOffset both anchor keys are 0f and mapOf keeps only the later EXPANDED
            // entry, which the initial value needs.
            Box(
                modifier = Modifier
                    .offset(y = yOffset)
                    .wrapContentHeight()
                    .onGloballyPositioned { coordinates ->
                        sheetHeightState.floatValue = coordinates.size.height.toFloat()
                    },
                contentAlignment = Alignment.TopStart,
            ) {
                // reverseDirection makes a downward drag lower the offset, moving it from the
                // height anchor toward offsetPx; width is capped at the tablet maximum.
                Column(
                    modifier = Modifier
                        .width(TabletConstants.MAX_VIEW_WIDTH)
                        .background(
                            LocalDomainColor.current().neutralSurfaceDefault,
                            shape = RoundedCornerShape(
                                topStart = LocalDomainDimension.current().m,
                                topEnd = LocalDomainDimension.current().m,
                            ),
                        )
                        .swipeable(
                            state = swipeableState,
                            anchors = mapOf(
                                offsetPx to SwipeToDismissState.COLLAPSED,
                                sheetHeightState.floatValue to SwipeToDismissState.EXPANDED,
                            ),
                            orientation = Orientation.Vertical,
                            reverseDirection = true,
                        )
                        .clickable(enabled = false) { },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Calls onDismissed directly, so unlike a backdrop tap or swipe it neither
                    // hides the sheet nor waits for the exit animation.
                    Icon(
                        painter = painterResource(R.drawable.ic_close_24),
                        contentDescription = "close icon",
                        modifier = Modifier
                            .padding(
                                start = LocalDomainDimension.current().m,
                                top = LocalDomainDimension.current().m,
                            )
                            .clickable { onDismissed() }
                            .size(LocalDomainDimension.current().l),
                        tint = LocalDomainColor.current().neutralHeavyDefault,
                    )
                    // Caller content sits below the close icon in the same dragged column, so it
                    // moves with the sheet.
                    content()
                }
            }
        }
    }
}
