/*
 * Wraps a DomainEvent with the shared listing's details and the name of the sharing app, which may
 * be null.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.common.domain.interfaces.PropertyDetails
import au.com.obtedex.trackingv2.core.DomainEvent

data class OffMarketListingSharedEvent(
    private val events: DomainEvent,
    private val propertyDetails: PropertyDetails,
    val sharedApp: String?
) : EventRecord(events)
