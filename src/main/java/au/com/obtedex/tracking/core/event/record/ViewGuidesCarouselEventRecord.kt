/*
 * Holds one tracking event's carousel name, title and article list as an immutable
 * EventTrackingRecord.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

/**
 * itemCount is passed in on its own and is not computed from carouselArticle, so the two values
 * can differ.
 */
data class ViewGuidesCarouselEventRecord(
    val eventType: EventTrackingType,
    override val superProperties: SuperProperties?,
    override val featureFlags: Map<String, Any?> = emptyMap(),
    val itemCount: Int,
    val carouselArticle: List<String>,
    val carouselName: String,
    val carouselTitle: String
) : EventTrackingRecord
