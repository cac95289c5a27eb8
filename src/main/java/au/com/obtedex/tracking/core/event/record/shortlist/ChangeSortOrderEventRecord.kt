/*
 * Carries one sort-order change event as an immutable EventTrackingRecord, with optional shortlist
 * view properties and an optional metadata string.
 */
package au.com.obtedex.tracking.core.event.record.shortlist

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.ViewShortlistProperties

/**
 * viewShortlistProperties has a default but featureFlags after it does not, so a caller that omits
 * it must pass featureFlags and superProperties by name.
 */
data class ChangeSortOrderEventRecord(
    val eventType: EventTrackingType,
    val interactionCTA: String,
    val viewShortlistProperties: ViewShortlistProperties? = null,
    override val featureFlags: Map<String, Any?>,
    override val superProperties: SuperProperties?,
    val trackingMetaData: String? = null
) : EventTrackingRecord
