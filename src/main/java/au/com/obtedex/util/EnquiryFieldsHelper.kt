package au.com.obtedex.util

import androidx.core.util.PatternsCompat
import android.util.Patterns
import com.valdavio.domain.lite.enquiry.EnquiryField

/** An Australian postcode: four digits. */
private val POSTCODE = Regex("\\d{4}")

/**
 * Checks the sender's details of an enquiry form. Name and email are required and the email must be
 * an email address; phone and postcode are optional, but a given phone must look like a phone number
 * and a given postcode must be four digits. Returns the fields in error, or null when all are valid.
 */
fun validateEnquiryFields(name: String?, email: String?, phone: String?, postcode: String?): Set<EnquiryField>? {
    val invalidFields = mutableSetOf<EnquiryField>()
    if (name.isNullOrBlank()) {
        invalidFields.add(EnquiryField.NAME)
    }
    if (email.isNullOrEmpty() || !PatternsCompat.EMAIL_ADDRESS.matcher(email).matches()) {
        invalidFields.add(EnquiryField.EMAIL)
    }
    if (!phone.isNullOrEmpty() && !Patterns.PHONE.matcher(phone).matches()) {
        invalidFields.add(EnquiryField.PHONE)
    }
    if (!postcode.isNullOrEmpty() && !POSTCODE.matches(postcode.trim())) {
        invalidFields.add(EnquiryField.POSTCODE)
    }
    return invalidFields.ifEmpty { null }
}
