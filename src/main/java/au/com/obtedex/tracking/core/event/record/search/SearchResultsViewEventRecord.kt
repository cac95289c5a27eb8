/*
 * Holds one search-results view event as an immutable EventTrackingRecord, carrying element, info
 * and search parameter groups.
 */
package au.com.obtedex.tracking.core.event.record.search

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ElementParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.InfoParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.SearchParameters

/**
 * No parameter has a default, so every caller passes all six, using null for absent groups. Unlike
 * its sibling records, eventType here is public.
 */
data class SearchResultsViewEventRecord(
    val eventType: EventTrackingType,
    val elementParameters: ElementParameters?,
    val infoParameters: InfoParameters?,
    val searchParameters: SearchParameters?,
    override val superProperties: SuperProperties?,
    override val featureFlags: Map<String, Any?>
) : EventTrackingRecord
