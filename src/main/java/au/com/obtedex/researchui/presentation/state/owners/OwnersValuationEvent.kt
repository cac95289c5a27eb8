package au.com.obtedex.researchui.presentation.state.owners

import au.com.obtedex.core.ui.base.UiEvent
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.ownersclient.businesslogic.state.OwnersPropertyValueDetailsState

sealed class OwnersValuationEvent : UiEvent {
    data class UserAccountChanged(val userAccount: UserAccount?) : OwnersValuationEvent()

    /** Loads the value details of the property with [propertySlug]; a logged-out member gets a reset screen. */
    data class LoadValueDetails(val propertySlug: String?, val isLoggedIn: Boolean) : OwnersValuationEvent()

    data object StartLoadingValueDetails : OwnersValuationEvent()

    data object OnLoadingValueDetailsFailed : OwnersValuationEvent()

    data class OnLoadingValueDetailsSuccess(val valueDetails: OwnersPropertyValueDetailsState?) : OwnersValuationEvent()

    /** Opens or closes the "estimate over time" info sheet. */
    data class SetShowEstimateOvertimeDetails(val show: Boolean) : OwnersValuationEvent() {
        val showEstimateOvertimeInfoDetails: Boolean get() = show
    }

    /** Opens or closes the "learn more about the estimate" info sheet. */
    data class SetLearnMoreEstimateValue(val show: Boolean) : OwnersValuationEvent() {
        val showLearnMoreEstimateValue: Boolean get() = show
    }

    data object OnReset : OwnersValuationEvent()

    data object TrackRequestAppraisal : OwnersValuationEvent()
}
