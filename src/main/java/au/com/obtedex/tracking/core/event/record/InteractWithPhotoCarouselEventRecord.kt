package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

/** The user swipes or taps the photo carousel of a listing card. */
data class InteractWithPhotoCarouselEventRecord(
    val eventType: EventTrackingType,
    override val featureFlags: Map<String, Any?>,
    override val superProperties: SuperProperties?,
    val displayMode: String,
    val trackingMetaData: String?,
    val interaction: String,
    val isRecentlySold: Boolean,
    val listing: BaseListing?,
    val eventSourceDetailsString: String
) : EventTrackingRecord
