/*
 * Holds one immutable snapshot of the enquiry form for a listing: the offered and chosen points,
 * the typed field values, which fields and the agreement show errors, and progress. Since it is a
 * data class, a state change is a new copy, and equality compares every field.
 */
package au.com.obtedex.feature.propertydetails.common

import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.feature.propertydetails.viewmodel.EnquiryFormViewModel
import com.valdavio.domain.basefeature.pojo.adapter.EnquiryPoint
import com.valdavio.domain.lite.enquiry.EnquiryField

/**
 * showMessageField is the only property with a default (false), so callers may leave it out.
 */
data class EnquiryFormViewModelImpl(
    override val showForm: Boolean,
    override val address: String?,
    override val points: List<EnquiryPoint>,
    override val pointsSelected: Set<EnquiryPoint>,
    override val fieldUserValue: Map<EnquiryField, String>,
    override val showFieldError: Set<EnquiryField>,
    override val showAgreement: Boolean,
    override val showAgreementChecked: Boolean,
    override val showAgreementError: Boolean,
    override val showProgress: Boolean,
    override val shouldAutoFillEnquiryMessage: Boolean,
    override val item: Listing,
    override val showMessageField: Boolean = false
) : EnquiryFormViewModel
