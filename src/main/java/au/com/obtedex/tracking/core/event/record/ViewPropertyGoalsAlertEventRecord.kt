/*
 * Holds the data for one property-goals alert view event, carrying the alert's title and type
 * alongside the shared super properties and feature flags.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

data class ViewPropertyGoalsAlertEventRecord(
    private val eventType: EventTrackingType,
    override val featureFlags: Map<String, Any?> = mutableMapOf(),
    override val superProperties: SuperProperties? = null,
    val alertTitle: String,
    val alertType: String,
) : EventTrackingRecord {
    /**
     * Lets callers pass the event type as trackingDataId and leave out feature flags, so
     * featureFlags falls back to a new empty mutable map.
     */
    constructor(trackingDataId: EventTrackingType, superProperties: SuperProperties? = null, alertTitle: String, alertType: String) :
        this(eventType = trackingDataId, superProperties = superProperties, alertTitle = alertTitle, alertType = alertType)
}
