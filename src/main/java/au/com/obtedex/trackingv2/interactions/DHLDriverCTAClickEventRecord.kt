package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.trackingv2.core.DomainEvent
import au.com.obtedex.presentation.models.dhl.tracking.DHLDriverTrackingEventData

/** The call-to-action of a home loans driver card was tapped. */
class DHLDriverCTAClickEventRecord(
    event: DomainEvent,
    val eventData: DHLDriverTrackingEventData
) : EventRecord(event)
