/*
 * Provides a vertical linear layout manager whose smooth scroll to a position uses its own
 * LinearSmoothScroller, which moves at a fixed slower speed set per inch of screen. The scroll
 * direction is taken from the layout manager itself.
 */
package com.valdavio.domain.ui.filter

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class SlowScrollLayoutManager(private val context: Context) : LinearLayoutManager(context) {
    /**
     * The time to cross one inch. Dividing by the screen density converts it to milliseconds per
     * pixel; for example, 175 / 420 dpi is about 0.42 ms per pixel.
     */
    private val MILLISECONDS_PER_INCH = 175f

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        val smoothScroller = object : LinearSmoothScroller(context) {
            //This controls the direction in which smoothScroll looks for your view
            override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
                val computeScrollVectorForPosition = this@SlowScrollLayoutManager
                        .computeScrollVectorForPosition(targetPosition)
                // A zero vector is returned in place of null, so the scroller always receives a
                // non-null direction.
                return computeScrollVectorForPosition ?: PointF(0f, 0f)
            }

            //This returns the milliseconds it takes to scroll one pixel.
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
                    MILLISECONDS_PER_INCH / displayMetrics.densityDpi
        }

        // The target must be set before the scroll starts, because the scroller seeks this
        // position.
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }
}
