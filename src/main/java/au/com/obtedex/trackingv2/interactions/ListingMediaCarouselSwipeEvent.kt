/*
 * Forwards the carousel DomainEvent to EventRecord, keeping it private, and exposes only the
 * listing.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.trackingv2.core.DomainEvent

data class ListingMediaCarouselSwipeEvent(private val carouselEvent: DomainEvent, val listing: Listing) : EventRecord(carouselEvent)
