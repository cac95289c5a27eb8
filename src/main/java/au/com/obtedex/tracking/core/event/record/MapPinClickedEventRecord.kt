package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

/** The user tapped the map pin of [listing] on the search results map. */
data class MapPinClickedEventRecord(
    val eventType: EventTrackingType,
    override val featureFlags: Map<String, Any?>,
    override val superProperties: SuperProperties?,
    val listing: BaseListing?,
    val displayMode: String,
    val searchMapLockStatus: String,
    val trackingMetaData: String?,
    val isRecentlySold: Boolean = false,
    val listingId: String? = null,
    val listingPosition: Int? = null,
    val viewShortlistProperties: ViewShortlistProperties? = null,
) : EventTrackingRecord {
    /** A pin tapped on the shortlist map, as the shortlist screen's helper gives it: pins show only on the map, which never locks there. */
    constructor(
        eventType: EventTrackingType, featureFlags: Map<String, Any?>, superProperties: SuperProperties?, baseListing: BaseListing?,
        listingId: String?, listingPosition: Int?, viewShortlistProperties: ViewShortlistProperties?,
    ) : this(
        eventType = eventType, featureFlags = featureFlags, superProperties = superProperties, listing = baseListing,
        displayMode = "Map", searchMapLockStatus = "Unlocked", trackingMetaData = null, listingId = listingId,
        listingPosition = listingPosition, viewShortlistProperties = viewShortlistProperties,
    )
}
