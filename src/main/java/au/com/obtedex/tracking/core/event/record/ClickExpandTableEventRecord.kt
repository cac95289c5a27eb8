/*
 * Carries one expand table click as an EventTrackingRecord, together with shared content
 * properties and a tableHeader string.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.data.content.ContentCommonProperties

/**
 * Only featureFlags has a default; tableHeader is a non-null String.
 */
data class ClickExpandTableEventRecord(
    val eventType: EventTrackingType,
    override val superProperties: SuperProperties?,
    override val featureFlags: Map<String, Any?> = emptyMap(),
    val commonProperties: ContentCommonProperties,
    val tableHeader: String,
) : EventTrackingRecord
