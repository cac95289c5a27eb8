/*
 * Events of the invite-partner and manage-partner screens, covering loading, login, making and
 * sharing the invite link, and removing a partner. Outcomes arrive as events of their own: a
 * generated link as SuccessInviteLinkGenerated or FailedInviteLinkGenerated, a removal as
 * RemovePartnerSuccess or RemovePartnerError.
 */
package au.com.obtedex.shortlistui.presentation.state

import au.com.obtedex.core.ui.base.UiEvent

/** What happens on the shared shortlist screens. */
sealed class SharedShortlistScreenEvent : UiEvent {
    /** The shortlist screen's state, from which the user, partner and shared shortlist are taken. */
    data class LoadData(val shortlistScreenState: ShortlistScreenState) : SharedShortlistScreenEvent()
    object SuccessLoggedIn : SharedShortlistScreenEvent()
    object GenerateInviteURL : SharedShortlistScreenEvent()
    /**
     * Only the success outcome carries the link; the failure carries nothing.
     */
    data class SuccessInviteLinkGenerated(val url: String) : SharedShortlistScreenEvent()
    object FailedInviteLinkGenerated : SharedShortlistScreenEvent()
    object CopiedInviteLink : SharedShortlistScreenEvent()
    data class ShareInvitationButtonClicked(val url: String) : SharedShortlistScreenEvent()
    object RemoveTextClicked : SharedShortlistScreenEvent()
    object DismissRemovePartnerDialog : SharedShortlistScreenEvent()
    /**
     * Carries the shared shortlist id the removal applies to.
     */
    data class ConfirmRemovePartner(val sharedShortlistID: String) : SharedShortlistScreenEvent()
    object RemovePartnerSuccess : SharedShortlistScreenEvent()
    object RemovePartnerError : SharedShortlistScreenEvent()
}
