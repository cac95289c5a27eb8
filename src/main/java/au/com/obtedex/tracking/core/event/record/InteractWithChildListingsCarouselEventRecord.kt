package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

/** The user swiped or tapped the carousel of a project's child listings. */
data class InteractWithChildListingsCarouselEventRecord(
    val eventType: EventTrackingType,
    override val featureFlags: Map<String, Any?>,
    override val superProperties: SuperProperties?,
    val displayMode: String,
    val trackingMetaData: String?,
    val interactionCTA: String,
    val parentProject: BaseProjectListing?,
) : EventTrackingRecord
