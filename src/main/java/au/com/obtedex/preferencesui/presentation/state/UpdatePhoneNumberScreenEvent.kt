/*
 * Events the phone-number update screen sends as UI events, covering setup, number and code
 * editing, verification, navigation and alert dismissal.
 */
package au.com.obtedex.preferencesui.presentation.state

import android.content.Context

import au.com.obtedex.core.ui.base.UiEvent

sealed class UpdatePhoneNumberScreenEvent : UiEvent {
    /**
     * The starting number may be null, and the event also holds a Context.
     */
    data class InitPhoneNumber(val phoneNumberWithCode: String?, val context: Context) : UpdatePhoneNumberScreenEvent()
    object LoadingUpdatePhoneNumber : UpdatePhoneNumberScreenEvent()
    object BackButtonClicked : UpdatePhoneNumberScreenEvent()
    object VerifyClicked : UpdatePhoneNumberScreenEvent()
    object DoneClicked : UpdatePhoneNumberScreenEvent()
    data class PhoneNumberChanged(val phoneNumber: String) : UpdatePhoneNumberScreenEvent()
    /**
     * Carries both the chosen code text and its position as an Int.
     */
    data class CountryCodeChanged(val code: String, val index: Int) : UpdatePhoneNumberScreenEvent()
    data class VerificationCodeChanged(val code: String) : UpdatePhoneNumberScreenEvent()
    data class CountryListDropdownChanged(val expand: Boolean) : UpdatePhoneNumberScreenEvent()
    object HideErrorAlert : UpdatePhoneNumberScreenEvent()
    object DismissSuccessAlert : UpdatePhoneNumberScreenEvent()
}
