/*
 * Carries one off-market listing screen view as an immutable ScreenViewTrackingRecord. Its
 * parameter groups and metadata map default to null, so callers fill only the groups they have.
 */
package au.com.obtedex.tracking.core.screen.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.record.ga4eventparams.AgencyParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.InfoParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ListingParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.PropertyParameters
import au.com.obtedex.tracking.core.screen.ScreenTrackingType
import au.com.obtedex.tracking.core.screen.ScreenViewTrackingRecord

/**
 * superProperties has no default and follows defaulted parameters, so callers that skip groups
 * must pass it by name.
 */
data class OffMarketListingScreenViewRecord(
    val eventType: ScreenTrackingType,
    val infoParameters: InfoParameters? = null,
    val listingParameters: ListingParameters? = null,
    val agencyParameters: AgencyParameters? = null,
    val propertyParameters: PropertyParameters? = null,
    override val superProperties: SuperProperties?,
    private val trackingMetadata: Map<String, Any?>? = null
) : ScreenViewTrackingRecord
