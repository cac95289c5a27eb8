/*
 * Carries the values for one search event as an immutable record that can be passed wherever an
 * EventTrackingRecord is expected.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

/**
 * featureFlags and locationCount have no default and must be passed, though locationCount may be
 * null; subCategory1 and location both default to "Locations".
 */
data class TypeAheadClickSearchEventRecord(
        val eventType: EventTrackingType,
        override val featureFlags: Map<String, Any?>,
        override val superProperties: SuperProperties? = null,
        val locationsSearched: List<String> = listOf(),
        val locationCount: Int?,
        val subCategory1: String = "Locations",
        val location: String = "Locations"
) : EventTrackingRecord
