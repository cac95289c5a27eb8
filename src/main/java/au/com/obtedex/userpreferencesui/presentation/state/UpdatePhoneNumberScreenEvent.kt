/*
 * Declares the closed set of events for the update-phone-number screen. It holds one
 * initialisation event, objects without arguments for clicks, alert dismissal and loading, and
 * data classes that carry edited values. Because the class is sealed, an exhaustive when must
 * cover every case.
 */
package au.com.obtedex.userpreferencesui.presentation.state

import android.content.Context
import au.com.obtedex.core.ui.base.UiEvent
import au.com.obtedex.data.user.UserAccount

sealed class UpdatePhoneNumberScreenEvent : UiEvent {

    /**
     * Holds an Android Context alongside the optional starting number and the optional account.
     */
    data class InitPhoneNumber(
        val phoneNumberWithCode: String?,
        val context: Context,
        val userAccount: UserAccount?
    ) : UpdatePhoneNumberScreenEvent()

    object LoadingUpdatePhoneNumber : UpdatePhoneNumberScreenEvent()

    object VerifyClicked : UpdatePhoneNumberScreenEvent()

    object DoneClicked : UpdatePhoneNumberScreenEvent()

    object BackButtonClicked : UpdatePhoneNumberScreenEvent()

    object HideErrorAlert : UpdatePhoneNumberScreenEvent()

    object DismissSuccessAlert : UpdatePhoneNumberScreenEvent()

    data class CountryCodeChanged(val code: String, val index: Int) : UpdatePhoneNumberScreenEvent()

    data class PhoneNumberChanged(val phoneNumber: String) : UpdatePhoneNumberScreenEvent()

    data class VerificationCodeChanged(val code: String) : UpdatePhoneNumberScreenEvent()

    data class CountryListDropdownChanged(val expand: Boolean) : UpdatePhoneNumberScreenEvent()
}
