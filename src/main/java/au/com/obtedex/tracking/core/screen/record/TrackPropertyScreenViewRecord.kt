/*
 * Holds the data for one property screen view as an immutable ScreenViewTrackingRecord.
 */
package au.com.obtedex.tracking.core.screen.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.record.ga4eventparams.FunnelParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.InfoParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.PropertyParameters
import au.com.obtedex.tracking.core.screen.ScreenTrackingType
import au.com.obtedex.tracking.core.screen.ScreenViewTrackingRecord

/**
 * infoParameters and propertyParameters are private, so code outside the class cannot read them,
 * yet as data class constructor properties they still count in equals, hashCode, toString and
 * copy; every parameter but eventType defaults to null.
 */
data class TrackPropertyScreenViewRecord(
    val eventType: ScreenTrackingType,
    override val superProperties: SuperProperties? = null,
    val trackingMetadata: Map<String, Any?>? = null,
    private val infoParameters: InfoParameters? = null,
    private val propertyParameters: PropertyParameters? = null,
    val funnelParameters: FunnelParameters? = null,
    val pageName: String? = null
) : ScreenViewTrackingRecord
