/*
 * Moves the Animatable at once to the current height, with no animation, and cancels any animation
 * in progress.
 */
package au.com.obtedex.marketinsightsui.screen.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState

internal suspend fun snapAnimatedHeightOnRelease(
    animatedValue: Animatable<Float, AnimationVector1D>,
    currentHeightPx: MutableFloatState,
) {
    // Uses the height as it is at this call.
    animatedValue.snapTo(currentHeightPx.floatValue)
}
