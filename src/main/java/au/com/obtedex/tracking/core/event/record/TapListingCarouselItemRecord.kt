/*
 * Holds a tap on one listing of a home screen carousel. It records the carousel's name, title and
 * optional subtitle, the control used, the item's position among itemCount items, the listing id
 * and whether the user had shortlisted it. Four optional GA4 parameter groups default to null.
 * superProperties has no default and must be passed, while featureFlags falls back to an empty
 * map.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ElementParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.InfoParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ListingParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.PropertyParameters

/** A listing of a home screen carousel was tapped. Built with the event type as [name]; the trackers read it as [eventType]. */
data class TapListingCarouselItemRecord(
    val name: EventTrackingType,
    override val superProperties: SuperProperties?,
    override val featureFlags: Map<String, Any?> = emptyMap(),
    val carouselName: String,
    val carouselTitle: String,
    val carouselSubtitle: String?,
    val interactionCTA: String,
    val itemCount: Int,
    val itemPosition: Int,
    val listingId: String,
    val userHasShortlisted: Boolean,
    val elementParameters: ElementParameters? = null,
    val infoParameters: InfoParameters? = null,
    val listingParameters: ListingParameters? = null,
    val propertyParameters: PropertyParameters? = null,
) : EventTrackingRecord {
    /**
     * A getter over name, so code that reads eventType on other records can read this one the same
     * way. Being a body property, it is not part of equals or copy, while name is.
     */
    val eventType: EventTrackingType get() = name
}
