/*
 * Carries the data of one toolkit-button tap event as an immutable value that implements
 * EventTrackingRecord, with optional element, info and property parameter groups next to the event
 * type, super properties and feature flags.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ElementParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.InfoParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.PropertyParameters

/**
 * Only eventType and superProperties have no default, and superProperties may still be passed as
 * null. featureFlags gets a new empty map on each construction, and the other five fields default
 * to null.
 */
data class TapOwnersToolkitButtonEventRecord(
    val eventType: EventTrackingType,
    override val superProperties: SuperProperties?,
    override val featureFlags: Map<String, Any?> = mutableMapOf(),
    val elementName: String? = null,
    val correlationId: String? = null,
    val elementParameters: ElementParameters? = null,
    val infoParameters: InfoParameters? = null,
    val propertyParameters: PropertyParameters? = null,
) : EventTrackingRecord
