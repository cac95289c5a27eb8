/*
 * Holds one clicked-alerts tracking event with optional GA4 element and info parameters; only
 * eventType lacks a default.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ElementParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.InfoParameters

data class YourHomeAlertsClickedEventRecord(
    val eventType: EventTrackingType,
    override val featureFlags: Map<String, Any?> = mutableMapOf(),
    override val superProperties: SuperProperties? = null,
    val elementParameters: ElementParameters? = null,
    val infoParameters: InfoParameters? = null,
) : EventTrackingRecord {
    /**
     * Leaves featureFlags at its default; positional calls that pass superProperties second
     * resolve here, because the primary constructor expects the flag map in that slot.
     */
    constructor(
        trackingDataId: EventTrackingType, superProperties: SuperProperties? = null,
        ga4ElementParams: ElementParameters? = null, ga4InfoParams: InfoParameters? = null,
    ) : this(eventType = trackingDataId, superProperties = superProperties, elementParameters = ga4ElementParams,
        infoParameters = ga4InfoParams)
}
