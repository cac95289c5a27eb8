/*
 * Groups the home price guide screen's actions under one sealed type: account changes, a claimant
 * check, profile loading, estimate modal toggling, tracking taps and a reset to the initial state.
 */
package au.com.obtedex.researchui.presentation.state.homepriceguide

import au.com.obtedex.core.ui.base.UiEvent
import au.com.obtedex.data.user.UserAccount

sealed class HomePriceGuideEvent : UiEvent {

    data class UserAccountChanged(val userAccount: UserAccount?) : HomePriceGuideEvent()
    data object CheckClaimant : HomePriceGuideEvent()
    /**
     * isTracking is nullable, so the event can be sent with the tracking flag left unset.
     */
    data class LoadPropertyProfile(val propertySlug: String, val isTracking: Boolean?) : HomePriceGuideEvent()
    data class SetShowEstimateModal(val showEstimateModal: Boolean) : HomePriceGuideEvent()
    /**
     * These tracking events carry no data; as data objects they compare equal by type and print
     * readable names.
     */
    data object TrackTapGallery : HomePriceGuideEvent()
    data object TrackTapSearchIcon : HomePriceGuideEvent()
    data object TrackTapPhotoHistory : HomePriceGuideEvent()
    data object TrackPropertyCTA : HomePriceGuideEvent()
    data object TrackShowMore : HomePriceGuideEvent()
    data object TrackAppraisalLink : HomePriceGuideEvent()
    data object TrackTapAgentCall : HomePriceGuideEvent()
    data object TrackTapAgentEmail : HomePriceGuideEvent()
    data object TrackFloorPlanIconClick : HomePriceGuideEvent()
    data object TrackListingCTA : HomePriceGuideEvent()
    data object SetInitialState : HomePriceGuideEvent()
}
