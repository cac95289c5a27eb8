/*
 * Holds an immutable snapshot of the update-email screen. The change flag and the validity flag
 * are both derived from newEmail.
 */
package au.com.obtedex.userpreferencesui.presentation.state

import androidx.core.util.PatternsCompat
import au.com.obtedex.core.ui.base.UiState
import au.com.obtedex.data.user.UserAccount

data class UpdateEmailScreenState(
    val email: String? = null,
    val inProgress: Boolean = false,
    val showUpdateError: Boolean = false,
    val isDoneEnabled: Boolean = false,
    val newEmail: String? = null,
    val emailValidationError: Boolean = false,
    val userAccount: UserAccount? = null,
) : UiState {

    val isEmailChanged: Boolean
        get() = newEmail?.let { it != email } ?: false

    /**
     * Computed once at construction, so each copy() computes it again. Null or blank input gives
     * false before the pattern runs.
     */
    val isEmailValid = !newEmail.isNullOrBlank() && PatternsCompat.EMAIL_ADDRESS.matcher(newEmail).matches()
}
