/*
 * Carries one value-card tap event, implementing EventTrackingRecord.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

/**
 * hasResult and correlationId are non-null and have no defaults, so every caller must supply both.
 */
data class TapOwnersValueCardEventRecord(
    val eventType: EventTrackingType,
    override val superProperties: SuperProperties?,
    override val featureFlags: Map<String, Any?> = mutableMapOf(),
    val hasResult: Boolean,
    val correlationId: String,
) : EventTrackingRecord
