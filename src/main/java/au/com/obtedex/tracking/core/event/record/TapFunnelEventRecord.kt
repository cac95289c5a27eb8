/*
 * Describes one tap within a funnel as an immutable EventTrackingRecord, grouping optional
 * property, funnel and info parameters.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.ga4eventparams.FunnelParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.InfoParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.PropertyParameters

/**
 * Only eventType is required, because superProperties and all three parameter groups default to
 * null and featureFlags defaults to an empty map, so TapFunnelEventRecord(type) alone builds a
 * valid record.
 */
data class TapFunnelEventRecord(
    val eventType: EventTrackingType,
    override val superProperties: SuperProperties? = null,
    override val featureFlags: Map<String, Any?> = mapOf(),
    val propertyParameters: PropertyParameters? = null,
    val funnelParameters: FunnelParameters? = null,
    val infoParameters: InfoParameters? = null,
) : EventTrackingRecord
