/*
 * Holds one search-results listing view as a data class implementing EventTrackingRecord;
 * featureFlags has no default, so every caller supplies it, and the three position fields and
 * trackingMetaData may each be null.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

data class ViewListingOnSearchResultsRecord(
    override val superProperties: SuperProperties?,
    val eventType: EventTrackingType,
    override val featureFlags: Map<String, Any?>,
    val interactionCTA: String,
    val searchResultsPosition: Int?,
    val searchResultsChildPosition: Int?,
    val searchResultsMapCardPosition: Int?,
    val searchResultsCardType: String,
    val listingId: String,
    val isRecentlySold: Boolean,
    val trackingMetaData: String?,
) : EventTrackingRecord
