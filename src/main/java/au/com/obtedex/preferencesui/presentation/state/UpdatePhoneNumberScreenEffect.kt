/*
 * One-shot effects for the phone-number update screen: go back, or go back carrying a number that
 * may be null.
 */
package au.com.obtedex.preferencesui.presentation.state

import au.com.obtedex.core.ui.base.UiEffect

sealed class UpdatePhoneNumberScreenEffect : UiEffect {
    object NavigateToBack : UpdatePhoneNumberScreenEffect()

    data class NavigateToBackWithResult(val phoneNumberWithCode: String?) : UpdatePhoneNumberScreenEffect()
}
