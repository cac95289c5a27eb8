/*
 * Pairs a scroll DomainEvent, passed up to EventRecord, with its non-null listing.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.trackingv2.core.DomainEvent

data class ListingCardScrollEvent(
        private val listingScrollEvent: DomainEvent,
        val listing: Listing) : EventRecord(listingScrollEvent)
