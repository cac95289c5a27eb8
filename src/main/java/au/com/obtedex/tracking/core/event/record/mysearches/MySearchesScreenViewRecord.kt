/*
 * Holds the values of one screen-view tracking event as an immutable data record, with shared
 * super properties and feature flags alongside the screen's own search counts and ids.
 */
package au.com.obtedex.tracking.core.event.record.mysearches

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

/**
 * eventType is private, so callers cannot read it, but it still takes part in equals, hashCode,
 * toString and copy.
 */
data class MySearchesScreenViewRecord(
    override val superProperties: SuperProperties?,
    private val eventType: EventTrackingType,
    override val featureFlags: Map<String, Any?>,
    val searchComponent: String,
    val searchCount: Int,
    val searchSavedCount: Int,
    val searchIds: List<String>,
) : EventTrackingRecord {
}
