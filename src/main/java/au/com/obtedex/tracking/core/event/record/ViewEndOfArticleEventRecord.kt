/*
 * Holds the values of one tracking event as an immutable EventTrackingRecord, pairing the shared
 * super properties and feature flags with the content's common properties.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.ga4eventparams.InfoParameters
import au.com.obtedex.tracking.data.content.ContentCommonProperties

/**
 * Only eventType, superProperties and commonProperties must be given, while featureFlags defaults
 * to an empty map and infoParameters to null.
 */
data class ViewEndOfArticleEventRecord(
    val eventType: EventTrackingType,
    override val superProperties: SuperProperties?,
    override val featureFlags: Map<String, Any?> = emptyMap(),
    val commonProperties: ContentCommonProperties,
    val infoParameters: InfoParameters? = null
) : EventTrackingRecord
