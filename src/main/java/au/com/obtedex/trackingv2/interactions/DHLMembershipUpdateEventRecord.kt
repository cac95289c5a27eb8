package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.trackingv2.core.DomainEvent
import au.com.obtedex.presentation.models.dhl.tracking.DHLMembershipTrackingEventData

/** The user's home loans membership changed. */
class DHLMembershipUpdateEventRecord(
    event: DomainEvent,
    val eventData: DHLMembershipTrackingEventData
) : EventRecord(event)
