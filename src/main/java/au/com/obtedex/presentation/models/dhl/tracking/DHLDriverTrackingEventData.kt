package au.com.obtedex.presentation.models.dhl.tracking

import au.com.obtedex.common.websiteconfig.DomainHomeLoansUTMParams

/** A home loans prompt (a "driver") seen or tapped elsewhere in the app. */
data class DHLDriverTrackingEventData(
    val entryPoint: String,
    val interactionCta: String,
    val mainCardTitle: String? = null,
    val utmParams: DomainHomeLoansUTMParams? = null
)
