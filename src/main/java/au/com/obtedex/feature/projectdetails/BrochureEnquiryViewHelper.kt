/*
 * Turns BrochureEnquiryFormData into the brochure form's view model. Most values are copied across
 * unchanged, but the brochure link and the address are taken from the item only when it is a
 * ProjectDetails and are null otherwise. The private implementation fixes showForm to true, points
 * to an empty list and autofill to false through defaults, so callers of
 * createEnquiryFormViewModel cannot change those values.
 */
package au.com.obtedex.feature.projectdetails

import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.common.domain.interfaces.ProjectDetails
import au.com.obtedex.feature.projectdetails.viewmodel.BrochureEnquiryFormViewModel
import com.valdavio.domain.basefeature.pojo.adapter.EnquiryPoint
import com.valdavio.domain.lite.enquiry.EnquiryField

/** Builds the brochure request form of a project; the brochure is the project listing's own. */
object BrochureEnquiryViewHelper {

    fun createEnquiryFormViewModel(data: BrochureEnquiryFormData): BrochureEnquiryFormViewModel =
        BrochureEnquiryFormViewModelImpl(
            formTitle = data.formTitle,
            submitButtonText = data.submitButtonText,
            brochureUrl = (data.item as? ProjectDetails)?.brochureUrl,
            address = (data.item as? ProjectDetails)?.let { it.displayAddress ?: it.fullAddress },
            pointsSelected = data.pointsSelected,
            fieldUserValue = data.fieldUserValue,
            showFieldError = data.showFieldError,
            showAgreement = data.showAgreement,
            showAgreementChecked = data.showAgreementChecked,
            showAgreementError = data.showAgreementError,
            showProgress = data.showProgress,
            item = data.item,
            showMessageField = data.showMessageField,
        )

    /**
     * As a data class, two view models built from equal inputs compare equal and share a hashCode.
     */
    private data class BrochureEnquiryFormViewModelImpl(
        override val formTitle: String,
        override val submitButtonText: String,
        override val brochureUrl: String?,
        override val address: String?,
        override val pointsSelected: Set<EnquiryPoint>,
        override val fieldUserValue: Map<EnquiryField, String>,
        override val showFieldError: Set<EnquiryField>,
        override val showAgreement: Boolean,
        override val showAgreementChecked: Boolean,
        override val showAgreementError: Boolean,
        override val showProgress: Boolean,
        override val item: Listing,
        override val showMessageField: Boolean,
        override val showForm: Boolean = true,
        override val points: List<EnquiryPoint> = emptyList(),
        override val shouldAutoFillEnquiryMessage: Boolean = false,
    ) : BrochureEnquiryFormViewModel
}
