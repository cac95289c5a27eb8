/*
 * TooltipBox shows its content and, while the tooltip is visible or still animating, draws a
 * fixed-size Popup placed by TooltipPositionProvider. The showTooltip argument is copied into
 * local state, and that state drives a Boolean Transition. Both the decision to keep the popup
 * composed and the animateTooltip modifier read this same transition. animateTooltip turns the
 * transition into a scale and an alpha, then applies them through graphicsLayer.
 */
package au.com.obtedex.searchui.presentation.screens.components.tooltip

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

/**
 * A Box that displays a tooltip in a popup while [showTooltip] is true.
 *
 * @param modifier Modifier applied to the tooltip surface.
 * @param showTooltip Whether the tooltip is shown.
 * @param tooltipContent The composable to provide the desired tooltip content.
 * @param content The content that will be bound to the tooltip.
 */
@JvmOverloads
@Composable
fun TooltipBox(
    modifier: Modifier = Modifier,
    showTooltip: Boolean,
    tooltipContent: @Composable () -> Unit,
    content: @Composable () -> Unit
) {
    // The 12.dp padding is converted to whole pixels at the current density. For example, a
    // density of 2.0 gives 24px. The position provider adds this to the popup's vertical offset.
    val tooltipAnchorPaddingPx = LocalDensity.current.run { TooltipAnchorPadding.roundToPx() }
    val tipPositionProvider = remember { TooltipPositionProvider(tooltipAnchorPaddingPx) }
    // The state starts from showTooltip at the first composition. After that it changes only
    // through the effect below.
    val tooltipState = remember { mutableStateOf(showTooltip) }

    // This re-runs whenever showTooltip changes. Writing the new value into state moves the
    // transition's target state.
    LaunchedEffect(showTooltip) {
        tooltipState.value = showTooltip
    }
    Box(contentAlignment = Alignment.TopStart) {
        val transition = updateTransition(tooltipState.value, "Tooltip transition")

        // When the tooltip is hidden, the target becomes false, but the current state stays true
        // until the animation settles. This lets the popup shrink and fade out before it leaves
        // the composition.
        if (transition.currentState || transition.targetState) {
            Popup(
                popupPositionProvider = tipPositionProvider,
                properties = PopupProperties(
                    focusable = false,
                    dismissOnBackPress = false,
                    dismissOnClickOutside = true
                )
            ) {
                // The caller's modifier is applied to this 280x149dp surface, not to the
                // surrounding Box.
                Surface(
                    modifier = modifier
                        .width(280.dp)
                        .height(149.dp)
                        .animateTooltip(transition),
                    color = Color.Transparent,
                    content = tooltipContent
                )
            }
        }
        content()
    }
}

private fun Modifier.animateTooltip(transition: Transition<Boolean>): Modifier {
    // composed allows the composable animateFloat calls to run inside a modifier factory.
    return composed(
        inspectorInfo = debugInspectorInfo {
            name = "animateTooltip"
            properties["transition"] = transition
        }
    ) {
        val transitionSpecScale: @Composable Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Float> = {
            when {
                // Both branches return the same 500ms tween, so showing and hiding take the same
                // time.
                false isTransitioningTo true -> tween(
                    durationMillis = 500,
                    easing = LinearOutSlowInEasing
                )
                else -> tween(durationMillis = 500, easing = LinearOutSlowInEasing)
            }
        }

        val scale by transition.animateFloat(
            transitionSpec = transitionSpecScale,
            label = "tooltip transition: scaling"
        ) { state: Boolean ->
            when (state) {
                // A hidden tooltip is scaled to 80% of its size, so showing it grows the surface
                // from 0.8 to 1.0.
                false -> 0.8f
                true -> 1.0f
            }
        }
        val transitionSpecAlpha: @Composable Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Float> = {
            when {
                false isTransitioningTo true -> tween(
                    durationMillis = 500,
                    easing = LinearEasing
                )
                else -> tween(durationMillis = 500, easing = LinearEasing)
            }
        }
        val alpha by transition.animateFloat(
            transitionSpec = transitionSpecAlpha,
            label = "tooltip transition: alpha"
        ) { state: Boolean ->
            when (state) {
                // Alpha goes from fully transparent when hidden to opaque when shown.
                false -> 0.0f
                true -> 1.0f
            }
        }
        // The scale and alpha change only how the surface is drawn, so layout keeps the full
        // 280x149dp size.
        graphicsLayer(
            scaleX = scale,
            scaleY = scale,
            alpha = alpha
        )
    }
}

private val TooltipAnchorPadding = 12.dp
