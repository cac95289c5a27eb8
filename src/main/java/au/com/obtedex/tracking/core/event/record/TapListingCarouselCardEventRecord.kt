/*
 * Carries one tap on a listing carousel card as an immutable EventTrackingRecord, mixing flat
 * fields with optional parameter groups.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ElementParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.InfoParameters

/**
 * eventType, superProperties, carouselName, cardTitle and cardCTA must be passed; ctaPosition and
 * both parameter groups default to null, and featureFlags defaults to an empty map.
 */
data class TapListingCarouselCardEventRecord(

    val eventType: EventTrackingType,

    override val superProperties: SuperProperties?,

    override val featureFlags: Map<String, Any?> = emptyMap(),

    val carouselName: String,

    val cardTitle: String,

    val cardCTA: String,

    val ctaPosition: Int?= null,

    val elementParameters: ElementParameters? = null,

    val infoParameters: InfoParameters? = null

) : EventTrackingRecord
