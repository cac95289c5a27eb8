package au.com.obtedex.feature.projectdetails.viewmodel

import au.com.obtedex.feature.propertydetails.viewmodel.EnquiryFormViewModel

/** The enquiry form of a project's brochure request: an enquiry form with its own title, button and brochure. */
interface BrochureEnquiryFormViewModel : EnquiryFormViewModel {
    val formTitle: String
    val submitButtonText: String
    val brochureUrl: String?
}
