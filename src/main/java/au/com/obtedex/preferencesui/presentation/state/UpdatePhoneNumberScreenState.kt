/*
 * Holds immutable UI state for editing and verifying a phone number, with flags derived once at
 * construction. Edited fields stay null until changed, so checks fall back to stored values.
 */
package au.com.obtedex.preferencesui.presentation.state

import android.text.TextUtils
import au.com.obtedex.core.ui.base.UiState
import au.com.obtedex.userclient.data.model.CountryCode
import java.util.regex.Pattern

data class UpdatePhoneNumberScreenState(
    val phoneNumber: String = "",
    val countryCode: String? = null,
    val countryCodeList: List<CountryCode> = listOf(),
    val inProgress: Boolean = false,
    val showUpdatePhoneError: Boolean = false,
    val showVerifyPhoneError: Boolean = false,
    val showCodeSentMessage: Boolean = false,
    val expandCountryListDropdown: Boolean = false,
    val isDoneEnabled: Boolean = false,
    val isVerifyEnabled: Boolean = false,
    val newPhoneNumber: String? = null,
    val newCountryCode: String? = null,
    val verificationCode: String? = null,
    val phoneValidationError: Boolean = false,
    val codeValidationError: Boolean = false,
    val isPhoneVerifyPending: Boolean = false,
    val selectedCountryCodeIndex: Int = 0,
) : UiState {
    /**
     * A null edit counts as unchanged, even if the stored number is blank.
     */
    val isPhoneNumberChanged = newPhoneNumber != null && newPhoneNumber != phoneNumber

    /**
     * Validates the edited number, else the stored one, prefixed with the stored country code:
     * "+61" plus "412345678" gives "+61412345678", matching '+', two digits, then nine digits.
     */
    val isPhoneNumberValid = (newPhoneNumber ?: phoneNumber).let {
        it.isNullOrBlank().not() && Pattern.compile("^([+]\\d{2})?\\d{9,10}$")
            .matcher((countryCode ?: "") + it).matches()
    }

    val isCountryCodeChanged = newCountryCode != null && newCountryCode != countryCode

    /**
     * Null fails; otherwise exactly six digit characters are needed.
     */
    val isVerificationCodeValid = verificationCode != null &&
            TextUtils.isDigitsOnly(verificationCode) && verificationCode.length == 6

    /**
     * True only when a non-blank stored number is edited to blank.
     */
    val isPhoneNumberRemoval = newPhoneNumber != null &&
            phoneNumber.isNullOrBlank().not() && newPhoneNumber.isBlank()

    // Last three digits, left-padded with '*' to ten characters
    val maskedPhoneNumber =
        if (isPhoneNumberRemoval) phoneNumber?.takeLast(3)?.padStart(10, '*') ?: "" else
            newPhoneNumber?.takeLast(3)?.padStart(10, '*') ?: ""
}
