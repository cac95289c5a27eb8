package au.com.obtedex.tracking.core.event.record.marketinsights

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

/**
 * An interaction on the suburb insights screen, named by the screen itself. Its event parameters
 * are the flags the submission sends with it.
 */
data class MarketInsightsGenericEventRecord(
    override val superProperties: SuperProperties?,
    val trackingEventType: EventTrackingType,
    val trackingEventParams: Map<String, Any?>,
    val marketInsightsSuperProperties: MarketInsightsSuperProperties,
    val trackingMetaData: String?,
    val interactionCTA: String,
    val eventName: String,
) : EventTrackingRecord {
    override val featureFlags: Map<String, Any?> get() = trackingEventParams
}
