/*
 * Records a search bar bell icon click as an EventRecord typed by the given DomainEvent.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.common.maplist.DisplayMode
import au.com.obtedex.common.model.searchservice.SearchCriteria
import au.com.obtedex.trackingv2.core.DomainEvent

/**
 * Carries the same counts and result sizes as SavedSearchEvent, but has an optional displayMode
 * where that class has lastSearchScreen.
 */
data class SearchBarBellIconClickEvent(
    private val events: DomainEvent,
    val searchCriteria: SearchCriteria?,
    val recentSearchCount: Int,
    val savedSearchCount: Int,
    val resultReturned: Long,
    val resultTotal: Long,
    val displayMode: DisplayMode?
) : EventRecord(
    eventType = events,
)
