/*
 * An EventRecord for an impression of the new-listings view-all card, carrying its domain event
 * and an optional search result.
 */
package au.com.obtedex.trackingv2

import au.com.obtedex.common.model.searchservice.SearchResult
import au.com.obtedex.trackingv2.core.DomainEvent
import au.com.obtedex.trackingv2.interactions.EventRecord

data class NewListingsViewedAllCardImpressionEvent(
    private val events: DomainEvent,
    val searchResult: SearchResult?
) : EventRecord(events)
