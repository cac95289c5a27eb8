/*
 * Carries the data for one view of a vendor leads component as an EventTrackingRecord.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

/**
 * No field has a default; trackingMetadata and agencyId may be null but must still be passed.
 */
data class VendorLeadsComponentViewedEventRecord(
	override val superProperties: SuperProperties?,
	val eventType: EventTrackingType,
	override val featureFlags: Map<String, Any?>,
	val trackingMetadata: String?,
	val agencyId: Int?
	) : EventTrackingRecord
