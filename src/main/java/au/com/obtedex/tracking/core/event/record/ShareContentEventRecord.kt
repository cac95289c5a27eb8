/*
 * Declares an immutable tracking record holding content properties, a share channel string and
 * optional element and info parameter groups.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ElementParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.InfoParameters
import au.com.obtedex.tracking.data.content.ContentCommonProperties

/**
 * superProperties may be null yet has no default, so callers pass it explicitly; featureFlags
 * defaults to an empty map.
 */
data class ShareContentEventRecord(
    val eventType: EventTrackingType,
    override val superProperties: SuperProperties?,
    override val featureFlags: Map<String, Any?> = emptyMap(),
    val commonProperties: ContentCommonProperties,
    val shareToChannel: String,
    val elementParameters: ElementParameters? = null,
    val infoParameters: InfoParameters? = null
) : EventTrackingRecord
