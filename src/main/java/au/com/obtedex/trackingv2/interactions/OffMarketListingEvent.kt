/*
 * Pairs a DomainEvent, handed to EventRecord, with the property details of an off-market listing.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.common.domain.interfaces.PropertyDetails
import au.com.obtedex.trackingv2.core.DomainEvent

data class OffMarketListingEvent(
    private val events: DomainEvent,
    val propertyDetails: PropertyDetails
) : EventRecord(events)
