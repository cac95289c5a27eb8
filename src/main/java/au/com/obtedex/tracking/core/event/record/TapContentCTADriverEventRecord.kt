/*
 * Describes a tap on a content call-to-action driver as an EventTrackingRecord. It pairs the
 * required common content properties with the tapped CTA and the driver type.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ElementParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.InfoParameters
import au.com.obtedex.tracking.data.content.ContentCommonProperties

/**
 * commonProperties, interactionCTA and driverType have no defaults and must be given. ctaLogic and
 * both parameter groups default to null.
 */
data class TapContentCTADriverEventRecord(
    val eventType: EventTrackingType,
    override val superProperties: SuperProperties?,
    override val featureFlags: Map<String, Any?> = emptyMap(),
    val commonProperties: ContentCommonProperties,
    val interactionCTA: String,
    val driverType: String,
    val elementParameters: ElementParameters? = null,
    val infoParameters: InfoParameters? = null,
    val ctaLogic: String? = null
) : EventTrackingRecord
