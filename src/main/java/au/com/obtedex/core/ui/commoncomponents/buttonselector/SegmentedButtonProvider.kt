/*
 * Builds the pixel sizes and paints that a segmented button row hands down to its buttons, using
 * the screen density and theme colours. These are exposed through a static composition local that
 * holds a factory function rather than a value. Reading LocalSegmentedButtonsProvider.current
 * calls that factory, so the row must provide it before any button reads it.
 */
package au.com.obtedex.core.ui.commoncomponents.buttonselector

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import au.com.obtedex.androiddesigntoken.color.DomainColors

/** Pixel sizes, paints and colours shared by the buttons of one segmented button row. */
class SegmentedButtonProvider(
    val fivePx: Float,
    val halfPx: Float,
    val radius: Float,
    val borderPaint: Paint,
    val selectedBorderPaint: Paint,
    val selectedButtonPaint: Paint,
    val inBetweenSelectedBackgroundPaint: Paint,
    val backgroundColour: Color,
    val selectedBackgroundColour: Color,
    val textColour: Color,
) {
    companion object {
        /**
         * Converts dp to pixels with the given density. At density 2, for example, the stroke is
         * 2px, halfPx is 1px, fivePx is 10px and the radius is 24px.
         */
        fun get(density: Density, colors: DomainColors): SegmentedButtonProvider = with(density) {
            val strokeWidth = 1.dp.toPx()
            // All four paints are strokes of the same 1dp width and differ only in colour.
            fun stroke(color: Color) = Paint().apply {
                this.color = color
                style = PaintingStyle.Stroke
                this.strokeWidth = strokeWidth
            }
            SegmentedButtonProvider(
                fivePx = 5.dp.toPx(),
                halfPx = strokeWidth / 2,
                radius = 12.dp.toPx(),
                borderPaint = stroke(colors.neutralTrimDefault),
                selectedBorderPaint = stroke(colors.interactiveMediumSelected),
                selectedButtonPaint = stroke(colors.interactiveSubduedSelected),
                inBetweenSelectedBackgroundPaint = stroke(colors.interactiveSubduedDefault),
                backgroundColour = colors.neutralSurfaceDefault,
                selectedBackgroundColour = colors.interactiveSubduedSelected,
                textColour = colors.neutralHeavyDefault,
            )
        }
    }
}

/** The provider a row hands to its buttons, built lazily from the row's density and colours. */
val localSegmentedButtonsProvider = staticCompositionLocalOf<() -> SegmentedButtonProvider> {
    // Reading this local where no value has been provided throws, instead of drawing with default
    // sizes.
    error("No segmented button provider in the composition")
}

/** Reads the row's [SegmentedButtonProvider]. */
object LocalSegmentedButtonsProvider {
    val current: SegmentedButtonProvider
        @Composable
        @ReadOnlyComposable
        get() = localSegmentedButtonsProvider.current()
}
