/*
 * Holds a street view preview event with the same eleven fields as the click record, and meets
 * EventTrackingRecord through superProperties and featureFlags.
 */
package au.com.obtedex.tracking.core.event.record.streetview

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.BaseListing

/**
 * listingId is required, while listing, adType, trackingMetaData and superProperties may be null;
 * the featureFlags map itself is non-null, though its values may be null.
 */
data class ViewStreetViewPreviewRecord(
    val interactionCTA: String,
    val listingId: String,
    val galleryMode: String,
    val eventSourceDetails: String,
    val isRecentlySold: Boolean,
    val trackingMetaData: String?,
    override val superProperties: SuperProperties?,
    val eventType: EventTrackingType,
    override val featureFlags: Map<String, Any?>,
    val listing: BaseListing?,
    val adType: String?
) : EventTrackingRecord
