package au.com.obtedex.core.ui.extension

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import au.com.obtedex.androiddesigntoken.border.DomainBorder
import au.com.obtedex.androiddesigntoken.color.DomainLightColors

/** The second step of the elevation scale: a low shadow for buttons and small cards. */
fun Modifier.shadowElevationTwo(shape: Shape): Modifier =
    this.shadow(elevation = 2.dp, shape = shape, clip = false)

/** The third step of the elevation scale: a raised shadow for cards. */
fun Modifier.shadowElevationThree(shape: Shape): Modifier =
    this.shadow(elevation = 4.dp, shape = shape, clip = false)

/**
 * While [visible], draws a rounded block of [baseColor] in place of the content, as a loading
 * placeholder. The block is a text-line bar (the middle 80% of the node's height) unless
 * [expanded], when it fills the whole node.
 */
fun Modifier.domainPlaceholder(
    visible: Boolean = true,
    shape: Dp = DomainBorder.mini,
    expanded: Boolean = false,
    baseColor: Color = DomainLightColors.neutralTrimDefault,
): Modifier {
    if (!visible) return this
    return drawWithContent {
        val radius = CornerRadius(shape.toPx(), shape.toPx())
        val height = if (expanded) size.height else size.height * 0.8f
        drawRoundRect(
            color = baseColor,
            topLeft = Offset(0f, (size.height - height) / 2f),
            size = size.copy(height = height),
            cornerRadius = radius,
        )
    }
}

/** The first step of the elevation scale: a faint shadow for avatars and chips. */
fun Modifier.shadowElevationOne(shape: Shape): Modifier =
    this.shadow(elevation = 1.dp, shape = shape, clip = false)

/** The fourth step of the elevation scale: the highest shadow, for sheets and dialogs. */
fun Modifier.shadowElevationFour(shape: Shape): Modifier =
    this.shadow(elevation = 8.dp, shape = shape, clip = false)
