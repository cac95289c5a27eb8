package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

/** A listing of a home screen carousel came into view. Built with the event type as [name]; the trackers read it as [eventType]. */
data class ViewListingCarouselItemRecord(
    val name: EventTrackingType,
    override val superProperties: SuperProperties?,
    override val featureFlags: Map<String, Any?> = emptyMap(),
    val carouselName: String,
    val carouselTitle: String,
    val carouselSubtitle: String?,
    val itemCount: Int,
    val itemPosition: Int,
    val listingId: String,
    val userHasShortlisted: Boolean,
) : EventTrackingRecord {
    val eventType: EventTrackingType get() = name
}
