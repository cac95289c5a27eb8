/*
 * Inflates the enquiry row's layout on its own and wraps it in LiteEnquiryFormHelper. The test
 * fills its EditTexts directly, calls validateForm, and reads each field's error. One call shows
 * the errors for a bad form; a second, after the fields are corrected, shows the same helper
 * accepting the form.
 */
package com.valdavio.domain.lite.enquiry

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import com.valdavio.domain.basefeature.pojo.adapter.ListingType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The details' enquiry form (its row's layout) as the app's graph injects its helper: what it accepts before sending. */
@RunWith(RobolectricTestRunner::class)
class LiteEnquiryFormTest {

    private val app get() = ApplicationProvider.getApplicationContext<DomainApplication>()

    private fun field(form: ViewGroup, id: Int) = form.findViewById<EditText>(id)

    @Test
    fun aNameAndAWellFormedEmailAreNeededAndPhoneAndPostcodeMayBeLeftOut() {
        val form = View.inflate(app, R.layout.row_enquiry_form, null) as ViewGroup
        val helper = LiteEnquiryFormHelper(form, ListingType.PROPERTY, null, null)
        // An email with no dot after the at sign is expected to be refused, and so is a two-digit
        // postcode.
        field(form, R.id.enquiry_field_email_edittext).setText("jo@example")
        field(form, R.id.enquiry_field_postcode_edittext).setText("20")

        assertFalse(helper.validateForm())
        assertEquals(app.getString(R.string.enquiry_field_error_name), field(form, R.id.enquiry_field_name_edittext).error)
        assertEquals(app.getString(R.string.invalid_email), field(form, R.id.enquiry_field_email_edittext).error)
        assertEquals(app.getString(R.string.enquiry_form_error_invalid_postcode), field(form, R.id.enquiry_field_postcode_edittext).error)
        // The phone field is left empty and gets no error, as the phone may be left out.
        assertNull(field(form, R.id.enquiry_field_phone_edittext).error)

        field(form, R.id.enquiry_field_name_edittext).setText("Jo Citizen")
        field(form, R.id.enquiry_field_email_edittext).setText("jo@example.com")
        // Clearing the postcode lets the form pass, so an empty postcode is accepted where a
        // two-digit one is not.
        field(form, R.id.enquiry_field_postcode_edittext).setText("")
        assertTrue(helper.validateForm())
    }
}
