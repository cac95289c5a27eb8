/*
 * Only wraps a DomainEvent for EventRecord and carries no other data.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.trackingv2.core.DomainEvent

data class PropertyDetailsImpressionEvent(private val impressionEvent: DomainEvent) :
    EventRecord(impressionEvent)
