package au.com.obtedex.presentation.models.dhl.tracking

import au.com.obtedex.common.websiteconfig.DomainHomeLoansUTMParams

/** A home loans web page closed: where it was opened from, how it closed and how long it was open. */
data class DHLWebViewEventData(
    val entryPoint: String?,
    val interactionCta: String?,
    val closedType: String?,
    val webviewDestination: String?,
    val webviewURL: String?,
    val utmParams: DomainHomeLoansUTMParams? = null,
    val timeWebviewOpen: Long? = null
)
