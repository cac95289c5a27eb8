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
) : EventTrackingRecord
