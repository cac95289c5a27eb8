package au.com.obtedex.userpreferencesui.presentation.state

import au.com.obtedex.core.ui.base.UiEvent
import au.com.obtedex.data.user.UserAccount

sealed class MyDetailsScreenEvent : UiEvent {
    object LoadingUserData : MyDetailsScreenEvent()

    data class UpdateUserAccount(val userAccount: UserAccount?) : MyDetailsScreenEvent()

    object GetUserData : MyDetailsScreenEvent()

    object BackButtonClicked : MyDetailsScreenEvent()

    object SaveClicked : MyDetailsScreenEvent()

    data class FirstNameChanged(val firstName: String) : MyDetailsScreenEvent()

    data class LastNameChanged(val lastName: String) : MyDetailsScreenEvent()

    object HideAlert : MyDetailsScreenEvent()

    object EmailClicked : MyDetailsScreenEvent()

    object PhoneNumberClicked : MyDetailsScreenEvent()

    /** The new email, pending verification, coming back from Update email. */
    data class EmailUpdated(val email: String?) : MyDetailsScreenEvent()

    /** The new phone number coming back from Update phone number. */
    data class PhoneUpdated(val phoneNumber: String?) : MyDetailsScreenEvent()
}
