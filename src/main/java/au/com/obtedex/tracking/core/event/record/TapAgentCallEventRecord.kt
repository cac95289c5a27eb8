/*
 * Describes a tap event as one immutable EventTrackingRecord holding the event type, the shared
 * superProperties and featureFlags, and six optional parameter groups for property, listing,
 * agency, info, lead and element data.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.ga4eventparams.AgencyParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ElementParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.InfoParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.LeadParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ListingParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.PropertyParameters

/**
 * Only eventType must be passed; each parameter group defaults to null and featureFlags to an
 * empty map, so copy() can fill in groups later without restating the rest.
 */
data class TapAgentCallEventRecord(
    val eventType: EventTrackingType,
    override val superProperties: SuperProperties? = null,
    override val featureFlags: Map<String, Any?> = emptyMap(),
    val propertyParameters: PropertyParameters? = null,
    val listingParameters: ListingParameters? = null,
    val agencyParameters: AgencyParameters? = null,
    val infoParameters: InfoParameters? = null,
    val leadParameters: LeadParameters? = null,
    val elementParameters: ElementParameters? = null,
) : EventTrackingRecord
