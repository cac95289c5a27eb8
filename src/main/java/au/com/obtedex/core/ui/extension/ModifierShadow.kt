/*
 * Provides Modifier helpers that draw design-token shadows. shadow paints a blurred, offset
 * rectangle behind the content itself. shadowWithAlpha delegates to Compose's elevation shadow
 * with a spot colour that fades.
 */
package au.com.obtedex.core.ui.extension

import android.graphics.BlurMaskFilter
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.unit.dp
import au.com.obtedex.androiddesigntoken.shadow.Shadow

/**
 * The rectangle matches the content size, shifted by the token's x and y in dp. For example, x 0
 * and y 4 at density 2 on a 100 by 50 px box draws from (0, 8) to (100, 58).
 */
fun Modifier.shadow(shadow: Shadow): Modifier = this.then(drawBehind {
    val shadowColor = shadow.color
    val shadowOffsetX = shadow.x.dp
    val shadowOffsetY = shadow.y.dp
    val shadowRadius = shadow.radius.dp
    val shadowAlpha = shadow.opacity

    drawIntoCanvas {
        val paint = Paint()
        val frameworkPaint = paint.asFrameworkPaint()
        // A zero radius leaves the paint sharp, because BlurMaskFilter rejects a radius that is
        // not positive.
        if (shadowRadius != 0.dp) {
            frameworkPaint.maskFilter =
                (BlurMaskFilter(shadowRadius.toPx(), BlurMaskFilter.Blur.NORMAL))
        }
        // The token's opacity replaces whatever alpha its colour carries.
        frameworkPaint.color = shadowColor.copy(alpha = shadowAlpha).toArgb()
        it.drawRect(
            shadowOffsetX.toPx(),
            shadowOffsetY.toPx(),
            size.width + shadowOffsetX.toPx(),
            size.height + shadowOffsetY.toPx(),
            paint
        )
    }
})

/**
 * Elevation and ambient colour are fixed here. The spot colour keeps the key shadow's hue with
 * alpha of 1 minus shadowAlpha, so 0.25 gives 0.75 and 1 makes it invisible.
 */
fun Modifier.shadowWithAlpha(
    ambientShadow: au.com.obtedex.androiddesigntoken.shadow.Shadow,
    keyShadow: au.com.obtedex.androiddesigntoken.shadow.Shadow,
    shadowShape: Shape,
    shadowAlpha: Float
) = this.then(
    shadow(
        elevation = 8.dp,
        shape = shadowShape,
        clip = false,
        ambientColor = Color(0x66070607),
        spotColor = keyShadow.color.copy(alpha = 1f - shadowAlpha)
    )
)
