/*
 * Holds one tracking event's values as an immutable EventTrackingRecord that carries a list of
 * module strings.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

/**
 * featureFlags defaults to an empty map, but modules has no default and cannot be null.
 */
data class ViewEndOfHomeScreenEventRecord(
    val eventType: EventTrackingType,
    override val superProperties: SuperProperties?,
    override val featureFlags: Map<String, Any?> = emptyMap(),
    val modules: List<String>,
) : EventTrackingRecord
