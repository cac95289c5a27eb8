package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.trackingv2.core.DomainEvent
import au.com.obtedex.presentation.models.dhl.tracking.CalculatorTrackingEventData

/** A call-to-action inside a home loans calculator was tapped. */
class DHLCalculatorCTAClickEventRecord(
    event: DomainEvent,
    val eventData: CalculatorTrackingEventData
) : EventRecord(event)
