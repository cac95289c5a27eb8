package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

/** The home screen's articles carousel came into view. Built with the event type as [name]; the trackers read it as [eventType]. */
data class ViewContentCarouselEventRecord(
    val name: EventTrackingType,
    override val superProperties: SuperProperties?,
    override val featureFlags: Map<String, Any?> = emptyMap(),
    val itemCount: Int,
    val articleId: List<String>,
    val carouselTitle: String,
    val carouselSubTitle: String,
    val carouselName: String? = null,
) : EventTrackingRecord {
    /** The shown articles' ids, as the Mixpanel events name them. */
    val itemIds: List<String> get() = articleId

    val eventType: EventTrackingType get() = name
}
