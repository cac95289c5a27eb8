/*
 * Declares an immutable tracking record of content properties plus one boolean flag.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.data.content.ContentCommonProperties

/**
 * Only featureFlags has a default, an empty map; every other argument must be supplied.
 */
data class ShareContentOpenModalEventRecord(
    val eventType: EventTrackingType,
    override val superProperties: SuperProperties?,
    override val featureFlags: Map<String, Any?> = emptyMap(),
    val commonProperties: ContentCommonProperties,
    val shareOtherOptions: Boolean
): EventTrackingRecord
