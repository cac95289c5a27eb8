/*
 * Holds the data for one tracked event as an immutable value that can be passed wherever an
 * EventTrackingRecord is expected.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ElementParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.InfoParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.PropertyParameters

/**
 * Only eventType must be given; the other fields default to null or, for featureFlags, an empty
 * map, so callers supply just the parameter groups they have.
 */
data class TapTrackedPropertyEventRecord(
    val eventType: EventTrackingType,
    override val superProperties: SuperProperties? = null,
    override val featureFlags: Map<String, Any?> = mapOf(),
    val elementParameters: ElementParameters? = null,
    val infoParameters: InfoParameters? = null,
    val propParameters: PropertyParameters? = null
) : EventTrackingRecord
