/*
 * Shows a zoomable floorplan image with pins drawn on it, and sends long presses and taps to a
 * PinHolder according to the current Mode. Pins given to setupPins are kept so clearPins can
 * restore them. Selecting a label zooms and centres on the rectangle that encloses that label's
 * pins. A repeating animator feeds a 0 to 1 progress to the PinHolder and redraws each frame.
 * Touches and pin drawing wait until the base view is ready. The animator is cancelled on detach
 * and restarted on reattach if it was running.
 */
package com.valdavio.domain.ui.interactivefloorplan

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.animation.DecelerateInterpolator
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.valdavio.domain.immersive.BoundingBox
import com.valdavio.domain.ui.interactivefloorplan.ImmersiveFloorplanFragment.PinPositionType

class ImmersiveFloorplanView : SubsamplingScaleImageView {

    /**
     * The rectangle enclosing the selected pins is fitted into this fraction of the view's width
     * and height, which leaves a margin around them.
     */
    private val PINS_PADDING_FRACTION = 0.7f

    private lateinit var pinHolder: PinHolder
    private lateinit var gestureDetector: GestureDetector
    private var mMode = Mode.NORMAL
    private var pins: List<PinPositionType> = emptyList()
    private lateinit var valueAnimator: ValueAnimator
    /**
     * Latest animated fraction of the pulse animator, within 0 to 1, passed to the PinHolder on
     * every frame.
     */
    private var mProgress2 = 0.toFloat()
    /**
     * Set on detach when the animator was running, so that onAttachedToWindow restarts it.
     */
    private var resumeAnimatorOnAttach = false

    var pinClickListener: OnPinClickListener? = null
    var callback: ImmersiveFloorplanCallback? = null

    interface OnPinClickListener {
        fun onPinCategorySelected(category: String)
        fun onOutsideClick()
        fun onPinAdded()
    }

    interface ImmersiveFloorplanCallback {
        fun getCurrentlyVisiblePicture(): InlineGalleryInnerAdapter.ImageHolder?
    }

    enum class Mode {
        MINI_MAP,
        NORMAL,
        EDIT, // interactive, user can edit/remove pins
        ADD_PIN, // a pin is added corresponding to the currently visible picture on click
    }


    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        init(context)
    }

    fun setupPins(pins: List<PinPositionType>, firstLabel: String) {
        setupPins(pins)
        scaleFloorplan(pinHolder.selectPinsForLabel(firstLabel))
    }

    fun setSelectedPins(label: String) {
        // An empty label stops the pulse and any other label restarts it. Either way the view
        // zooms to the rectangle PinHolder returns for that label.
        if (label.isEmpty()) {
            valueAnimator.cancel()
        } else {
            valueAnimator.start()
        }
        scaleFloorplan(pinHolder.selectPinsForLabel(label))
    }

    fun setMode(mode: Mode) {
        mMode = mode

        if (mode == Mode.ADD_PIN) {
            pinHolder.collapsePins()
        }

        invalidate()
    }

    fun getUpdatedPins(): List<PinHolder.InteractivePin> {
        // Only pins added or marked for removal are returned; unchanged classic pins are left out.
        return pinHolder.pins.filter { pin -> pin is PinHolder.AddPin || pin is PinHolder.RemovePin }
    }

    fun clearPins() {
        // Drops every pin, edits included, and re-adds the classic pins last stored by setupPins.
        pinHolder.clear()
        pins.forEach { pin -> pinHolder.addClassicPin(pin) }
    }

    private fun init(context: Context) {
        pinHolder = PinHolder(this)
        setMode(Mode.NORMAL)
        gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onLongPress(e: MotionEvent) {
                when (mMode) {
                    Mode.MINI_MAP -> {
                    }
                    Mode.NORMAL -> {
                    }
                    Mode.EDIT -> pinHolder.onLongPress(PointF(e.x, e.y))
                    Mode.ADD_PIN -> {
                    }
                }
            }

            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                when (mMode) {
                    Mode.EDIT -> pinHolder.onSingleEditTap(PointF(e.x, e.y))
                    Mode.ADD_PIN -> {
                        val picture = callback?.getCurrentlyVisiblePicture()
                        // A missing picture or category becomes an empty string. The tap is
                        // converted to source-image coordinates so the pin stays fixed to the
                        // floorplan whatever the zoom.
                        val category = InteractiveFloorplanUtils.removeTrailingPhoto(picture?.category ?: "")

                        val adjustedPosition = viewToSourceCoord(e.x, e.y)
                        val imgUrl = picture?.img ?: ""
                        pinHolder.addAddPin(adjustedPosition, category, imgUrl)
                        pinClickListener?.onPinAdded()
                    }
                    Mode.MINI_MAP, Mode.NORMAL -> {
                        // A hit on a classic pin selects its label. A hit on any other pin type,
                        // or on no pin, is reported as an outside click.
                        val selectedPin = pinHolder.onSingleTap(PointF(e.x, e.y))
                        if (selectedPin != null) {
                            if (selectedPin is PinHolder.ClassicPin) {
                                pinClickListener?.onPinCategorySelected(selectedPin.label)
                                setSelectedPins(selectedPin.label)
                            } else {
                                pinClickListener?.onOutsideClick()
                            }
                        } else {
                            pinClickListener?.onOutsideClick()
                        }

                    }
                }
                return true
            }
        })
        // Runs from 0 to 1 over 1200 ms and restarts forever; only its animatedFraction is read.
        valueAnimator = ValueAnimator.ofInt(0, 1)

        valueAnimator.duration = 1200
        valueAnimator.interpolator = DecelerateInterpolator()
        valueAnimator.repeatCount = ValueAnimator.INFINITE
        valueAnimator.repeatMode = ValueAnimator.RESTART
        valueAnimator.addUpdateListener {
            mProgress2 = it.animatedFraction
            pinHolder.setProgress(mProgress2)
            invalidate()
        }
    }

    private fun setupPins(pins: List<PinPositionType>) {
        // Pins with exactly this label are neither drawn nor kept for clearPins.
        val positions = pins.filter { pin -> pin.label != "Pin with no images" }

        positions.forEach { pinHolder.addClassicPin(it) }
        this.pins = positions
    }

    private fun scaleFloorplan(enclosingRect: RectF) {
        // Example: a 1000x800 view and a 200x100 rectangle give scaleX 3.5 and scaleY 5.6, so
        // scale is 3.5. Capping by the current scale means the view only zooms out or keeps its
        // zoom.
        val scaleX = (PINS_PADDING_FRACTION * width) / (enclosingRect.width())
        val scaleY = (PINS_PADDING_FRACTION * height) / (enclosingRect.height())
        val scale = Math.min(scaleX, scaleY)
        val finalScale = Math.min(scale, this.scale)
        val center = PointF(enclosingRect.centerX(), enclosingRect.centerY())
        // Before the image is ready, the animation waits for onReady by replacing the image event
        // listener.
        if (isReady) {
            animateScaleAndCenter(finalScale, center)?.withEasing(SubsamplingScaleImageView.EASE_OUT_QUAD)?.start()
        } else {
            setOnImageEventListener(object : SubsamplingScaleImageView.DefaultOnImageEventListener() {
                override fun onReady() {
                    animateScaleAndCenter(finalScale, center)?.withEasing(SubsamplingScaleImageView.EASE_OUT_QUAD)?.start()
                }
            })
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // All touches are refused until the image is ready. After that the gesture detector is
        // tried first, and the base view's pan and zoom handles what it does not consume.
        return isReady && (gestureDetector.onTouchEvent(event) || super.onTouchEvent(event))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!isReady) return
        pinHolder.drawPins(canvas)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (resumeAnimatorOnAttach) {
            resumeAnimatorOnAttach = false
            valueAnimator.start()
        }
    }

    override fun onDetachedFromWindow() {
        // isStarted is read before cancel, which would clear it.
        resumeAnimatorOnAttach = valueAnimator.isStarted
        valueAnimator.cancel()
        super.onDetachedFromWindow()
    }


    fun setMiniMapPins(selectedPins: List<PointF>?) {
        // Replaces every pin with a classic pin at each given point, then switches to MINI_MAP. A
        // null list leaves no pins.
        pinHolder.clear()

        selectedPins?.forEach { pin ->
            pinHolder.addClassicPin(PinPositionType(pin, "1", "", BoundingBox()))
        }
        setMode(Mode.MINI_MAP)
    }


}
