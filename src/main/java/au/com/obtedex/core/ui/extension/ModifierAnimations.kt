package au.com.obtedex.core.ui.extension

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer

private const val SWING_STEP_MILLIS = 60

/**
 * A bell icon that swings from side to side once while [animate] is true and answers taps with
 * [onClick].
 */
fun Modifier.bellAnimation(animate: Boolean, onClick: () -> Unit): Modifier = composed {
    val rotation = remember { Animatable(0f) }
    LaunchedEffect(animate) {
        if (animate) {
            for (angle in listOf(20f, -20f, 14f, -14f, 6f, 0f)) {
                rotation.animateTo(angle, tween(SWING_STEP_MILLIS))
            }
        }
    }
    this
        .graphicsLayer { rotationZ = rotation.value }
        .clickable(onClick = onClick)
}

/**
 * Shakes this element from side to side once each time [enabled] turns true, then calls
 * [onFinish].
 */
fun Modifier.shake(enabled: Boolean, onFinish: () -> Unit = {}): Modifier = composed {
    val offset = remember { Animatable(0f) }
    val finished = rememberUpdatedState(onFinish)
    LaunchedEffect(enabled) {
        if (enabled) {
            for (x in listOf(-16f, 16f, -10f, 10f, -4f, 0f)) {
                offset.animateTo(x, tween(SWING_STEP_MILLIS))
            }
            finished.value()
        }
    }
    this.graphicsLayer { translationX = offset.value }
}
