/*
 * Animates the main view pager's current page into fullscreen as a framework transition, with
 * FullScreenAnimatorFactory building the actual animator. It records no start or end values. Both
 * isTransitionRequired and createAnimator act only when the start view has the main view pager id.
 * createAnimator also needs that pager's Int tag to match the page index the callback reports.
 */
package com.valdavio.domain.ui.interactivefloorplan

import android.animation.Animator
import android.transition.Transition
import android.transition.TransitionValues
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.valdavio.domain.R

class FullscreenTransition(private val callback: Callback) : Transition() {

    override fun captureStartValues(transitionValues: TransitionValues) {}

    override fun captureEndValues(transitionValues: TransitionValues) {}

    override fun isTransitionRequired(startValues: TransitionValues?, endValues: TransitionValues?): Boolean {
        return startValues != null && startValues.view.id == R.id.main_view_pager
    }

    override fun createAnimator(sceneRoot: ViewGroup, startValues: TransitionValues?, endValues: TransitionValues?): Animator? {
        if (startValues != null && startValues.view.id == R.id.main_view_pager) {
            // The pager carries its page index as an Int tag; the cast fails if the tag is missing
            // or not an Int.
            val startView = startValues.view.tag as Int
            if (startView == callback.currentPagerItem()) {
                val viewPager = startValues.view as ViewPager
                val count = viewPager.childCount
                var v: View? = null
                // Each child is expected to carry its page index as an Int tag. The loop stops at
                // the child whose tag equals the pager's current item, and that child is handed to
                // the factory.
                for (i in 0 until count) {
                    v = viewPager.getChildAt(i)
                    val view = v.tag as Int
                    if (view == viewPager.currentItem) {
                        break
                    }
                }
                return if (v != null) FullScreenAnimatorFactory.getAnimator(sceneRoot, v) else null
            }
        }
        return null
    }

    interface Callback {
        fun currentPagerItem(): Int
    }
}
