/*
 * Holds a swipe on a map listing card: the listing, which may be null, plus shortlist properties,
 * as read-only EventTrackingRecord data.
 */
package au.com.obtedex.tracking.core.event.record.shortlist

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.BaseListing
import au.com.obtedex.tracking.core.event.record.ViewShortlistProperties

/**
 * Only listing and superProperties accept null; viewShortlistProperties and featureFlags must
 * always be supplied.
 */
data class SwipeMapListingCardEventRecord(
    private val eventType: EventTrackingType,
    val listing: BaseListing?,
    val viewShortlistProperties: ViewShortlistProperties,
    override val featureFlags: Map<String, Any?>,
    override val superProperties: SuperProperties?
) : EventTrackingRecord
