package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ElementParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.InfoParameters

/** The home screen's search box was tapped. Built with the event type as [name]; the trackers read it as [eventType]. */
data class TapSearchBoxEventRecord(
    val name: EventTrackingType,
    override val superProperties: SuperProperties?,
    override val featureFlags: Map<String, Any?> = emptyMap(),
    val interactionCTA: String? = null,
    val elementParameters: ElementParameters? = null,
    val infoParameters: InfoParameters? = null,
) : EventTrackingRecord {
    val eventType: EventTrackingType get() = name
}
