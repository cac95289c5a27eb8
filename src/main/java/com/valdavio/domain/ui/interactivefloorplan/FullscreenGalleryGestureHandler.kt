package com.valdavio.domain.ui.interactivefloorplan

import androidx.viewpager.widget.ViewPager
import com.valdavio.domain.basefeature.tracking.DomainTrackingManager

/**
 * Gestures on the full-screen gallery: each change of view state is tracked with the page the
 * full-screen pager shows.
 */
class FullscreenGalleryGestureHandler(
    private val immersiveFloorplanFragment: ImmersiveFloorplanFragment,
    private val trackingManager: DomainTrackingManager,
    private val fullscreenGalleryPager: ViewPager
) : ImmersiveGalleryGestureHandler(immersiveFloorplanFragment) {

    override fun nextState() {
        super.nextState()
        trackState()
    }

    override fun previousState() {
        super.previousState()
        trackState()
    }

    private fun trackState() {
        immersiveFloorplanFragment.mViewModel.currentViewState().trackingAction?.let {
            trackingManager.event(it, fullscreenGalleryPager.currentItem.toString())
        }
    }
}
