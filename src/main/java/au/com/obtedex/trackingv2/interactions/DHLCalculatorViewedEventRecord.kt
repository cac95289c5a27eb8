package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.trackingv2.core.DomainEvent
import au.com.obtedex.presentation.models.dhl.tracking.CalculatorTrackingEventData

/** A home loans calculator was viewed. */
class DHLCalculatorViewedEventRecord(
    event: DomainEvent,
    val eventData: CalculatorTrackingEventData
) : EventRecord(event)
