/*
 * Holds one listing-carousel view event as a data class implementing EventTrackingRecord, with
 * carousel labels, an item count and the shown listing ids.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

data class ViewListingCarouselRecord(
    val name: EventTrackingType,
    override val superProperties: SuperProperties?,
    override val featureFlags: Map<String, Any?> = emptyMap(),
    val carouselName: String,
    val carouselTitle: String,
    val carouselSubtitle: String?,
    val itemCount: Int,
    val listingId: List<String>,
) : EventTrackingRecord {
    /**
     * Returns name unchanged, so eventType and name always agree.
     */
    val eventType: EventTrackingType get() = name
}
