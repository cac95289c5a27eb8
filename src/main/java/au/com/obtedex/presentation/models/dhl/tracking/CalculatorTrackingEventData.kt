package au.com.obtedex.presentation.models.dhl.tracking

import au.com.obtedex.common.websiteconfig.DomainHomeLoansUTMParams

/** A calculator screen viewed or its call-to-action tapped, with where it was shown. */
data class CalculatorTrackingEventData(
    val calculator: String,
    val interactionCta: String,
    val displayPosition: String,
    val utmParams: DomainHomeLoansUTMParams? = null,
    val urlCTA: String? = null
) {
    /** The form screen's names: the calculator's type and the title of its button. */
    constructor(calculatorType: String, buttonTitle: String, displayPosition: String) :
        this(calculator = calculatorType, interactionCta = buttonTitle, displayPosition = displayPosition)

    /** The result screen's names; a viewed event has no call-to-action message. */
    constructor(
        view_type: String,
        utmParamsHomeloans: DomainHomeLoansUTMParams? = null,
        displayPosition: String,
        cta_display_message: String = "",
        urlCTA: String? = null,
    ) : this(
        calculator = view_type,
        interactionCta = cta_display_message,
        displayPosition = displayPosition,
        utmParams = utmParamsHomeloans,
        urlCTA = urlCTA,
    )
}
