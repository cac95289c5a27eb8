/*
 * Carries one disclaimer CTA click as an EventTrackingRecord, pairing shared content properties
 * with optional ElementParameters and InfoParameters.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ElementParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.InfoParameters
import au.com.obtedex.tracking.data.content.ContentCommonProperties

/**
 * featureFlags defaults to emptyMap; elementParameters and infoParameters may be omitted and stay
 * null, while commonProperties must be supplied.
 */
data class ClickDisclaimerCTAEventRecord(
    val eventType: EventTrackingType,
    override val superProperties: SuperProperties?,
    override val featureFlags: Map<String, Any?> = emptyMap(),
    val commonProperties: ContentCommonProperties,
    val elementParameters: ElementParameters? = null,
    val infoParameters: InfoParameters? = null,
) : EventTrackingRecord
