/*
 * Holds one search-result card coming into view: the object shown (type, optional id and child
 * listing id), its position among searchResultCount cards, and the target it links to. Three
 * getters expose target and position values under other names.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

/**
 * A listing card of the search results comes into view, at [position] (zero-based) of
 * [searchResultCount] cards.
 */
data class SearchResultCardListingViewedEventRecord(
    val eventType: EventTrackingType,
    override val featureFlags: Map<String, Any?>,
    val interactionCTA: String,
    val location: String,
    val objectType: String,
    val objectId: String?,
    val position: Int,
    val searchResultCount: Int,
    val searchMode: String?,
    override val superProperties: SuperProperties?,
    val targetId: String,
    val targetLabel: String,
    val isTopSpot: Boolean? = null,
    val childListingId: String? = null
) : EventTrackingRecord {
    /**
     * Returns targetId unchanged.
     */
    val targetEntityId: String get() = targetId
    /**
     * Returns position with no offset, so it keeps the same zero-based counting.
     */
    val positionIndex: Int get() = position
    /**
     * Paired with positionIndex: for the third of 20 cards the record reads positionIndex 2 and
     * positionTotal 20.
     */
    val positionTotal: Int get() = searchResultCount
}
