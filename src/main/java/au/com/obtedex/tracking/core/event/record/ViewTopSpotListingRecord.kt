package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

/** The top-spot listing of the search results is shown. */
data class ViewTopSpotListingRecord(
    val eventType: EventTrackingType,
    override val featureFlags: Map<String, Any?>,
    override val superProperties: SuperProperties?,
    val trackingMetaData: String?,
    val agencyId: String,
    val agencyName: String,
    val isRecentlySold: Boolean,
    val listingId: String,
    val interaction: String
) : EventTrackingRecord
