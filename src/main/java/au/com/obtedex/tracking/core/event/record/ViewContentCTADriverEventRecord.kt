/*
 * Holds one view of a content call-to-action driver as an EventTrackingRecord, built from shared
 * content properties plus the CTA and driver type.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ElementParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.InfoParameters
import au.com.obtedex.tracking.data.content.ContentCommonProperties

/**
 * featureFlags defaults to an empty map and the last three fields to null, so named arguments are
 * needed to skip featureFlags while still passing commonProperties and the later fields.
 */
data class ViewContentCTADriverEventRecord(
    val eventType: EventTrackingType,
    override val superProperties: SuperProperties?,
    override val featureFlags: Map<String, Any?> = emptyMap(),
    val commonProperties: ContentCommonProperties,
    val interactionCTA: String,
    val driverType: String,
    val elementParameters: ElementParameters? = null,
    val infoParameters: InfoParameters? = null,
    val ctaLogic: String? = null,
) : EventTrackingRecord
