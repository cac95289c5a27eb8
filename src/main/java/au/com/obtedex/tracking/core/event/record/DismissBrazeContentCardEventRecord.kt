/*
 * Records the dismissal of a Braze content card as an EventTrackingRecord, keeping the card's
 * header text, design and campaign.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

/**
 * campaign may be null but has no default, so callers must pass it explicitly. featureFlags
 * defaults to an empty map.
 */
data class DismissBrazeContentCardEventRecord(
    val eventType: EventTrackingType,
    override val superProperties: SuperProperties?,
    override val featureFlags: Map<String, Any?> = mapOf(),
    val headerText: String,
    val cardDesign: String,
    val campaign: String?,
) : EventTrackingRecord
