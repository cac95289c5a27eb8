package au.com.obtedex.presentation.models.dhl.tracking

import au.com.obtedex.common.websiteconfig.DomainHomeLoansUTMParams

/** A calculator screen viewed or its call-to-action tapped, with where it was shown. */
data class CalculatorTrackingEventData(
    val calculator: String,
    val interactionCta: String,
    val displayPosition: String,
    val utmParams: DomainHomeLoansUTMParams? = null,
    val urlCTA: String? = null
)
