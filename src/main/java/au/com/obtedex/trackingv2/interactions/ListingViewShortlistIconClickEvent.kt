/*
 * Forwards the shortlist icon DomainEvent to EventRecord and carries only a nullable listing.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.trackingv2.core.DomainEvent

data class ListingViewShortlistIconClickEvent(private val shortlistEvent: DomainEvent, val listing: Listing?) : EventRecord(shortlistEvent)
