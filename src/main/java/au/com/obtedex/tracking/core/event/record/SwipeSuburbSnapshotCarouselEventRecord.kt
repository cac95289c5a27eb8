/*
 * Declares an immutable tracking record describing a carousel by name, title, subtitle and item
 * count.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

/**
 * Same fields as the guides carousel record plus a required carouselSubtitle string.
 */
data class SwipeSuburbSnapshotCarouselEventRecord(
    val eventType: EventTrackingType,
    override val superProperties: SuperProperties?,
    override val featureFlags: Map<String, Any?> = emptyMap(),
    val carouselName: String,
    val carouselTitle: String,
    val carouselSubtitle: String,
    val itemCount: Int,
) : EventTrackingRecord
