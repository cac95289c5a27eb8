/*
 * Defines the only event for the photo preview screen, which carries the photo id and the full
 * image list in one message.
 */
package au.com.obtedex.researchui.presentation.state.homepriceguide

import au.com.obtedex.core.ui.base.UiEvent
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.homepriceguideclient.businesslogic.state.HomePriceGuidePropertyState
import au.com.obtedex.homepriceguideclient.businesslogic.state.PropertyMediaState

/**
 * The class is sealed and has one subclass, so a when over it needs only one branch.
 */
sealed class PhotoPreviewEvent : UiEvent {
    data class LoadInitialData(
        val photoId: String,
        val allImages: List<PropertyMediaState>,
        val propertyDetails: HomePriceGuidePropertyState?,
        val userAccount: UserAccount?
    ) : PhotoPreviewEvent()
}
