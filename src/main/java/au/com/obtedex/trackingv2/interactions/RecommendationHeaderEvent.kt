/*
 * Wraps a DomainEvent for EventRecord with a Listing.ListingType that may be null.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.trackingv2.core.DomainEvent

data class RecommendationHeaderEvent(
    private val headerEvent: DomainEvent,
    val listingType: Listing.ListingType?
) : EventRecord(headerEvent)
