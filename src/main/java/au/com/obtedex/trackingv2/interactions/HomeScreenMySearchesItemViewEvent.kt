/*
 * Describes a My Searches item being shown, as an EventRecord whose DomainEvent defaults to
 * HomeScreenEvents.MY_SEARCHES_ITEM_VIEW.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.common.model.searchservice.SearchCriteria
import au.com.obtedex.trackingv2.HomeScreenEvents
import au.com.obtedex.trackingv2.core.DomainEvent

/**
 * Unlike the click event, it has no CTA, item type or new-listing fields, and only itemPosition
 * must be supplied.
 */
data class HomeScreenMySearchesItemViewEvent(
    private val events: DomainEvent = HomeScreenEvents.MY_SEARCHES_ITEM_VIEW,
    val itemPosition: Int,
    val savedSearchName: String? = null,
    val savedSearchId: String? = null,
    val savedSearchType: String? = null,
    val hasAlertEnabled: Boolean? = null,
    val searchMode: String? = null,
    val criteria: SearchCriteria? = null
) : EventRecord(events)
