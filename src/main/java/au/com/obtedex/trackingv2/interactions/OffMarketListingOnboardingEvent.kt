/*
 * Pairs a DomainEvent with off-market listing details and a flag for whether it is shown the first
 * time.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.common.domain.interfaces.PropertyDetails
import au.com.obtedex.trackingv2.core.DomainEvent

data class OffMarketListingOnboardingEvent(
    private val events: DomainEvent,
    private val propertyDetails: PropertyDetails,
    val isShownFirstTime: Boolean
) : EventRecord(events)
