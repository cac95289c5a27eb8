/*
 * Carries one appointment event as an immutable EventTrackingRecord, recording the listing, the
 * interaction, the booking system string and optional shortlist view properties.
 */
package au.com.obtedex.tracking.core.event.record.shortlist

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.BaseListing
import au.com.obtedex.tracking.core.event.record.ViewShortlistProperties

/**
 * Unlike in the sort-order record, the nullable viewShortlistProperties has no default, so callers
 * must pass it explicitly, even as null; bookingSystem is a required non-null String.
 */
data class MakeAppointmentEventRecord(
    val eventType: EventTrackingType,
    val listing: BaseListing?,
    val interactionCTA: String,
    val bookingSystem: String,
    val viewShortlistProperties: ViewShortlistProperties?,
    override val featureFlags: Map<String, Any?>,
    override val superProperties: SuperProperties?
) : EventTrackingRecord
