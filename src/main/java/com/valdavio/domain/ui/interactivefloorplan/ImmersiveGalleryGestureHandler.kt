/*
 * Turns flings and taps on the immersive gallery into view state changes. It asks the fragment's
 * view model for the next state and passes the result to the fragment's updateViewState. Vertical
 * flings, and taps on the minimal or inline gallery, step forward or back. Subclasses can override
 * both step methods.
 */
package com.valdavio.domain.ui.interactivefloorplan

import android.view.GestureDetector
import android.view.MotionEvent
import com.valdavio.domain.ui.interactivefloorplan.ImmersiveViewState.INLINE_GALLERY
import com.valdavio.domain.ui.interactivefloorplan.ImmersiveViewState.MINIMAL_GALLERY

open class ImmersiveGalleryGestureHandler(private val immersiveFloorplanFragment: ImmersiveFloorplanFragment) : GestureDetector.SimpleOnGestureListener() {


    override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
        if (e1 == null || e2 == null) return false
        // A fling is consumed only when it is more vertical than horizontal. Moving down goes back
        // and moving up goes forward; equal start and end y changes nothing but still consumes the
        // event.
        if (Math.abs(velocityY) > Math.abs(velocityX)) {
            if (e1.y < e2.y) {
                previousState()
            }
            if (e1.y > e2.y) {
                nextState()
            }

            return true
        }
        return super.onFling(e1, e2, velocityX, velocityY)
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        // A tap on the minimal gallery moves forward and a tap on the inline gallery goes back.
        // The base listener returns false, so the tap is not consumed.
        if (MINIMAL_GALLERY == immersiveFloorplanFragment.mViewModel.currentViewState()) {
            nextState()
        } else if (INLINE_GALLERY == immersiveFloorplanFragment.mViewModel.currentViewState()) {
            previousState()
        }
        return super.onSingleTapConfirmed(e)
    }

    open fun nextState() {
        immersiveFloorplanFragment.updateViewState(immersiveFloorplanFragment.mViewModel.onTapNextState())
    }

    open fun previousState() {
        immersiveFloorplanFragment.updateViewState(immersiveFloorplanFragment.mViewModel.onBackPressNextState())
    }


}
