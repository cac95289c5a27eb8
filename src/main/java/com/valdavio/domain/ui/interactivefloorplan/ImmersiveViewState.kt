/*
 * Lists the display states of the immersive floorplan screen and how they change. Each constant
 * holds whether the inline gallery shows, an analytics action, and resource ids for the toolbar
 * style, toolbar background, navigation icon and gallery height. The two when-based methods return
 * the next state after a back press or a tap.
 */
package com.valdavio.domain.ui.interactivefloorplan

import android.os.Build
import au.com.obtedex.analytics.actions.ImmersiveFloorplanActions

import com.valdavio.domain.DomainUtils
import com.valdavio.domain.R

/**
 * The last four Int parameters hold resource ids, not pixel or colour values, so the caller must
 * resolve inlineGalleryHeight as a dimension.
 */
enum class ImmersiveViewState(
    val inlineGalleryVisible: Boolean,
    val trackingAction: ImmersiveFloorplanActions?,
    val toolbarTheme: Int,
    val toolbarBackground: Int,
    val toolbarIcon: Int,
    val inlineGalleryHeight: Int
) {
    MINIMAL_GALLERY(
        true,
        ImmersiveFloorplanActions.MINIMAL_GALLERY_SHOWN,
        R.style.MainToolbar,
        R.drawable.gradient_transparent_to_light_black,
        R.drawable.ic_back_arrow_white,
        R.dimen.padding_octuple
    ),
    INLINE_GALLERY(
        true,
        ImmersiveFloorplanActions.INLINE_GALLERY_SHOWN,
        R.style.MainToolbar,
        R.drawable.gradient_transparent_to_light_black,
        R.drawable.ic_back_arrow_white,
        R.dimen.immersive_inline_gallery_height
    ),
    /**
     * The visibility flag is evaluated once, when the enum class is initialised, so it stays fixed
     * for the whole process.
     */
    FULLSCREEN_GALLERY(
        DomainUtils.isAtLeastMinSdk(Build.VERSION_CODES.LOLLIPOP) /* Builds <5.0 cannot support fullscreen */,
        ImmersiveFloorplanActions.FULLSCREEN_GALLERY_SHOWN,
        R.style.MainToolbar_Inverse,
        R.color.translucent,
        R.drawable.ic_close_white_24dp,
        R.dimen.immersive_inline_gallery_height
    ),
    /**
     * Hides the gallery with zero height. A back press leads to MINIMAL_GALLERY, and a tap does
     * nothing.
     */
    ONBOARDING(
        false,
        ImmersiveFloorplanActions.ONBOARDING_SHOWN,
        R.style.MainToolbar,
        R.drawable.gradient_transparent_to_light_black,
        R.drawable.ic_back_arrow_white,
        R.dimen.zero
    ),

    // Edit stages
    EDIT_INLINE(
        true,
        ImmersiveFloorplanActions.EDIT_INLINE_SHOWN,
        R.style.MainToolbar,
        R.drawable.gradient_transparent_to_light_black,
        R.drawable.ic_close_white_24dp,
        R.dimen.immersive_inline_gallery_height
    ),
    EDIT_MINIMAL(
        true,
        ImmersiveFloorplanActions.EDIT_MINIMAL_SHOWN,
        R.style.MainToolbar,
        R.drawable.gradient_transparent_to_light_black,
        R.drawable.ic_close_white_24dp,
        R.dimen.padding_octuple
    ),
    EDIT_ADD_PIN(
        true,
        ImmersiveFloorplanActions.EDIT_ADD_PIN_SHOWN,
        R.style.MainToolbar,
        R.drawable.gradient_transparent_to_light_black,
        R.drawable.ic_close_white_24dp,
        R.dimen.zero
    );

    fun isFullscreenGallery() = this == FULLSCREEN_GALLERY

    /**
     * Returns null only from MINIMAL_GALLERY. From EDIT_ADD_PIN, it takes three presses
     * (EDIT_INLINE, EDIT_MINIMAL, INLINE_GALLERY) to leave edit mode. The when has no else branch,
     * so any new constant must be added here.
     */
    fun nextStateOnBackPress(): ImmersiveViewState? = when (this) {
        MINIMAL_GALLERY -> null
        INLINE_GALLERY -> MINIMAL_GALLERY
        FULLSCREEN_GALLERY -> INLINE_GALLERY
        ONBOARDING -> MINIMAL_GALLERY
        EDIT_ADD_PIN -> EDIT_INLINE
        EDIT_INLINE -> EDIT_MINIMAL
        EDIT_MINIMAL -> INLINE_GALLERY
    }

    /**
     * Taps only advance MINIMAL_GALLERY to INLINE_GALLERY to FULLSCREEN_GALLERY, and EDIT_MINIMAL
     * to EDIT_INLINE. Null means the tap changes nothing.
     */
    fun nextStateOnTap(): ImmersiveViewState? = when (this) {
        MINIMAL_GALLERY -> INLINE_GALLERY
        INLINE_GALLERY -> FULLSCREEN_GALLERY
        FULLSCREEN_GALLERY -> null
        EDIT_INLINE -> null
        EDIT_MINIMAL -> EDIT_INLINE /* Switch back to inline view. */
        EDIT_ADD_PIN -> null
        ONBOARDING -> null
    }

    /**
     * Any constant not listed, including a new one, falls to the else branch and counts as not in
     * edit mode.
     */
    fun isEditMode(): Boolean = when (this) {
        EDIT_INLINE -> true
        EDIT_MINIMAL -> true
        EDIT_ADD_PIN -> true
        else -> false
    }
}
