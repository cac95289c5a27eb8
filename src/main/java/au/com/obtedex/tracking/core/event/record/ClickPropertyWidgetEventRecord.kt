/*
 * Describes one click on a property widget as a data record implementing EventTrackingRecord. It
 * pairs shared content properties with optional element, info and listing parameter groups.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ElementParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.InfoParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ListingParameters
import au.com.obtedex.tracking.data.content.ContentCommonProperties

/**
 * Feature flags default to an empty map and each parameter group defaults to null, so callers pass
 * only the groups that apply. The common properties and property id are always required.
 */
data class ClickPropertyWidgetEventRecord(
    val eventType: EventTrackingType,
    override val superProperties: SuperProperties?,
    override val featureFlags: Map<String, Any?> = emptyMap(),
    val commonProperties: ContentCommonProperties,
    val propertyId: String,
    val elementParameters: ElementParameters? = null,
    val infoParameters: InfoParameters? = null,
    val listingParameters: ListingParameters? = null
) : EventTrackingRecord
