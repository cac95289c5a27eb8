/*
 * Forwards the shortlist DomainEvent to EventRecord; position and total are private, so outside
 * code reads only the nullable listing.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.trackingv2.core.DomainEvent

data class ListingViewShortlistEvent(private val shortlistEvent: DomainEvent, val listing: Listing?, private val position: Int?, private val total: Long?) : EventRecord(shortlistEvent)
