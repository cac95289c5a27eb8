/*
 * Records a tap on one suburb item in a carousel as an EventTrackingRecord.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

/**
 * Every carousel and suburb field is non-null with no default, so all must be known before
 * construction.
 */
data class TapSuburbSnapshotEventRecord(
    val eventType: EventTrackingType,
    override val superProperties: SuperProperties?,
    override val featureFlags: Map<String, Any?> = mapOf(),
    val carouselName: String,
    val carouselTitle: String,
    val carouselSubtitle: String,
    val itemCount: Int,
    val itemPosition: Int,
    val suburbName: String,
) : EventTrackingRecord
