/*
 * Inputs of the account deletion view model: the delete and dismiss taps, each change of the
 * signed-in account (null included), and the picked reason with any wording the user types.
 */
package au.com.obtedex.userpreferencesui.presentation.state

import au.com.obtedex.core.ui.base.UiEvent
import au.com.obtedex.data.user.UserAccount

sealed class AccountDeletionScreenEvent : UiEvent {
    object DeleteAccountClicked : AccountDeletionScreenEvent()

    data class UpdateUserAccount(val userAccount: UserAccount?) : AccountDeletionScreenEvent()

    object HideErrorAlert : AccountDeletionScreenEvent()

    data class UpdateDeletionOption(val reasonType: AccountDeletionReasonType) : AccountDeletionScreenEvent()

    data class CustomReasonChange(val reason: String?) : AccountDeletionScreenEvent()
}
