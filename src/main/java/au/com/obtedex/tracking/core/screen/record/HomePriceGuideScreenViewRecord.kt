/*
 * Holds a home price guide screen view and meets ScreenViewTrackingRecord through superProperties,
 * bundling the info, property and listing parameter groups with a photo type.
 */
package au.com.obtedex.tracking.core.screen.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.record.ga4eventparams.InfoParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ListingParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.PropertyParameters
import au.com.obtedex.tracking.core.screen.ScreenTrackingType
import au.com.obtedex.tracking.core.screen.ScreenViewTrackingRecord

/**
 * No parameter has a default, so callers pass all seven values and use null for any missing group,
 * metadata or photoType.
 */
data class HomePriceGuideScreenViewRecord(
    val eventType: ScreenTrackingType,
    override val superProperties: SuperProperties?,
    val trackingMetadata: Map<String, Any?>?,
    val infoParameters: InfoParameters?,
    val propertyParameters: PropertyParameters?,
    val listingParameters: ListingParameters?,
    val photoType: String?
) : ScreenViewTrackingRecord
