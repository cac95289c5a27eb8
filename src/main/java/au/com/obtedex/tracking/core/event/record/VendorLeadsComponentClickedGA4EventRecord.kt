/*
 * Carries the data for one click on a vendor leads component as an immutable EventTrackingRecord,
 * with element, agency and ad details held in three separate parameter objects.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.ga4eventparams.AdParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.AgencyParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ElementParameters

/**
 * No field has a default, so callers must supply every one; only superProperties may be null.
 */
data class VendorLeadsComponentClickedGA4EventRecord(
	override val superProperties: SuperProperties?,
	val eventType: EventTrackingType,
	override val featureFlags: Map<String, Any?>,
	val elementParameters: ElementParameters,
	val agencyParameters: AgencyParameters,
	val adParameters: AdParameters
	) : EventTrackingRecord
