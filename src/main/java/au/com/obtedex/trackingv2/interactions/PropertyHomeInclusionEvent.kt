/*
 * Wraps a DomainEvent for EventRecord with a non-null feature string.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.trackingv2.core.DomainEvent

data class PropertyHomeInclusionEvent(
    private val events: DomainEvent,
    val feature: String
) : EventRecord(events)
