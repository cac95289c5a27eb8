/*
 * Holds the data for one search-icon tap event as an immutable EventTrackingRecord value, pairing
 * an event type with optional shared super properties, feature flags and five optional parameter
 * groups.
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
 * Only eventType must be supplied. All other properties default to null, and featureFlags defaults
 * to an empty map, so callers pass just the parameter groups they have.
 */
data class TapSearchIconEventRecord(
    val eventType: EventTrackingType,
    override val superProperties: SuperProperties? = null,
    override val featureFlags: Map<String, Any?> = mapOf(),
    val infoParameters: InfoParameters? = null,
    val elementParameters: ElementParameters? = null,
    val propertyParameters: PropertyParameters? = null,
    val listingParameters: ListingParameters? = null,
    val agencyParameters: AgencyParameters? = null,
) : EventTrackingRecord
