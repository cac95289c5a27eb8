package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

/** A home screen listing carousel was swiped. Built with the event type as [name]; the trackers read it as [eventType]. */
data class SwipeListingCarouselEventRecord(
    val name: EventTrackingType,
    override val superProperties: SuperProperties?,
    override val featureFlags: Map<String, Any?> = emptyMap(),
    val carouselName: String,
    val carouselTitle: String,
    val carouselSubtitle: String?,
    val itemCount: Int,
    val listingId: List<String>,
) : EventTrackingRecord {
    val eventType: EventTrackingType get() = name
}
