/*
 * Carries one tracking event about ads in search results, whose ad slot, ad-tech platform and
 * metadata may each be null.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

/**
 * This is a plain class, not a data class, so two instances compare by reference rather than by
 * field values.
 */
class SearchResultsAdsEventRecord(
    val eventType: EventTrackingType,
    override val featureFlags: Map<String, Any?>,
    override val superProperties: SuperProperties?,
    val adSlot: String?,
    val adTechPlatform: String?,
    val trackingMetaData: String?
) : EventTrackingRecord
