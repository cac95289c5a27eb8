package au.com.obtedex.trackingv2.data

import au.com.obtedex.common.domain.interfaces.Listing

/** A project's new-lot alert was asked for: the project and what its button offered. */
data class ProjectDetailsNewAlertDataTracking(
    val projectDetails: Listing,
    val ctaEnquiryType: CtaEnquiryType,
)
