package au.com.obtedex.common.view.interactions

import au.com.obtedex.common.domain.interfaces.PropertyDetails
import com.valdavio.domain.basefeature.pojo.adapter.EnquiryPoint

/** The user acted on an enquiry form: its links, consent, topics and send buttons. */
interface OnEnquiryFormClicked {

    /** Opens the agent's own enquiry page at [url] for the listing. */
    fun onPostEnquiryClicked(url: String, listingId: Long)

    /** Shows the privacy dialog; its positive button opens [privacyUrl]. */
    fun onEnquiryPrivacyClicked(
        title: String,
        message: String,
        positiveButton: String,
        negativeButton: String,
        privacyUrl: String,
    )

    fun onEnquiryOnlineSafetyTipsClicked(safetyTipsUrl: String)

    fun onEnquiryPrivacyConsentClicked(checked: Boolean)

    fun onEnquiryPointSelectionChanged(point: EnquiryPoint, isSelected: Boolean)

    fun onSubmitClicked(
        topics: Set<EnquiryPoint>,
        message: String?,
        name: String,
        email: String,
        phone: String,
        postcode: String,
        userConsents: Boolean,
        propertyDetails: PropertyDetails,
    )

    /** Opens the form again after an enquiry was sent. */
    fun onSendAnotherEnquiryClicked() = Unit

    /** Shows or hides the form's message field. */
    fun onShowMessageFieldClicked(shouldShow: Boolean) = Unit

    /**
     * Sends a project's brochure request. Only forms that offer a brochure handle it; the others
     * have no such button and leave it empty.
     */
    fun onGetBrochureClicked(
        topics: Set<EnquiryPoint>,
        message: String? = null,
        name: String,
        email: String,
        phone: String,
        postcode: String,
        privacyConsent: Boolean,
        listingId: Long,
        brochureUrl: String?,
    ) = Unit
}
