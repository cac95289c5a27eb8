/*
 * Holds a change of view on the suburb insights screen: the view left and the view entered, plus
 * the screen's own properties, the event name, the interaction CTA and the shared super
 * properties.
 */
package au.com.obtedex.tracking.core.event.record.marketinsights

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

/** The suburb insights screen moved from one view (map, split, insights) to another. */
data class MarketInsightsViewChangedRecord(
    override val superProperties: SuperProperties?,
    val trackingEventType: EventTrackingType,
    val trackingEventParams: Map<String, Any?>,
    val marketInsightsSuperProperties: MarketInsightsSuperProperties,
    val trackingMetaData: String?,
    val interactionCTA: String,
    val eventName: String,
    val previousView: String,
    val currentView: String,
) : EventTrackingRecord {
    /**
     * Trackers that read featureFlags get the event parameters the record was built with.
     */
    override val featureFlags: Map<String, Any?> get() = trackingEventParams
}
