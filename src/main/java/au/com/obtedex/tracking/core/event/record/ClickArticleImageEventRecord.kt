/*
 * Describes a click on an article image, pairing shared content properties with optional element
 * and info parameters.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ElementParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.InfoParameters
import au.com.obtedex.tracking.data.content.ContentCommonProperties

/**
 * Unlike the app lifecycle records, eventType has no default, so each caller picks it.
 * commonProperties is required. Both parameter objects default to null when the event has no
 * element or info details.
 */
data class ClickArticleImageEventRecord(
    val eventType: EventTrackingType,
    override val superProperties: SuperProperties?,
    override val featureFlags: Map<String, Any?> = emptyMap(),
    val commonProperties: ContentCommonProperties,
    val elementParameters: ElementParameters? = null,
    val infoParameters: InfoParameters? = null
) : EventTrackingRecord
