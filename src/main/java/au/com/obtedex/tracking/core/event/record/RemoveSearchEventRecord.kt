/*
 * Immutable record of a search being removed, identified by searchId together with the interaction
 * CTA.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

/**
 * Unlike the carousel records, superProperties and featureFlags have no defaults and must be
 * supplied.
 */
data class RemoveSearchEventRecord(
    val eventType: EventTrackingType,
    override val superProperties: SuperProperties?,
    override val featureFlags: Map<String, Any?>,
    val interactionCTA: String,
    val searchId: String,
) : EventTrackingRecord
