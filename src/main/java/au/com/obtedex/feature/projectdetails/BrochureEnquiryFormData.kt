package au.com.obtedex.feature.projectdetails

import au.com.obtedex.common.domain.interfaces.Listing
import com.valdavio.domain.basefeature.pojo.adapter.EnquiryPoint
import com.valdavio.domain.lite.enquiry.EnquiryField

/** What the project details screen knows when the user asks for a project's brochure. */
data class BrochureEnquiryFormData(
    val formTitle: String,
    val submitButtonText: String,
    val showAgreement: Boolean,
    val pointsSelected: Set<EnquiryPoint>,
    val fieldUserValue: Map<EnquiryField, String>,
    val showFieldError: Set<EnquiryField>,
    val item: Listing,
    val showAgreementChecked: Boolean,
    val showAgreementError: Boolean,
    val showProgress: Boolean,
    val showMessageField: Boolean,
)
