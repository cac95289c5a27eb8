/*
 * Holds one guides carousel item view event as an immutable EventTrackingRecord value.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

/**
 * Only featureFlags has a default, so each other field must be passed, with superProperties
 * allowing null.
 */
data class ViewGuidesCarouselItemEventRecord(
    val eventType: EventTrackingType,
    override val superProperties: SuperProperties?,
    override val featureFlags: Map<String, Any?> = mapOf(), // optional, defaults to an empty map
    val carouselName: String,
    val carouselTitle: String,
    val itemCount: Int,
    val itemPosition: Int,
    val guideArticleTitle: String,
) : EventTrackingRecord
