/*
 * Carries the data of one unfollow-icon tap event as an immutable value that implements
 * EventTrackingRecord, with an optional page name, correlation id and parameter groups.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ElementParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.InfoParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.PropertyParameters

/**
 * Unlike the toolkit-button record, superProperties defaults to null here, so eventType is the
 * only argument a caller must give. Generated equality compares all eight fields, including null
 * ones.
 */
data class TapOwnersUnfollowIconEventRecord(
    val eventType: EventTrackingType,
    override val superProperties: SuperProperties? = null,
    override val featureFlags: Map<String, Any?> = mutableMapOf(),
    val infoPageName: String? = null,
    val correlationId: String? = null,
    val propertyParameters: PropertyParameters? = null,
    val infoParameters: InfoParameters? = null,
    val elementParameters: ElementParameters? = null,
) : EventTrackingRecord
