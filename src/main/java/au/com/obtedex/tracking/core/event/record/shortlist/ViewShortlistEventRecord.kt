/*
 * The plainest shortlist record: just shortlist properties plus the flags and super properties
 * EventTrackingRecord requires, all read-only.
 */
package au.com.obtedex.tracking.core.event.record.shortlist

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.ViewShortlistProperties

/**
 * Two instances are equal only when eventType also matches, even though it is private.
 */
data class ViewShortlistEventRecord(
    private val eventType: EventTrackingType,
    val viewShortlistProperties: ViewShortlistProperties,
    override val featureFlags: Map<String, Any?>,
    override val superProperties: SuperProperties?
) : EventTrackingRecord
