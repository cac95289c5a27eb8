/*
 * Forwards the impression DomainEvent to EventRecord and carries an optional listing, position and
 * Long total, each nullable.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.trackingv2.core.DomainEvent

data class ListingViewImpressionEvent(private val impressionType: DomainEvent, val listing: Listing?, val position: Int?, val total: Long?) : EventRecord(impressionType)
