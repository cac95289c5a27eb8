/*
 * Carries one city-search call-to-action tap event as an EventTrackingRecord, with optional
 * element and info parameter groups.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ElementParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.InfoParameters

/**
 * eventType is private, so code outside the class cannot read it. superProperties has no default
 * and must be passed, even if the value is null.
 */
data class TapCitySearchCTAEventRecord(
    private val eventType: EventTrackingType,
    override val superProperties: SuperProperties?,
    override val featureFlags: Map<String, Any?> = emptyMap(),
    val elementParameters: ElementParameters? = null,
    val infoParameters: InfoParameters? = null
) : EventTrackingRecord
