/*
 * Captures a search outcome for tracking: the criteria used and the result returned, either of
 * which may be null, plus the domain event.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.common.model.searchservice.SearchCriteria
import au.com.obtedex.common.model.searchservice.SearchResult
import au.com.obtedex.trackingv2.core.DomainEvent

data class SearchResultEvent(private val status: DomainEvent,
                             val searchCriteria: SearchCriteria?,
                             val searchResult: SearchResult?) : EventRecord(status)
