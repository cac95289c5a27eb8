/*
 * Holds a DomainEvent for EventRecord along with a Listing that may be null.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.trackingv2.core.DomainEvent

internal data class MapViewImpressionEvent(
    private val mapViewImpressionEvent: DomainEvent,
    val listing: Listing?
) : EventRecord(mapViewImpressionEvent)
