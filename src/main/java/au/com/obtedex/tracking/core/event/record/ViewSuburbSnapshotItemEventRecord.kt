/*
 * Describes a view of one suburb item in a snapshot carousel, repeating the carousel's name,
 * title, subtitle and item count and adding the item's position and suburb name.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

data class ViewSuburbSnapshotItemEventRecord(
    val eventType: EventTrackingType,
    override val superProperties: SuperProperties?,
    override val featureFlags: Map<String, Any?> = emptyMap(),
    val carouselName: String,
    val carouselTitle: String,
    val carouselSubtitle: String,
    val itemCount: Int,
    val itemPosition: Int,
    val suburbName: String,
) : EventTrackingRecord
