/*
 * Holds the data for one share-listing-details tracking event as an EventTrackingRecord: an event
 * type, optional GA4 parameter groups, super properties and feature flags. Being a data class, its
 * equality, hashCode and copy cover every constructor field.
 */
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
 * eventType is private, so outside code cannot read it, unlike in ShortlistUpdateEventRecord. Each
 * parameter group defaults to null, so callers pass only the groups they have. superProperties and
 * featureFlags have no defaults and must always be supplied.
 */
data class ShareListingDetailsEventRecord(
    private val eventType: EventTrackingType,
    val elementParameters: ElementParameters? = null,
    val listingParameters: ListingParameters? = null,
    val agencyParameters: AgencyParameters? = null,
    val propertyParameters: PropertyParameters? = null,
    val infoParameters: InfoParameters? = null,
    override val superProperties: SuperProperties?,
    override val featureFlags: Map<String, Any?>,
) : EventTrackingRecord
