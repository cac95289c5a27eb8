/*
 * Forwards the interaction DomainEvent to EventRecord and carries listing, position, Long total
 * and a SearchResult, all nullable, so readers must null-check each.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.common.model.searchservice.SearchResult
import au.com.obtedex.trackingv2.core.DomainEvent

data class ListingViewInteractionEvent(private val interactionType: DomainEvent, val listing: Listing?, val position: Int?, val total: Long?, val searchResult: SearchResult?) : EventRecord(interactionType)
