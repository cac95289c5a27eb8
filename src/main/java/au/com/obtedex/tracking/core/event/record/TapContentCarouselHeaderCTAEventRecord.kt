/*
 * Carries one tap on a content carousel's header CTA as an immutable EventTrackingRecord,
 * identifying the carousel by both its name and its title.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ElementParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.InfoParameters

/**
 * Callers must pass eventType, superProperties (which may be null) and both carousel strings,
 * while featureFlags defaults to an empty map and both parameter groups default to null.
 */
data class TapContentCarouselHeaderCTAEventRecord(
    val eventType: EventTrackingType,
    override val superProperties: SuperProperties?,
    override val featureFlags: Map<String, Any?> = mapOf(),
    val carouselName: String,
    val carouselTitle: String,
    val elementParameters: ElementParameters? = null,
    val infoParameters: InfoParameters? = null,
    ) : EventTrackingRecord
