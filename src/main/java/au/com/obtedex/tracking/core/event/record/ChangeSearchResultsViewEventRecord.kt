package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

/** The search results switch between their list and map views. */
data class ChangeSearchResultsViewEventRecord(
    val eventType: EventTrackingType,
    override val featureFlags: Map<String, Any?>,
    override val superProperties: SuperProperties?,
    val trackingMetaData: String?,
    val currentDisplayMode: String,
    val targetDisplayMode: String,
    val searchMapLockStatus: String,
    val interaction: String
) : EventTrackingRecord
