/*
 * Carries one tap event's type, shared superProperties, feature flags and two optional parameter
 * groups as a single immutable value typed as EventTrackingRecord.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ElementParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.InfoParameters

/**
 * Only eventType is required; omitted parameter groups stay null and featureFlags defaults to an
 * empty map.
 */
data class TapAddPropertyEventRecord(
    val eventType: EventTrackingType,
    override val superProperties: SuperProperties? = null,
    override val featureFlags: Map<String, Any?> = emptyMap(),
    val elementParameters: ElementParameters? = null,
    val infoParameters: InfoParameters? = null
) : EventTrackingRecord
