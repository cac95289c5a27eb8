package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

/** The user opened the search filters from [interactionCTA]. */
data class OpenFiltersEventRecord(
    val eventType: EventTrackingType,
    override val featureFlags: Map<String, Any?>,
    override val superProperties: SuperProperties?,
    val trackingMetaData: String?,
    val interactionCTA: String,
    val displayMode: String,
    val searchMapLockStatus: String,
) : EventTrackingRecord
