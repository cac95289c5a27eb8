package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

/**
 * The search results were shown in [displayMode]; the recently-sold values are null when not known.
 */
data class ViewSearchResultsEventRecord(
    val eventType: EventTrackingType,
    override val featureFlags: Map<String, Any?>,
    override val superProperties: SuperProperties?,
    val searchMapLockStatus: String,
    val displayMode: String,
    val trackingMetaData: String?,
    val shouldFetchRecentlySoldListings: Boolean? = null,
    val areRecentlySoldListingsAvailable: Boolean? = null,
    val recentlySoldListingCount: Int? = null,
) : EventTrackingRecord
