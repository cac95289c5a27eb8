/*
 * Routes each touch on a view through one GestureDetector, so the listener receives recognised
 * gestures rather than raw MotionEvents.
 */
package com.valdavio.domain.ui.interactivefloorplan

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

/**
 * Hands a view's touches to a gesture detector driving [listener].
 */
class TouchListenerWithGestureDetector(
    context: Context,
    listener: GestureDetector.OnGestureListener
) : View.OnTouchListener {

    private val gestureDetector = GestureDetector(context, listener)

    /**
     * performClick is not called here, hence the suppressed lint check; the result is the
     * detector's, true only when it handled the event.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean = gestureDetector.onTouchEvent(event)
}
