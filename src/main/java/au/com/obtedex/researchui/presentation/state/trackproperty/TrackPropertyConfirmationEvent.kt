/*
 * Sealed UiEvent hierarchy with two cases: loading property detail by a required slug and an
 * optional account, and setting a chosen claimant.
 */
package au.com.obtedex.researchui.presentation.state.trackproperty

import au.com.obtedex.core.ui.base.UiEvent
import au.com.obtedex.data.claimant.ClaimantType
import au.com.obtedex.data.user.UserAccount

sealed class TrackPropertyConfirmationEvent : UiEvent {
    data class LoadPropertyDetail(
        val propertySlug: String,
        val userAccount: UserAccount?
    ): TrackPropertyConfirmationEvent()

    /**
     * A plain class rather than a data class, so two instances compare by identity even with the
     * same selectedClaimant.
     */
    class SetClaimant(
        val selectedClaimant: ClaimantType
    ): TrackPropertyConfirmationEvent()
}
