package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.trackingv2.core.DomainEvent
import au.com.obtedex.presentation.models.dhl.tracking.DHLDriverTrackingEventData

/** A home loans driver card was shown. */
class DHLDriverViewedEventRecord(
    event: DomainEvent,
    val eventData: DHLDriverTrackingEventData
) : EventRecord(event)
