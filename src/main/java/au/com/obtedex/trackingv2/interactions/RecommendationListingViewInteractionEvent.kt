/*
 * Models a recommendation listing interaction as an EventRecord whose eventType is the passed
 * DomainEvent.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.common.model.searchservice.SearchResult
import au.com.obtedex.trackingv2.core.DomainEvent

/**
 * Every field except interactionType may be null, and the private ones still take part in the
 * generated equals, hashCode and toString.
 */
data class RecommendationListingViewInteractionEvent(
    private val interactionType: DomainEvent,
    val listing: Listing?,
    val position: Int?,
    private val total: Long?,
    val recommendationTracking: String?,
    val searchResult: SearchResult?
) : EventRecord(
    eventType = interactionType,
)
