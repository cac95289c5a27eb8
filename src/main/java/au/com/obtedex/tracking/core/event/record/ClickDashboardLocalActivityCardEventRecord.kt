/*
 * Carries one dashboard local activity card click as an EventTrackingRecord value.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

/**
 * Data class equality compares all four fields, including eventType and correlationId.
 */
data class ClickDashboardLocalActivityCardEventRecord(
    val eventType: EventTrackingType,
    override val superProperties: SuperProperties?,
    override val featureFlags: Map<String, Any?> = mutableMapOf(),
    val correlationId: String
) : EventTrackingRecord
