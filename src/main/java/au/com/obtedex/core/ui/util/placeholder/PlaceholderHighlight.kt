package au.com.obtedex.core.ui.util.placeholder

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * What moves over a placeholder while it shows: a brush for the animation's progress (0 to 1) over
 * a box of the given size, repeated by [animationSpec].
 */
interface PlaceholderHighlight {
    val animationSpec: InfiniteRepeatableSpec<Float>?

    fun brush(progress: Float, size: Size): Brush

    companion object
}

/** A band of [highlightColor] that sweeps across the placeholder from left to right. */
fun PlaceholderHighlight.Companion.shimmer(
    highlightColor: Color,
    animationSpec: InfiniteRepeatableSpec<Float> = infiniteRepeatable(
        animation = tween(durationMillis = 1200, easing = LinearEasing),
        repeatMode = RepeatMode.Restart,
    ),
): PlaceholderHighlight = Shimmer(highlightColor, animationSpec)

private class Shimmer(
    private val highlightColor: Color,
    override val animationSpec: InfiniteRepeatableSpec<Float>,
) : PlaceholderHighlight {
    override fun brush(progress: Float, size: Size): Brush {
        val band = size.width.coerceAtLeast(1f) / 2f
        val centre = -band + (size.width + 2 * band) * progress
        return Brush.linearGradient(
            colors = listOf(highlightColor.copy(alpha = 0f), highlightColor, highlightColor.copy(alpha = 0f)),
            start = Offset(centre - band, 0f),
            end = Offset(centre + band, 0f),
        )
    }
}
