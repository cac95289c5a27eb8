package au.com.obtedex.core.ui.commoncomponents.buttonselector

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path

/**
 * Draws the outline pieces of one segmented filter button. Lines sit [halfPx] inside the edges so
 * that a stroke is not clipped; side separators stop [fivePx] short of the top and bottom.
 */
class FilterCanvas(
    val size: Size,
    val fivePx: Float,
    val halfPx: Float,
    val radius: Float = 0f,
    val canvas: Canvas,
) {
    private val left get() = halfPx
    private val top get() = halfPx
    private val right get() = size.width - halfPx
    private val bottom get() = size.height - halfPx
    private val middle get() = size.width / 2

    private fun line(x1: Float, y1: Float, x2: Float, y2: Float, paint: Paint) =
        canvas.drawLine(Offset(x1, y1), Offset(x2, y2), paint)

    /** The rounded start half of the outline. */
    fun leftSelectedHalfCircle(paint: Paint) {
        val r = radius.coerceAtMost(size.height / 2)
        val path = Path().apply {
            moveTo(middle, top)
            lineTo(left + r, top)
            arcTo(Rect(left, top, left + 2 * r, top + 2 * r), 270f, -90f, false)
            lineTo(left, bottom - r)
            arcTo(Rect(left, bottom - 2 * r, left + 2 * r, bottom), 180f, -90f, false)
            lineTo(middle, bottom)
        }
        canvas.drawPath(path, paint)
    }

    /** The rounded end half of the outline. */
    fun rightSelectedHalfCircle(paint: Paint) {
        val r = radius.coerceAtMost(size.height / 2)
        val path = Path().apply {
            moveTo(middle, top)
            lineTo(right - r, top)
            arcTo(Rect(right - 2 * r, top, right, top + 2 * r), 270f, 90f, false)
            lineTo(right, bottom - r)
            arcTo(Rect(right - 2 * r, bottom - 2 * r, right, bottom), 0f, 90f, false)
            lineTo(middle, bottom)
        }
        canvas.drawPath(path, paint)
    }

    /** The square start half: top and bottom halves and the start side. */
    fun leftHalfRectangle(paint: Paint) {
        topLeftBorder(paint)
        bottomLeftBorder(paint)
        line(left, top, left, bottom, paint)
    }

    /** The square end half: top and bottom halves and the end side. */
    fun rightHalfRectangle(paint: Paint) {
        topRightBorder(paint)
        bottomRightBorder(paint)
        line(right, top, right, bottom, paint)
    }

    fun topBorder(paint: Paint) = line(0f, top, size.width, top, paint)

    fun bottomBorder(paint: Paint) = line(0f, bottom, size.width, bottom, paint)

    fun leftBorder(paint: Paint) = line(left, top + fivePx, left, bottom - fivePx, paint)

    fun rightBorder(paint: Paint) = line(right, top + fivePx, right, bottom - fivePx, paint)

    fun topLeftBorder(paint: Paint) = line(0f, top, middle, top, paint)

    fun bottomLeftBorder(paint: Paint) = line(0f, bottom, middle, bottom, paint)

    fun topRightBorder(paint: Paint) = line(middle, top, size.width, top, paint)

    fun bottomRightBorder(paint: Paint) = line(middle, bottom, size.width, bottom, paint)
}
