package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.businesslogic.entity.PropertyLifecycleStatus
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
    val eventSourceDetailsString: String,
    val adType: String? = null,
    val propertyLabels: List<PropertyLifecycleStatus>? = null,
    val viewShortlistProperties: ViewShortlistProperties? = null,
) : EventTrackingRecord {
    /** The carousel interaction as the shortlist screen's helper gives it: the card it happened on is its display mode. */
    constructor(
        eventType: EventTrackingType, featureFlags: Map<String, Any?>, superProperties: SuperProperties?,
        cardSource: String, recentlySold: Boolean, eventSourceDetailsString: String, adType: String?,
        propertyLabels: List<PropertyLifecycleStatus>?, baseListing: BaseListing?, viewShortlistProperties: ViewShortlistProperties?,
    ) : this(
        eventType = eventType, featureFlags = featureFlags, superProperties = superProperties, displayMode = cardSource,
        trackingMetaData = null, interaction = cardSource, isRecentlySold = recentlySold, listing = baseListing,
        eventSourceDetailsString = eventSourceDetailsString, adType = adType, propertyLabels = propertyLabels,
        viewShortlistProperties = viewShortlistProperties,
    )
}
