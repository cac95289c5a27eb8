/*
 * Holds one create-property-alert event as an EventTrackingRecord, together with the
 * call-to-action that triggered it and the search id.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

/**
 * No parameter has a default, so every value, featureFlags included, must be supplied by the
 * caller.
 */
data class CreatePropertyAlertEventRecord(
    val eventType: EventTrackingType,
    override val superProperties: SuperProperties?,
    override val featureFlags: Map<String, Any?>,
    val interactionCTA: String,
    val searchId : String,
) : EventTrackingRecord
