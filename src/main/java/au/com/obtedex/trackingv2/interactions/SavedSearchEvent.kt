/*
 * Wraps a saved search interaction as an EventRecord whose eventType is the given DomainEvent.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.common.model.searchservice.SearchCriteria
import au.com.obtedex.trackingv2.core.DomainEvent

/**
 * Only searchCriteria may be null, so the counts, result sizes and lastSearchScreen must always be
 * supplied.
 */
data class SavedSearchEvent(
    private val savedSearchEvent: DomainEvent,
    val searchCriteria: SearchCriteria?,
    val recentSearchCount: Int,
    val savedSearchCount: Int,
    val resultReturned: Long,
    val resultTotal: Long,
    val lastSearchScreen: String
) : EventRecord(
    eventType = savedSearchEvent,
)
