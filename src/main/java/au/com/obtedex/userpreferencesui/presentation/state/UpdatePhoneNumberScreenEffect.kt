/*
 * Defines the two one-off effects of the update-phone-number screen: plain back navigation, or
 * back navigation carrying a nullable number with code.
 */
package au.com.obtedex.userpreferencesui.presentation.state

import au.com.obtedex.core.ui.base.UiEffect

sealed class UpdatePhoneNumberScreenEffect : UiEffect {
    object NavigateToBack : UpdatePhoneNumberScreenEffect()

    data class NavigateToBackWithResult(val phoneNumberWithCode: String?) : UpdatePhoneNumberScreenEffect()
}
