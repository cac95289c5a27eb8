/*
 * Holds one see-all-my-searches tap event as an EventTrackingRecord, carrying item details as
 * plain fields alongside optional element and info parameter groups.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ElementParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.InfoParameters

/**
 * superProperties has no default here and must be passed explicitly, even as null. Every field
 * after featureFlags defaults to null.
 */
data class TapSeeAllMySearchesEventRecord(
    val eventType: EventTrackingType,
    override val superProperties: SuperProperties?,
    override val featureFlags: Map<String, Any?> = mapOf(),
    val searchComponent: String? = null,
    val itemPosition: Int? = null,
    val itemType: String? = null,
    val interactionCTA: String? = null,
    val elementParameters: ElementParameters? = null,
    val infoParameters: InfoParameters? = null,
) : EventTrackingRecord
