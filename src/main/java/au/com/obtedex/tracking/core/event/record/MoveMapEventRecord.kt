package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

/** The user drags the search results map. */
data class MoveMapEventRecord(
    val eventType: EventTrackingType,
    override val featureFlags: Map<String, Any?>,
    override val superProperties: SuperProperties?,
    val displayMode: String,
    val trackingMetaData: String?,
    val searchMapLockStatus: String,
    val interaction: String,
    val viewShortlistProperties: ViewShortlistProperties? = null,
) : EventTrackingRecord {
    /** The shortlist map moved, as the shortlist screen's helper gives it: that map never locks. */
    constructor(
        eventType: EventTrackingType, featureFlags: Map<String, Any?>, superProperties: SuperProperties?,
        interactionCTA: String, viewShortlistProperties: ViewShortlistProperties?,
    ) : this(
        eventType = eventType, featureFlags = featureFlags, superProperties = superProperties, displayMode = "Map",
        trackingMetaData = null, searchMapLockStatus = "Unlocked", interaction = interactionCTA,
        viewShortlistProperties = viewShortlistProperties,
    )
}
