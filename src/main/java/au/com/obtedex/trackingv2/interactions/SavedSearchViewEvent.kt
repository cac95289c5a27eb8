/*
 * Records a saved search view as an EventRecord typed by the passed DomainEvent, with optional
 * criteria and the recent and saved search counts.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.common.model.searchservice.SearchCriteria
import au.com.obtedex.trackingv2.core.DomainEvent

data class SavedSearchViewEvent(
    private val savedSearchViewEvent: DomainEvent,
    val searchCriteria: SearchCriteria?,
    val recentSearchCount: Int,
    val savedSearchCount: Int
) : EventRecord(
    eventType = savedSearchViewEvent,
)
