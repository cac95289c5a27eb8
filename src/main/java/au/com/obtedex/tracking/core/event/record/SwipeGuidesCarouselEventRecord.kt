/*
 * Declares an immutable tracking record describing a carousel by name, title and item count.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

/**
 * itemCount is an unchecked Int; only featureFlags has a default.
 */
data class SwipeGuidesCarouselEventRecord(
    val eventType: EventTrackingType,
    override val superProperties: SuperProperties?,
    override val featureFlags: Map<String, Any?> = emptyMap(),
    val carouselName: String,
    val carouselTitle: String,
    val itemCount: Int,
) : EventTrackingRecord
