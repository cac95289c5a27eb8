package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.trackingv2.core.DomainEvent
import au.com.obtedex.presentation.models.dhl.tracking.DHLWebViewEventData

/** A home loans web page opened from the app was closed. */
class DHLWebViewClosedEventRecord(
    event: DomainEvent,
    val eventData: DHLWebViewEventData
) : EventRecord(event)
