/*
 * Each public builder chooses a price or count label, or a dot, plus a scale and an outline flag.
 * It then hands these to label or dot, which draw a new ARGB_8888 bitmap sized from screen density
 * times that scale. Viewing pins use scale 1.25 with a white rim. The viewing sold pin ignores any
 * caller colour and uses a fixed slate background. Nothing is kept between calls, so every call
 * allocates a new bitmap.
 */
package au.com.obtedex.core.ui.mapmarker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF

/**
 * Draws the search map's pins: a rounded label with the price (or the number of listings at one
 * spot) for listings, a dot for schools and for a sold flag that is furled. The pin being viewed is
 * drawn larger, with a white outline.
 */
object MapPinInflater {

    /**
     * Multiplied into density, so every dp size of a viewing pin, text included, grows by a
     * quarter.
     */
    private const val VIEWING_SCALE = 1.25f
    private const val TEXT_SIZE_DP = 12f
    private const val PADDING_H_DP = 8f
    private const val PADDING_V_DP = 4f
    private const val DOT_DP = 14f
    private const val OUTLINE_DP = 2f
    private val SOLD_VIEWING_BACKGROUND = Color.rgb(0x3C, 0x47, 0x5B)

    fun createUnSoldPin(context: Context, data: MapMarkerState, backgroundColour: Int): Bitmap =
        label(context, labelOf(data), backgroundColour, scale = 1f, outline = false)

    fun createViewingUnSoldPin(context: Context, data: MapMarkerState, backgroundColour: Int): Bitmap =
        label(context, labelOf(data), backgroundColour, scale = VIEWING_SCALE, outline = true)

    /** A furled sold flag is a dot; an unfurled one shows its label. */
    fun createSoldPin(context: Context, data: MapMarkerState, backgroundColour: Int): Bitmap =
        if (data.soldIconState == MapMarkerIconCache.SoldIconState.FURLED) {
            dot(context, backgroundColour, scale = 1f, outline = false)
        } else {
            label(context, labelOf(data), backgroundColour, scale = 1f, outline = false)
        }

    fun createViewingSoldPin(context: Context, data: MapMarkerState): Bitmap =
        label(context, labelOf(data), SOLD_VIEWING_BACKGROUND, scale = VIEWING_SCALE, outline = true)

    fun createSchoolPin(context: Context, backgroundColour: Int): Bitmap =
        dot(context, backgroundColour, scale = 1f, outline = false)

    fun createViewingSchoolPin(context: Context, data: MapMarkerState, backgroundColour: Int): Bitmap =
        dot(context, backgroundColour, scale = VIEWING_SCALE, outline = data.isSchool)

    /** Several listings at one spot show their count; one shows its price. */
    private fun labelOf(data: MapMarkerState): String =
        if (data.listings.size > 1 && data.markerCount.isNotEmpty()) data.markerCount else data.markerPrice

    private fun label(context: Context, text: String, backgroundColour: Int, scale: Float, outline: Boolean): Bitmap {
        // Folding scale into density scales text, padding and outline together. For example,
        // density 2 at viewing scale gives 2.5 px per dp: 30 px text and 20 px horizontal padding.
        val density = context.resources.displayMetrics.density * scale
        val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            textSize = TEXT_SIZE_DP * density
            isFakeBoldText = true
        }
        val padH = PADDING_H_DP * density
        val padV = PADDING_V_DP * density
        // The white rim is whatever shows around the coloured shape once that shape is inset by
        // this much on every side.
        val inset = if (outline) OUTLINE_DP * density else 0f
        val metrics = textPaint.fontMetrics
        // The width is the text plus padding and rim on both sides, truncated to whole pixels and
        // kept at least 1, because createBitmap rejects a zero size.
        val width = (textPaint.measureText(text) + 2 * padH + 2 * inset).toInt().coerceAtLeast(1)
        val height = (metrics.descent - metrics.ascent + 2 * padV + 2 * inset).toInt().coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // A radius of half the height makes both ends fully round.
        val radius = height / 2f
        if (outline) {
            canvas.drawRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), radius, radius, fill(Color.WHITE))
        }
        canvas.drawRoundRect(RectF(inset, inset, width - inset, height - inset), radius, radius, fill(backgroundColour))
        // The ascent is negative, so subtracting it puts the baseline a full ascent below the top
        // padding, keeping tall glyphs inside the label.
        canvas.drawText(text, inset + padH, inset + padV - metrics.ascent, textPaint)
        return bitmap
    }

    private fun dot(context: Context, backgroundColour: Int, scale: Float, outline: Boolean): Bitmap {
        val density = context.resources.displayMetrics.density * scale
        // For example, density 2 gives a 28 px dot, and 35 px at viewing scale.
        val size = (DOT_DP * density).toInt().coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val centre = size / 2f
        val inset = if (outline) OUTLINE_DP * density else 0f
        // The white disc fills the bitmap; the coloured disc drawn next is smaller by the inset,
        // leaving a ring OUTLINE_DP wide.
        if (outline) canvas.drawCircle(centre, centre, centre, fill(Color.WHITE))
        canvas.drawCircle(centre, centre, centre - inset, fill(backgroundColour))
        return bitmap
    }

    /**
     * A new anti-aliased fill paint is made for each shape drawn.
     */
    private fun fill(colour: Int) = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = colour; style = Paint.Style.FILL }
}
