/*
 * Defines the events sent to the photo history screen: two tab switches that carry no data, and
 * one event that delivers all of the initial data in a single message.
 */
package au.com.obtedex.researchui.presentation.state.homepriceguide

import au.com.obtedex.core.ui.base.UiEvent
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.homepriceguideclient.businesslogic.state.HomePriceGuidePropertyState
import au.com.obtedex.homepriceguideclient.businesslogic.state.PropertyMediaState

sealed class PhotoHistoryEvent : UiEvent {
    data object SelectFloorPlansTab : PhotoHistoryEvent()
    data object SelectImagesTab : PhotoHistoryEvent()

    /**
     * Both propertyDetails and userAccount are nullable, so whatever handles this event must cope
     * when either is absent.
     */
    data class LoadInitialData(
        val selectedPhotoYear: Int,
        val shouldSelectFloorPlansTab: Boolean,
        val allImages: List<PropertyMediaState>,
        val propertyDetails: HomePriceGuidePropertyState?,
        val userAccount: UserAccount?
    ) : PhotoHistoryEvent()
}
