package com.valdavio.domain.ui.interactivefloorplan

import android.graphics.PointF
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.valdavio.domain.DomainApplication
import com.valdavio.domain.basefeature.tracking.DomainTrackingManager
import com.valdavio.domain.immersive.BoundingBox
import com.valdavio.domain.rest.ImmersiveService
import com.valdavio.domain.ui.immersive.ImmersiveFloorplanFragmentViewModel
import com.google.gson.Gson

import javax.inject.Inject

/**
 * The interactive floorplan of a listing: the plan with its photo pins and the photo gallery that
 * follows them. It hears which gallery page is showing.
 */
class ImmersiveFloorplanFragment : Fragment() {

    /**
     * Hears the page the full-screen gallery moved to.
     */
    interface FullscreenPageSelectedListener {
        fun pageSelected(position: Int)
    }

    /**
     * A pin on the floorplan: where it stands, its label, the photo it opens and the box of the
     * plan it frames.
     */
    data class PinPositionType(
        val position: PointF,
        val label: String,
        val imageId: String,
        val boundingBox: BoundingBox
    )

    @Inject
    lateinit var mImmersiveService: ImmersiveService

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mTrackingManager: DomainTrackingManager

    /** What the screen's layout binds, set from its view state. */
    lateinit var mViewModel: ImmersiveFloorplanFragmentViewModel

    /** The inline gallery's cards, once the listing's floorplan is known. */
    var inlineGalleryAdapter: InlineGalleryAdapter? = null

    /** The gallery page showing now. */
    var currentPage: Int = 0
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DomainApplication.mainComponent.inject(this)
        mViewModel = ImmersiveFloorplanFragmentViewModel(resources)
    }

    /** Moves the screen to [state]; null (no next state) leaves it as it is. */
    fun updateViewState(state: ImmersiveViewState?) {
        if (state == null) return
        mViewModel.updateViewState(state)
        inlineGalleryAdapter?.updateViewState(state)
    }

    /** Called by the layout binding when the gallery pager moves to another page. */
    fun pageSelected(position: Int) {
        currentPage = position
    }
}
