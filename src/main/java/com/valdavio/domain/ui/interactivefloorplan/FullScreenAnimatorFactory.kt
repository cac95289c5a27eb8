package com.valdavio.domain.ui.interactivefloorplan

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.view.ViewGroup

/**
 * The animation of a gallery card growing into the full-screen gallery.
 */
object FullScreenAnimatorFactory {

    private const val DURATION_MS = 300L

    /** Scales [view] from its own size up to the size of [sceneRoot]. */
    fun getAnimator(sceneRoot: ViewGroup, view: View): Animator {
        val scaleX = if (view.width > 0) sceneRoot.width.toFloat() / view.width else 1f
        val scaleY = if (view.height > 0) sceneRoot.height.toFloat() / view.height else 1f
        return ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, scaleX),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, scaleY)
        ).setDuration(DURATION_MS)
    }
}
