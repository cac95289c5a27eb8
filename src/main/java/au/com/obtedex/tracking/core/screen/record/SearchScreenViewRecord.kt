/*
 * Holds the data for one search screen view as an immutable ScreenViewTrackingRecord, carrying
 * SearchParameters beside the info parameters.
 */
package au.com.obtedex.tracking.core.screen.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.record.ga4eventparams.InfoParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.SearchParameters
import au.com.obtedex.tracking.core.screen.ScreenTrackingType
import au.com.obtedex.tracking.core.screen.ScreenViewTrackingRecord

/**
 * Only eventType is required; the rest default to null, so callers can name just the values they
 * have.
 */
data class SearchScreenViewRecord(
    val eventType: ScreenTrackingType,
    val infoParameters: InfoParameters? = null,
    val searchParameters: SearchParameters? = null,
    override val superProperties: SuperProperties? = null,
    val trackingMetadata: Map<String, Any?>? = null
) : ScreenViewTrackingRecord
