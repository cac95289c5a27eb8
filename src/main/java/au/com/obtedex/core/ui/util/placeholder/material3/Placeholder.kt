package au.com.obtedex.core.ui.util.placeholder.material3

import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.animateFloat
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.unit.dp
import au.com.obtedex.core.ui.util.placeholder.PlaceholderHighlight
import au.com.obtedex.core.ui.util.placeholder.shimmer

/** The grey of a placeholder box. */
private val PlaceholderColor = Color(0xFFE0E0E0)

/** The light band that a shimmer sweeps over a placeholder box. */
private val PlaceholderHighlightColor = Color(0xFFF5F5F5)

/**
 * While [visible], draws a [color] box in [shape] in place of the content (with [highlight] moving
 * over it); otherwise draws the content as it is.
 */
fun Modifier.placeholder(
    visible: Boolean,
    color: Color = Color.Unspecified,
    shape: Shape? = null,
    highlight: PlaceholderHighlight? = null,
): Modifier = composed {
    if (!visible) return@composed this
    val spec = highlight?.animationSpec
    val progress = if (spec != null) {
        val transition = rememberInfiniteTransition(label = "placeholder")
        val value by transition.animateFloat(0f, 1f, spec, label = "placeholderProgress")
        value
    } else {
        0f
    }
    val boxColor = if (color == Color.Unspecified) PlaceholderColor else color
    val boxShape = shape ?: RoundedCornerShape(4.dp)
    drawWithContent {
        val outline: Outline = boxShape.createOutline(size, layoutDirection, this)
        drawOutline(outline, boxColor)
        if (highlight != null) drawOutline(outline, highlight.brush(progress, size))
    }
}

/** A shimmer in the placeholder's highlight colour. */
@Composable
fun PlaceholderHighlight.Companion.shimmer(
    highlightColor: Color = PlaceholderHighlightColor,
): PlaceholderHighlight = PlaceholderHighlight.shimmer(highlightColor = highlightColor, animationSpec = defaultShimmerSpec)

private val defaultShimmerSpec = androidx.compose.animation.core.infiniteRepeatable<Float>(
    animation = androidx.compose.animation.core.tween(durationMillis = 1200),
)
