/*
 * Carries one apply-filter event as an immutable value that meets EventTrackingRecord through its
 * featureFlags and superProperties properties.
 */
package au.com.obtedex.tracking.core.event.record.shortlist

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.ViewShortlistProperties

/**
 * There is no listing field and no default values, so every argument must be supplied, though
 * superProperties may be null.
 */
data class ApplyFilterEventRecord(
    val eventType: EventTrackingType,
    val interactionCTA: String,
    val viewShortlistProperties: ViewShortlistProperties,
    override val featureFlags: Map<String, Any?>,
    override val superProperties: SuperProperties?
) : EventTrackingRecord
