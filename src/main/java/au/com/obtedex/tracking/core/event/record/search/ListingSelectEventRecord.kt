package au.com.obtedex.tracking.core.event.record.search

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
 * Event record for listing selection/tap logged in events.
 *
 * @param eventType unique type of event
 * @param elementParameters GA4 element parameters. Can be null.
 * @param listingParameters GA4 listing parameters. Can be null.
 * @param agencyParameters GA4 agency parameters. Can be null.
 * @param propertyParameters GA4 property parameters. Can be null.
 * @param infoParameters GA4 info parameters. Can be null.
 * @param searchParameters GA4 search parameters. Can be null.
 * @param superProperties super properties. Can be null.
 * @param featureFlags  feature flags
 * @return tracking record related to listing select event
 */
data class ListingSelectEventRecord(
    val eventType: EventTrackingType,
    val elementParameters: ElementParameters? = null,
    val listingParameters: ListingParameters? = null,
    val agencyParameters: AgencyParameters? = null,
    val propertyParameters: PropertyParameters? = null,
    val infoParameters: InfoParameters? = null,
    val searchParameters: SearchParameters? = null,
    override val superProperties: SuperProperties?,
    override val featureFlags: Map<String, Any?>,
) : EventTrackingRecord {

    /**
     * The parameter groups default to null, but superProperties and featureFlags follow them
     * without defaults, so a caller that skips any group must pass these two by name. As a data
     * class, equality covers every value, including the private superProperties, and copy() can
     * replace one group while keeping the rest.
     */
}
