package com.valdavio.domain.ui.interactivefloorplan

import com.valdavio.domain.basefeature.pojo.adapter.Media
import com.valdavio.domain.basefeature.tracking.DomainTrackingManager

/**
 * Gestures on a card of the inline gallery: each change of view state is tracked with the
 * floorplan image the gallery belongs to.
 */
class InlineGalleryGestureHandler(
    private val immersiveFloorplanFragment: ImmersiveFloorplanFragment,
    private val trackingManager: DomainTrackingManager,
    private val selectedMedia: Media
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
            trackingManager.event(it, selectedMedia.imageUrl)
        }
    }
}
