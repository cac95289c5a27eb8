/*
 * Carries one owners demand screen bottom sheet click as an EventTrackingRecord with page and
 * element names.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

/**
 * Besides featureFlags, suburbName is the only optional field and defaults to null.
 */
data class ClickOwnersDemandScreenBottomSheetEventRecord(
    val eventType: EventTrackingType,
    override val superProperties: SuperProperties?,
    override val featureFlags: Map<String, Any?> = mutableMapOf(),
    val infoPageName: String,
    val elementName: String,
    val correlationId: String,
    val suburbName: String? = null
) : EventTrackingRecord
