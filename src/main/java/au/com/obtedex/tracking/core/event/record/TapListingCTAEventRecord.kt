/*
 * Bundles a listing call-to-action tap into one EventTrackingRecord, grouping its details into
 * optional parameter objects from the ga4eventparams package rather than flat fields.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.ga4eventparams.AgencyParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ElementParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.InfoParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ListingParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.PropertyParameters

/**
 * Every field but eventType defaults to null or an empty map, so a caller can pass just the type
 * and whichever parameter groups apply.
 */
data class TapListingCTAEventRecord(
    val eventType: EventTrackingType,
    override val superProperties: SuperProperties? = null,
    override val featureFlags: Map<String, Any?> = emptyMap(),

    val propertyParameters: PropertyParameters? = null,
    val listingParameters: ListingParameters? = null,
    val agencyParameters: AgencyParameters? = null,
    val infoParameters: InfoParameters? = null,
    val elementParameters: ElementParameters? = null

) : EventTrackingRecord
