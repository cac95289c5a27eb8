/*
 * Carries one directions click event as an immutable EventTrackingRecord that links the
 * interaction to a listing and the shortlist view properties.
 */
package au.com.obtedex.tracking.core.event.record.shortlist

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.BaseListing
import au.com.obtedex.tracking.core.event.record.ViewShortlistProperties

/**
 * listing is nullable, so the event can be built without a listing, but viewShortlistProperties
 * must be present; data-class equality compares all six properties.
 */
data class ClickDirectionsEventRecord(
    val eventType: EventTrackingType,
    val listing: BaseListing?,
    val interactionCTA: String,
    val viewShortlistProperties: ViewShortlistProperties,
    override val featureFlags: Map<String, Any?>,
    override val superProperties: SuperProperties?
) : EventTrackingRecord
