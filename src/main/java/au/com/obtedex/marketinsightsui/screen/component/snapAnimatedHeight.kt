/*
 * Jumps the Animatable to the current height with no animation, which also cancels any animation
 * running on it.
 */
package au.com.obtedex.marketinsightsui.screen.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState

internal suspend fun snapAnimatedHeight(
    animatedValue: Animatable<Float, AnimationVector1D>,
    currentHeightPx: MutableFloatState,
) {
    // The height is read once, here.
    animatedValue.snapTo(currentHeightPx.floatValue)
}
