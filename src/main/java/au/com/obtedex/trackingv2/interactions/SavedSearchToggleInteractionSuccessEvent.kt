/*
 * Models a saved search toggle outcome as an EventRecord whose eventType is the given DomainEvent.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.common.model.searchservice.SearchResult
import au.com.obtedex.feature.searchupdates.network.SavedSearch
import au.com.obtedex.trackingv2.EventSourceType
import au.com.obtedex.trackingv2.core.DomainEvent

/**
 * Holds the same kinds of values as SavedSearchToggleDetails, but here savedSearch may be null,
 * and it adds an optional searchResult.
 */
data class SavedSearchToggleInteractionSuccessEvent(
    private val savedSearchAddedEvent: DomainEvent,
    val eventSourceType: EventSourceType,
    val addedSuccessEvent: Boolean,
    val savedSearch: SavedSearch?,
    val interactionCta: String?,
    val searchResult: SearchResult?
) : EventRecord(
    eventType = savedSearchAddedEvent,
)
