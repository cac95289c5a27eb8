/*
 * Holds the data of one top-spot agency profile tracking event as a data class, supplying
 * superProperties and featureFlags for the EventTrackingRecord contract.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

data class ViewTopSpotAgencyProfileRecord(
    val interactionCTA: String,
    val agencyId: String,
    val agencyName: String,
    val trackingMetaData: String?,
    override val superProperties: SuperProperties?,
    val eventType: EventTrackingType,
    override val featureFlags: Map<String, Any?>,
) : EventTrackingRecord
