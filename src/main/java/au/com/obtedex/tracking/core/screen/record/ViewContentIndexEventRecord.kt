/*
 * Holds a content index screen view with an item count, as an immutable ScreenViewTrackingRecord.
 */
package au.com.obtedex.tracking.core.screen.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.screen.ScreenTrackingType
import au.com.obtedex.tracking.core.screen.ScreenViewTrackingRecord

/**
 * superProperties and itemCount have no default, so each must be passed, even as null for
 * superProperties.
 */
data class ViewContentIndexEventRecord(
    val eventType: ScreenTrackingType,
    override val superProperties: SuperProperties?,
    val trackingMetadata: Map<String, Any?>? = null,
    val itemCount: Int
) : ScreenViewTrackingRecord
