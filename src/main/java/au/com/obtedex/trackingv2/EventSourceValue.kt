package au.com.obtedex.trackingv2

/** What started a flow: its [value] and the CTA tapped for it, if any. */
interface EventSourceValue {
    val value: String
    val interactionCta: String?
}
