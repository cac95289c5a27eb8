/*
 * Holds the data for one shortlist screen view as an immutable ScreenViewTrackingRecord.
 */
package au.com.obtedex.tracking.core.screen.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.record.ga4eventparams.InfoParameters
import au.com.obtedex.tracking.core.screen.ScreenTrackingType
import au.com.obtedex.tracking.core.screen.ScreenViewTrackingRecord

/**
 * Apart from eventType every parameter defaults to null, so a record can be built from the screen
 * type alone.
 */
data class ShortlistScreenViewRecord(
    val eventType: ScreenTrackingType,
    val infoParameters: InfoParameters? = null,
    override val superProperties: SuperProperties? = null,
    val trackingMetadata: Map<String, Any?>? = null
) : ScreenViewTrackingRecord
