/*
 * Describes one click on an owners demand screen carousel as a data record implementing
 * EventTrackingRecord.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

/**
 * Feature flags default to an empty map; the other fields have no defaults and must be supplied.
 */
data class ClickOwnersDemandScreenCarouselEventRecord(
    val eventType: EventTrackingType,
    override val superProperties: SuperProperties?,
    override val featureFlags: Map<String, Any?> = mutableMapOf(),
    val infoPageName: String,
    val elementName: String,
    val correlationId: String
) : EventTrackingRecord
