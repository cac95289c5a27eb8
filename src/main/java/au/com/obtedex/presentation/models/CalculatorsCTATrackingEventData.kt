package au.com.obtedex.presentation.models

/** A calculator picked on the calculators menu: which calculator and the tapped label. */
data class CalculatorsCTATrackingEventData(
    val calculator: String,
    val interactionCta: String
)
