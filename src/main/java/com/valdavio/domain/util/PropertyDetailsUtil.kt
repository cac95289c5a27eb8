package com.valdavio.domain.util

import android.util.Patterns

/** Checks of what a user types on a property's details. */
object PropertyDetailsUtil {

    /** True when [phone] reads as a phone number: digits with spaces, brackets, dashes or a leading plus. */
    @JvmStatic
    fun validatePhoneNumber(phone: String): Boolean = Patterns.PHONE.matcher(phone).matches()
}
