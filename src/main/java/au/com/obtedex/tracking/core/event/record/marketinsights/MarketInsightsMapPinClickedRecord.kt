package au.com.obtedex.tracking.core.event.record.marketinsights

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

/** A suburb tapped on the suburb insights map, and whether that suburb has data for the filter shown. */
data class MarketInsightsMapPinClickedRecord(
    override val superProperties: SuperProperties?,
    val trackingEventType: EventTrackingType,
    val trackingEventParams: Map<String, Any?>,
    val marketInsightsSuperProperties: MarketInsightsSuperProperties,
    val trackingMetaData: String?,
    val interactionCTA: String,
    val eventName: String,
    val suburb: String,
    val hasData: Boolean,
) : EventTrackingRecord {
    override val featureFlags: Map<String, Any?> get() = trackingEventParams
}
