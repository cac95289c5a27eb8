package com.valdavio.domain.ui.immersive

import android.content.res.Resources
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import com.valdavio.domain.ui.interactivefloorplan.ImmersiveViewState

/**
 * What the interactive floorplan screen (fragment_interactive_floorplan) binds, set from the
 * screen's [ImmersiveViewState]: the toolbar's look, which of the floorplan, inline gallery,
 * full-screen gallery and onboarding card show, and the inline gallery's height.
 */
class ImmersiveFloorplanFragmentViewModel(
    private val resources: Resources,
    initialState: ImmersiveViewState = ImmersiveViewState.MINIMAL_GALLERY
) {

    val floorplanVisibility = ObservableBoolean()
    val toolbarIcon = ObservableInt()
    val toolbarBackground = ObservableInt()
    val isInlineGalleryVisible = ObservableBoolean()
    val isFullscreenGalleryVisible = ObservableBoolean()
    val isOnboardingVisible = ObservableBoolean()
    val inlineGalleryHeight = ObservableFloat()

    /** Gestures on the inline gallery's card pager. */
    var cardPagerTouchListener: View.OnTouchListener? = null

    private var viewState = initialState

    init {
        updateViewState(initialState)
    }

    fun currentViewState(): ImmersiveViewState = viewState

    /** The state a tap leads to, or null when a tap changes nothing. */
    fun onTapNextState(): ImmersiveViewState? = viewState.nextStateOnTap()

    /** The state back leads to, or null when back leaves the screen. */
    fun onBackPressNextState(): ImmersiveViewState? = viewState.nextStateOnBackPress()

    fun updateViewState(state: ImmersiveViewState) {
        viewState = state
        toolbarIcon.set(state.toolbarIcon)
        toolbarBackground.set(state.toolbarBackground)
        isInlineGalleryVisible.set(state.inlineGalleryVisible)
        isFullscreenGalleryVisible.set(state.isFullscreenGallery())
        isOnboardingVisible.set(state == ImmersiveViewState.ONBOARDING)
        floorplanVisibility.set(!isFullscreenGalleryVisible.get())
        inlineGalleryHeight.set(resources.getDimension(state.inlineGalleryHeight))
    }
}
