/*
 * Sets the Animatable straight to the current height with no animation, cancelling any animation
 * already running.
 */
package au.com.obtedex.marketinsightsui.screen.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState

internal suspend fun snapAnimatedHeightFromHeader(
    animatedValue: Animatable<Float, AnimationVector1D>,
    currentHeightPx: MutableFloatState,
) {
    // Later height changes need another call.
    animatedValue.snapTo(currentHeightPx.floatValue)
}
