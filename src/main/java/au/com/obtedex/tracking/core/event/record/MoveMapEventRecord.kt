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
    val interaction: String
) : EventTrackingRecord
