/*
 * Wraps a DomainEvent with an off-market property, its position and a property count held as a
 * String.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.common.domain.interfaces.OffMarketPropertyDetails
import au.com.obtedex.trackingv2.core.DomainEvent

data class OffMarketDigestItemImpressionEvent(
    private val events: DomainEvent,
    val propertyDetails: OffMarketPropertyDetails,
    val position: Int,
    val noOfProperties: String
) : EventRecord(events)
