package com.valdavio.domain.ui.interactivefloorplan

import android.content.Context
import android.graphics.PointF
import android.view.View
import androidx.databinding.ObservableField
import au.com.obtedex.analytics.actions.GalleryActions
import com.valdavio.domain.basefeature.tracking.DomainTrackingManager

/**
 * What a card of the inline gallery (card_inline_gallery) binds: the card's title (its
 * category), its photo pager, and the add-pin control shown in edit mode. It also keeps the
 * places on the plan where the category's photos were taken and the full-screen pages of them.
 */
@Suppress("LongParameterList")
class InlineGalleryViewModel(
    val context: Context,
    val adapter: InlineGalleryInnerAdapter,
    val fullscreenAdapter: FullscreenAdapter,
    val onAddPinListener: View.OnClickListener,
    val category: String,
    editMode: Boolean,
    val locations: List<PointF>?,
    private val fullscreenPageSelectedListener: ImmersiveFloorplanFragment.FullscreenPageSelectedListener,
    private val trackingManager: DomainTrackingManager
) {

    val cardTitle = ObservableField<String>(category)

    val titleEditModeVisible = ObservableField<Boolean>(editMode)

    /** In edit mode the card offers to add a pin for its category. */
    var editMode: Boolean = editMode
        set(value) {
            field = value
            titleEditModeVisible.set(value)
        }

    private var viewState: ImmersiveViewState? = null

    /** The photo the card's pager shows. */
    var currentPosition: Int = 0
        private set

    fun updateWithNewState(state: ImmersiveViewState) {
        viewState = state
    }

    /**
     * The card's pager moved to [position]: tracked, and passed on to the full-screen gallery
     * while it shows.
     */
    fun inlineGalleryPageSelected(position: Int) {
        currentPosition = position
        trackingManager.event(GalleryActions.GALLERY_SCROLLED, category, position.toLong())
        if (viewState?.isFullscreenGallery() == true) {
            fullscreenPageSelectedListener.pageSelected(position)
        }
    }
}
