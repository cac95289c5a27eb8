/*
 * Records one home CTA tap event as an EventTrackingRecord.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

/**
 * With both defaults in place, eventType and interactionCTA are the only arguments a caller must
 * pass.
 */
data class TapTrackHomeCTAEventRecord(
    val eventType: EventTrackingType,
    override val superProperties: SuperProperties? = null,
    override val featureFlags: Map<String, Any?> = mapOf(),
    val interactionCTA: String,
) : EventTrackingRecord
