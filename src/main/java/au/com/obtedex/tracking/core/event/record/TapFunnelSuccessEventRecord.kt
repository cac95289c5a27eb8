/*
 * Records a funnel success tap as an immutable EventTrackingRecord, carrying optional property and
 * funnel parameters plus a page name.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.ga4eventparams.FunnelParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.PropertyParameters

/**
 * eventType and pageName are private, so code outside this class cannot read them, yet they still
 * take part in equals, hashCode, copy and toString.
 */
data class TapFunnelSuccessEventRecord(
    private val eventType: EventTrackingType,
    override val superProperties: SuperProperties? = null,
    override val featureFlags: Map<String, Any?> = mapOf(),
    val propertyParameters: PropertyParameters? = null,
    val funnelParameters: FunnelParameters? = null,
    private val pageName: String,
) : EventTrackingRecord
