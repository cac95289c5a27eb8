package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.trackingv2.core.DomainEvent
import au.com.obtedex.presentation.models.CalculatorsCTATrackingEventData

/** A calculator was picked from the home loans calculators menu. */
class DHLCalculatorsMenuCTAClickEventRecord(
    event: DomainEvent,
    val eventData: CalculatorsCTATrackingEventData
) : EventRecord(event)
