package au.com.obtedex.tracking.core.event.record.listingscreen

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.ga4eventparams.AgencyParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ElementParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.InfoParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ListingParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.PropertyParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.SearchParameters

/**
 * Same shape as the share-details record, plus searchParameters. Every parameter group may stay
 * null. eventType is read from this record type.
 * Two records are equal only when every field matches, feature flags included.
 */
data class ShortlistUpdateEventRecord(
    val eventType: EventTrackingType,
    val elementParameters: ElementParameters? = null,
    val listingParameters: ListingParameters? = null,
    val agencyParameters: AgencyParameters? = null,
    val propertyParameters: PropertyParameters? = null,
    val infoParameters: InfoParameters? = null,
    val searchParameters: SearchParameters? = null,
    override val superProperties: SuperProperties?,
    override val featureFlags: Map<String, Any?>,
) : EventTrackingRecord
