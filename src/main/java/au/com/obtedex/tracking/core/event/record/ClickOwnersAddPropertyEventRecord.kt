/*
 * Carries one owners add property click as an EventTrackingRecord value.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

/**
 * Same shape as the local activity card record; only featureFlags has a default.
 */
data class ClickOwnersAddPropertyEventRecord(
    val eventType: EventTrackingType,
    override val superProperties: SuperProperties?,
    override val featureFlags: Map<String, Any?> = mutableMapOf(),
    val correlationId: String
) : EventTrackingRecord
