/*
 * Data class pairing a DomainEvent with its tracking data; the generated equals and hashCode cover
 * both values.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.trackingv2.core.DomainEvent
import au.com.obtedex.trackingv2.data.NBNTrackingEventData

data class NBNOutboundLinkClickedEventRecord(
    private val events: DomainEvent,
    val eventData: NBNTrackingEventData
) : EventRecord(events)
