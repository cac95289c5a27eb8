package au.com.obtedex.trackingv2

/** Where the new-properties screen was opened from (a push, My Searches...). */
data class ViewNewPropertiesSourceValue(
    override val value: String,
    override val interactionCta: String?
) : EventSourceValue
