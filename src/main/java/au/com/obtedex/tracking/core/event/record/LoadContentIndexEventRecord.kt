package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

/**
 * [itemCount] contains the count of the number of items loaded
 */
data class LoadContentIndexEventRecord(
    val eventType: EventTrackingType,
    override val superProperties: SuperProperties?,
    override val featureFlags: Map<String, Any?> = emptyMap(),
    val itemCount: Int
) : EventTrackingRecord
