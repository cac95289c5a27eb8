/*
 * Carries one property-goals alert tap event, implementing EventTrackingRecord, and offers a
 * second constructor that takes the alert text under a different name.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

/**
 * eventType is private, so other code cannot read it, but it still takes part in the generated
 * equals, hashCode and toString.
 */
data class TapPropertyGoalsAlertEventRecord(
    private val eventType: EventTrackingType,
    override val featureFlags: Map<String, Any?> = mutableMapOf(),
    override val superProperties: SuperProperties? = null,
    val alertTitle: String,
    val alertType: String,
    val alertAction: String,
) : EventTrackingRecord {
    /**
     * Puts trackingDataId into eventType and alertInteraction into alertTitle, and leaves
     * featureFlags at its default empty map.
     */
    constructor(
        trackingDataId: EventTrackingType, superProperties: SuperProperties? = null, alertInteraction: String,
        alertType: String, alertAction: String,
    ) : this(eventType = trackingDataId, superProperties = superProperties, alertTitle = alertInteraction,
        alertType = alertType, alertAction = alertAction)
}
