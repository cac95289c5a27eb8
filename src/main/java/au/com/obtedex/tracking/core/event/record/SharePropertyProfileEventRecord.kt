/*
 * Declares an immutable tracking record of two required strings plus optional element, info and
 * property parameter groups.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ElementParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.InfoParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.PropertyParameters

/**
 * superProperties defaults to null here; since defaulted parameters come before shareMethod and
 * interactionCTA, callers skipping any default must pass those two by name.
 */
data class SharePropertyProfileEventRecord(
    val eventType: EventTrackingType,
    override val superProperties: SuperProperties? = null,
    override val featureFlags: Map<String, Any?> = emptyMap(),
    val elementParameters: ElementParameters? = null,
    val infoParameters: InfoParameters? = null,
    val propertyParameters: PropertyParameters? = null,
    val shareMethod: String,
    val interactionCTA: String
): EventTrackingRecord
