package au.com.obtedex.researchui.presentation.state.trackproperty

import au.com.obtedex.core.ui.base.UiEvent
import au.com.obtedex.data.user.UserAccount

sealed class TrackPropertySuccessEvent : UiEvent {
    /** Sends the member's claim on the property; claimant is the route's claimant value, null when none was chosen. */
    data class UpdateUserPropertyClaim(
        val propertyId: String,
        val claimant: String?,
        val userAccount: UserAccount?,
    ) : TrackPropertySuccessEvent()

    /** The continue tap, tracked once the claim has stored a property id. */
    data class SubmitTapFunnelSuccess(
        val claimant: String?,
        val userAccount: UserAccount?,
    ) : TrackPropertySuccessEvent()
}
