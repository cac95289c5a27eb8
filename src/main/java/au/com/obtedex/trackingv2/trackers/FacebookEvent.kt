package au.com.obtedex.trackingv2.trackers

import android.os.Bundle

/** How the Facebook tracker logs an event: as a content view, as a purchase, or as a plain event. */
enum class FacebookEventType {
    VIEW_CONTENT,
    PURCHASE,
    OTHERS,
}

/**
 * An app event for Facebook: [rawValue] is the name Facebook receives, [valueToSum] the value
 * logged with it and [parameters] its parameters.
 */
data class FacebookEvent(
    val name: FacebookEventType,
    val rawValue: String,
    val valueToSum: Double? = null,
    val parameters: Bundle,
) {
    val eventType: FacebookEventType get() = name
    val eventName: String get() = rawValue
    val bundle: Bundle get() = parameters
}
