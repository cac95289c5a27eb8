/*
 * Records a click on a My Searches item as an EventRecord, with the DomainEvent defaulting to
 * SavedSearchConsts.RECENT_SEARCH_ITEM.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.common.model.searchservice.SearchCriteria
import au.com.obtedex.trackingv2.SavedSearchConsts
import au.com.obtedex.trackingv2.core.DomainEvent

/**
 * Only itemPosition is required; every other field defaults to null. Because this is a data class,
 * equality and copy also cover the private events property.
 */
data class HomeScreenMySearchesItemClickEvent(
    private val events: DomainEvent = SavedSearchConsts.RECENT_SEARCH_ITEM,
    val itemPosition: Int,
    val itemType: String? = null,
    val interactionCta: String? = null,
    val savedSearchName: String? = null,
    val savedSearchId: String? = null,
    val savedSearchType: String? = null,
    val hasAlertEnabled: Boolean? = null,
    val hasNewListings: Boolean? = null,
    val newListingCount: Int? = null,
    val searchMode: String? = null,
    val criteria: SearchCriteria? = null
) : EventRecord(events)
