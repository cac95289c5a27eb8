package au.com.obtedex.feature.projectdetails.view

import au.com.obtedex.common.view.interactions.OnEnquiryFormClicked

/** What a project's enquiry and brochure forms report back to the project details screen. */
interface ProjectDetailsInteraction {
    val enquiryClicked: OnEnquiryFormClicked
}
