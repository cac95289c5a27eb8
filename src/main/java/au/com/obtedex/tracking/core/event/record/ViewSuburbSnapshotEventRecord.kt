/*
 * Describes one view of a suburb snapshot carousel, recording its name, title, subtitle, item
 * count and suburb names, with feature flags defaulting to an empty map.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

data class ViewSuburbSnapshotEventRecord(
    val eventType: EventTrackingType,
    override val superProperties: SuperProperties?,
    override val featureFlags: Map<String, Any?> = emptyMap(),
    val carouselName: String,
    val carouselTitle: String,
    val carouselSubtitle: String,
    val itemCount: Int,
    val carouselSuburbs: List<String>,
) : EventTrackingRecord
