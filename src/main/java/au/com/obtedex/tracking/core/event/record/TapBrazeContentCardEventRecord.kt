/*
 * Records one tap event with a card's header text, design and campaign alongside superProperties
 * and feature flags.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

/**
 * Only featureFlags has a default; headerText and cardDesign must be non-null, while
 * superProperties and campaign accept null but must still be passed.
 */
data class TapBrazeContentCardEventRecord(
    val eventType: EventTrackingType,
    override val superProperties: SuperProperties?,
    override val featureFlags: Map<String, Any?> = emptyMap(),
    val headerText: String,
    val cardDesign: String,
    val campaign: String?,
) : EventTrackingRecord
