/*
 * What the deletion screens draw from: the loading and error-alert flags, the signed-in account,
 * and the picked reason with its custom wording.
 */
package au.com.obtedex.userpreferencesui.presentation.state

import au.com.obtedex.core.ui.base.UiState
import au.com.obtedex.data.user.UserAccount

data class AccountDeletionScreenState(
    val isLoading: Boolean = false,
    val showErrorAlert: Boolean = false,
    val userAccount: UserAccount? = null,
    val reasonType: AccountDeletionReasonType? = null,
    val customReason: String? = null,
) : UiState
