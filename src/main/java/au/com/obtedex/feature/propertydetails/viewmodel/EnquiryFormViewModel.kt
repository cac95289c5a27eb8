/*
 * Declares the enquiry form's state: the points offered and those picked, the user's text per
 * field, which fields and the agreement show errors, the agreement's visibility and tick,
 * progress, the message field, autofill, and the listing.
 */
package au.com.obtedex.feature.propertydetails.viewmodel

import au.com.obtedex.common.domain.interfaces.Listing
import com.valdavio.domain.basefeature.pojo.adapter.EnquiryPoint
import com.valdavio.domain.lite.enquiry.EnquiryField

interface EnquiryFormViewModel {
    val showForm: Boolean
    val address: String?
    val points: List<EnquiryPoint>
    val pointsSelected: Set<EnquiryPoint>
    val fieldUserValue: Map<EnquiryField, String>
    val showFieldError: Set<EnquiryField>
    val showAgreement: Boolean
    val showAgreementChecked: Boolean
    val showAgreementError: Boolean
    val showProgress: Boolean
    val shouldAutoFillEnquiryMessage: Boolean
    val item: Listing
    val showMessageField: Boolean
}
