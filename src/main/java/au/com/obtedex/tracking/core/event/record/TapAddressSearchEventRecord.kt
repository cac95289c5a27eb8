/*
 * Bundles a tap event's type with optional info, element and search parameter groups, plus the
 * superProperties and featureFlags that EventTrackingRecord declares.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ElementParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.InfoParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.SearchParameters

/**
 * Every field except eventType has a default, so callers can set only the groups they have;
 * data-class equality compares all six fields.
 */
data class TapAddressSearchEventRecord(
    val eventType: EventTrackingType,
    override val superProperties: SuperProperties? = null,
    override val featureFlags: Map<String, Any?> = emptyMap(),
    val infoParameters: InfoParameters? = null,
    val elementParameters: ElementParameters? = null,
    val searchParameter: SearchParameters? = null
) : EventTrackingRecord
