/*
 * Carries the values for one component-click event as an immutable record that can be passed
 * wherever an EventTrackingRecord is expected.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

/**
 * No parameter has a default, and only interactionCTA must be non-null.
 */
data class VendorLeadsComponentClickedEventRecord(
    override val superProperties: SuperProperties?,
    val eventType: EventTrackingType,
    override val featureFlags: Map<String, Any?>,
    val trackingMetadata: String?,
    val agencyId: Int?,
    val interactionCTA: String
) : EventTrackingRecord
