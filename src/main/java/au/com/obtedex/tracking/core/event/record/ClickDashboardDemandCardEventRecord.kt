/*
 * Carries one dashboard demand card click as an EventTrackingRecord value.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

/**
 * Only featureFlags has a default, an empty map; hasResult and correlationId must be passed.
 */
data class ClickDashboardDemandCardEventRecord(
    val eventType: EventTrackingType,
    override val superProperties: SuperProperties?,
    override val featureFlags: Map<String, Any?> = mutableMapOf(),
    val hasResult: Boolean,
    val correlationId: String
) : EventTrackingRecord
