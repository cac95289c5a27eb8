/*
 * Holds the immutable screen state for changing and verifying a phone number. The stored number
 * and country code sit beside optional pending edits, and a null edit means the field is
 * untouched. Derived getters compare or validate the edits against the stored values, falling back
 * to the stored values where no edit exists.
 */
package au.com.obtedex.userpreferencesui.presentation.state

import android.text.TextUtils
import au.com.obtedex.core.ui.base.UiState
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.userclient.data.model.CountryCode
import java.util.regex.Pattern

data class UpdatePhoneNumberScreenState(
    val phoneNumber: String = "",
    val countryCode: String? = null,
    val countryCodeList: List<CountryCode> = emptyList(),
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
    val userAccount: UserAccount? = null
) : UiState {

    val isPhoneNumberChanged: Boolean
        get() {
            return newPhoneNumber != null && newPhoneNumber != phoneNumber
        }

    val isPhoneNumberValid: Boolean
        get() {
            // Falls back to the stored number, so an unedited number is still validated.
            val phone = newPhoneNumber ?: phoneNumber
            val COUNTRY_PHONE_CODE_NUMBER_PATTERN = Pattern.compile("^([+]\\d{2})?\\d{9,10}$")

            // The country code is prefixed before matching. For example, "+61" with "412345678"
            // gives "+61412345678", which matches. With no code, the number alone must be 9 or 10
            // digits.
            return phone.isNotBlank() && COUNTRY_PHONE_CODE_NUMBER_PATTERN.matcher(
                (newCountryCode ?: countryCode ?: "") + phone
            ).matches()
        }

    val isCountryCodeChanged: Boolean
        get() {
            return newCountryCode != null && newCountryCode != countryCode
        }

    val isVerificationCodeValid: Boolean
        get() {
            // The code needs exactly six characters, all digits, so "12345" and "12a456" both
            // fail.
            return verificationCode != null && TextUtils.isDigitsOnly(verificationCode) && verificationCode.length == 6
        }

    // True when an existing number is being cleared.
    val isPhoneNumberRemoval: Boolean
        get() {
            // A null edit counts as untouched, not as a removal, so only an explicitly blank edit
            // qualifies.
            return newPhoneNumber != null && phoneNumber.isNotBlank() && newPhoneNumber.isBlank()
        }

    // Shows only the last three digits, padded with '*' to ten characters.
    val maskedPhoneNumber: String
        get() {
            // On removal the new value is blank, so the old number is masked instead.
            val number = if (isPhoneNumberRemoval) {
                phoneNumber
            } else {
                newPhoneNumber
            }
            // For example, "0412345678" gives "*******678". A null new number gives an empty
            // string.
            return number?.takeLast(3)?.padStart(10, '*') ?: ""
        }
}
