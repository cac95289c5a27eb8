/*
 * Sealed UiEvent hierarchy, so a `when` over it needs no else branch; its one case pairs a
 * required slug with an optional account and claimant.
 */
package au.com.obtedex.researchui.presentation.state.trackproperty

import au.com.obtedex.core.ui.base.UiEvent
import au.com.obtedex.data.claimant.ClaimantType
import au.com.obtedex.data.user.UserAccount

sealed class AlreadyTrackedPropertyEvent: UiEvent {
    data class LoadPropertyDetail(
        val propertySlug: String,
        val userAccount: UserAccount?,
        val claimant: ClaimantType?
    ): AlreadyTrackedPropertyEvent()
}
