/*
 * Holds one tap-card tracking event as an immutable value for code that works through the
 * EventTrackingRecord interface. Every field except eventType has a default, so callers set only
 * the parameter groups they have.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ElementParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.InfoParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ListingParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.PropertyParameters

/**
 * As a data class, equality and copy cover all eight fields. featureFlags defaults to an empty
 * map, not null.
 */
data class TapCardEventRecord(
    val eventType: EventTrackingType,
    override val superProperties: SuperProperties? = null,
    override val featureFlags: Map<String, Any?> = emptyMap(),
    val propertyParameters: PropertyParameters? = null,
    val listingParameters: ListingParameters? = null,
    val elementParameters: ElementParameters? = null,
    val infoParameters: InfoParameters? = null,
    val photoType: String? = null,
) : EventTrackingRecord
