package au.com.obtedex.userpreferencesui.presentation.state

import au.com.obtedex.core.ui.base.UiState
import au.com.obtedex.data.user.UserAccount

/**
 * The loaded details, the names being edited (null until edited) and the dialogs to show.
 */
data class MyDetailsScreenState(
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val pendingVerificationEmail: String? = null,
    val newFirstName: String? = null,
    val newLastName: String? = null,
    val isLoading: Boolean = false,
    val showNetworkDialog: Boolean = false,
    val showSuccessDialog: Boolean = false,
    val showErrorDialog: Boolean = false,
    val isSaveButtonEnabled: Boolean = false,
    val userAccount: UserAccount? = null,
) : UiState {

    val inProgress: Boolean
        get() = isLoading

    val showUserDetails: Boolean
        get() = showSuccessDialog

    val showUserDetailsError: Boolean
        get() = showNetworkDialog

    val showSaveError: Boolean
        get() = showErrorDialog

    /** True when [name] (the edited first name by default) is set and differs from the loaded one. */
    fun isFirstNameChanged(name: String? = newFirstName): Boolean = name != null && name != firstName

    /** True when [name] (the edited last name by default) is set and differs from the loaded one. */
    fun isLastNameChanged(name: String? = newLastName): Boolean = name != null && name != lastName
}
