package au.com.obtedex.tracking.core.event.record.listingscreen

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.ga4eventparams.AgencyParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ElementParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.InfoParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ListingParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.PropertyParameters

/**
 * This class represents the core tracking record for adding a listing's details to the auction calendar.
 */
data class CalendarAuctionAddListingDetailsEventRecord(
    private val eventType: EventTrackingType,
    val elementParameters: ElementParameters?,
    val listingParameters: ListingParameters?,
    val agencyParameters: AgencyParameters?,
    val propertyParameters: PropertyParameters?,
    val infoParameters: InfoParameters?,
    override val superProperties: SuperProperties?,
    override val featureFlags: Map<String, Any?>,
) : EventTrackingRecord
