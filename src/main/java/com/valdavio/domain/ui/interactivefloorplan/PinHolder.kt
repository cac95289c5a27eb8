package com.valdavio.domain.ui.interactivefloorplan

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import com.valdavio.domain.immersive.BoundingBox
import com.valdavio.domain.ui.interactivefloorplan.ImmersiveFloorplanFragment.PinPositionType

/**
 * The pins of an [ImmersiveFloorplanView], in the plan's own (source) coordinates: the pins the
 * listing came with, pins the user adds while editing, and pins the user marked for removal.
 * Pins of the selected label pulse.
 */
class PinHolder(private val view: ImmersiveFloorplanView) {

    /** A pin at [position] (source coordinates) labelled [label], opening [imageUrl]. */
    abstract class InteractivePin(val position: PointF, val label: String, val imageUrl: String)

    /** A pin the listing came with. */
    class ClassicPin(position: PointF, label: String, imageUrl: String, val boundingBox: BoundingBox) :
        InteractivePin(position, label, imageUrl)

    /** A pin the user added. */
    class AddPin(position: PointF, label: String, imageUrl: String) : InteractivePin(position, label, imageUrl)

    /** A listing's pin the user marked for removal. */
    class RemovePin(val pin: ClassicPin) : InteractivePin(pin.position, pin.label, pin.imageUrl)

    val pins: MutableList<InteractivePin> = ArrayList()

    private var selectedLabel = ""
    private var progress = 0f
    private val density = view.resources.displayMetrics.density
    private val pinRadius = PIN_RADIUS_DP * density
    private val touchRadius = TOUCH_RADIUS_DP * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun addClassicPin(pin: PinPositionType) {
        pins.add(ClassicPin(pin.position, pin.label, pin.imageId, pin.boundingBox))
    }

    /** Adds a pin at [position] (source coordinates); none while the plan has no image. */
    fun addAddPin(position: PointF?, category: String, imageUrl: String) {
        pins.add(AddPin(position ?: return, category, imageUrl))
        view.invalidate()
    }

    fun clear() {
        pins.clear()
        selectedLabel = ""
        view.invalidate()
    }

    /** No label stays selected, so no pin pulses. */
    fun collapsePins() {
        selectedLabel = ""
    }

    /**
     * Selects the pins labelled [label] and returns the rectangle (source coordinates) holding
     * them; with none, the rectangle of all pins, or of the whole plan when there are no pins.
     */
    fun selectPinsForLabel(label: String): RectF {
        selectedLabel = label
        val selected = pins.filter { it.label == label }.ifEmpty { pins }
        if (selected.isEmpty()) {
            return RectF(0f, 0f, view.sWidth.toFloat(), view.sHeight.toFloat())
        }
        val rect = RectF(selected[0].position.x, selected[0].position.y, selected[0].position.x, selected[0].position.y)
        selected.forEach { rect.union(it.position.x, it.position.y) }
        return rect
    }

    /** The pin under a tap at [point] (view coordinates), or null. */
    fun onSingleTap(point: PointF): InteractivePin? = pinAt(point)

    /** In edit mode a long press marks a listing's pin for removal. */
    fun onLongPress(point: PointF) {
        val pin = pinAt(point) as? ClassicPin ?: return
        pins[pins.indexOf(pin)] = RemovePin(pin)
        view.invalidate()
    }

    /** In edit mode a tap takes back a removal or drops an added pin. */
    fun onSingleEditTap(point: PointF) {
        when (val pin = pinAt(point)) {
            is RemovePin -> pins[pins.indexOf(pin)] = pin.pin
            is AddPin -> pins.remove(pin)
            else -> return
        }
        view.invalidate()
    }

    fun setProgress(progress: Float) {
        this.progress = progress
    }

    fun drawPins(canvas: Canvas) {
        pins.forEach { pin ->
            val point = view.sourceToViewCoord(pin.position) ?: return@forEach
            paint.style = Paint.Style.FILL
            paint.color = when (pin) {
                is AddPin -> ADD_PIN_COLOR
                is RemovePin -> REMOVE_PIN_COLOR
                else -> PIN_COLOR
            }
            paint.alpha = OPAQUE
            canvas.drawCircle(point.x, point.y, pinRadius, paint)
            if (pin is ClassicPin && pin.label == selectedLabel) {
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = density * 2
                paint.alpha = ((1 - progress) * OPAQUE).toInt()
                canvas.drawCircle(point.x, point.y, pinRadius * (1 + PULSE_GROWTH * progress), paint)
            }
        }
    }

    /** The last drawn (topmost) pin within touch distance of [point] (view coordinates). */
    private fun pinAt(point: PointF): InteractivePin? = pins.lastOrNull { pin ->
        val pinPoint = view.sourceToViewCoord(pin.position)
        pinPoint != null && Math.hypot((pinPoint.x - point.x).toDouble(), (pinPoint.y - point.y).toDouble()) <= touchRadius
    }

    companion object {
        private const val PIN_RADIUS_DP = 8f
        private const val TOUCH_RADIUS_DP = 24f
        private const val PULSE_GROWTH = 1.5f
        private const val OPAQUE = 255
        private val PIN_COLOR = Color.rgb(0x0E, 0xA8, 0x00)
        private val ADD_PIN_COLOR = Color.rgb(0x1E, 0x88, 0xE5)
        private val REMOVE_PIN_COLOR = Color.GRAY
    }
}
