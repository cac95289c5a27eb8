/*
 * Records a tap on a card inside a content carousel as an EventTrackingRecord. It identifies the
 * carousel by name and title, and the card by title and CTA.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ElementParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.InfoParameters

/**
 * All four carousel and card strings are required and non-null. Only featureFlags and the two
 * parameter groups have defaults.
 */
data class TapContentCarouselCardEventRecord(
    val eventType: EventTrackingType,
    override val superProperties: SuperProperties?,
    override val featureFlags: Map<String, Any?> = emptyMap(),
    val carouselName: String,
    val carouselTitle: String,
    val cardTitle: String,
    val cardCTA: String,
    val elementParameters: ElementParameters? = null,
    val infoParameters: InfoParameters? = null
) : EventTrackingRecord
