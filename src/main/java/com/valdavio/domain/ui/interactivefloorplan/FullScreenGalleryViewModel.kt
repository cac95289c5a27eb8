package com.valdavio.domain.ui.interactivefloorplan

import androidx.databinding.ObservableField

/**
 * What the full-screen gallery (interactive_floorplan_fullscreen) binds: the pages of the shown
 * category and the label of the shown photo.
 */
class FullScreenGalleryViewModel {

    val adapter = ObservableField<FullscreenAdapter>()

    val imageLabel = ObservableField<String>()

    /** The full-screen pager moved to [position]. */
    fun pageSelected(position: Int) {
        imageLabel.set(adapter.get()?.getPageTitle(position)?.toString())
    }
}
