/*
 * Holds one search tracking event as an immutable EventTrackingRecord: its event type, up to six
 * optional parameter groups, and the super properties and feature flags the interface requires.
 */
package au.com.obtedex.tracking.core.event.record.search

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.ga4eventparams.AgencyParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ElementParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.InfoParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ListingParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.PropertyParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.SchoolInfoParameters

/**
 * Each parameter group defaults to null, so callers name only the groups they fill. The last two
 * arguments have no default and must be passed. The private eventType still counts in equals,
 * hashCode, toString and copy.
 */
data class SearchEventRecord(
    private val eventType: EventTrackingType,
    val elementParameters: ElementParameters? = null,
    val schoolInfoParameters: SchoolInfoParameters? = null,
    val listingParameters: ListingParameters? = null,
    val agencyParameters: AgencyParameters? = null,
    val propertyParameters: PropertyParameters? = null,
    val infoParameters: InfoParameters? = null,
    override val superProperties: SuperProperties?,
    override val featureFlags: Map<String, Any?>
) : EventTrackingRecord
