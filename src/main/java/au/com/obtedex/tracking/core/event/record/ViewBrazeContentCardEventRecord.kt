/*
 * Holds the fields recorded when a content card is viewed, as an EventTrackingRecord.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

/**
 * featureFlags defaults to an empty map, so callers may omit it; campaign is nullable but has no
 * default.
 */
data class ViewBrazeContentCardEventRecord(
    val eventType: EventTrackingType,
    override val superProperties: SuperProperties?,
    override val featureFlags: Map<String, Any?> = emptyMap(),
    val headerText: String,
    val cardDesign: String,
    val campaign: String?
) : EventTrackingRecord
