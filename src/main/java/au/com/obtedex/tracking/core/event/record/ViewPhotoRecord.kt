/*
 * Holds one photo view event for a listing as a data class implementing EventTrackingRecord, with
 * gallery mode, media type, source details and optional shortlist properties.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

/**
 * Its private fields are hidden from callers yet still count in equals and hashCode.
 */
data class ViewPhotoRecord(
    private val interactionCTA: String,
    val listingId: String,
    val galleryMode: String,
    val mediaType: String,
    val eventSourceDetails: String,
    private val isRecentlySold: Boolean,
    private val trackingMetaData: String?,
    override val superProperties: SuperProperties?,
    val eventType: EventTrackingType,
    override val featureFlags: Map<String, Any?>,
    val viewShortlistProperties: ViewShortlistProperties? = null,
) : EventTrackingRecord
