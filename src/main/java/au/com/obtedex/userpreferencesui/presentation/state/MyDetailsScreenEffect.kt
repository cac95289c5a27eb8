package au.com.obtedex.userpreferencesui.presentation.state

import au.com.obtedex.core.ui.base.UiEffect

sealed class MyDetailsScreenEffect : UiEffect {
    object NavigateToBack : MyDetailsScreenEffect()

    data class NavigateToUpdateEmail(val email: String?) : MyDetailsScreenEffect()

    data class NavigateToUpdatePhoneNumber(val phoneNumber: String?) : MyDetailsScreenEffect()

    /** Keeps the signed-in account's name the same as the server's copy. */
    data class UpdateNameInDomainAccount(val firstName: String?, val lastName: String?) : MyDetailsScreenEffect()
}
