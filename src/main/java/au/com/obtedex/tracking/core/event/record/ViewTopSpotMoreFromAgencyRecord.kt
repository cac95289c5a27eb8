/*
 * Holds the data of one top-spot more-from-agency tracking event, including the returned listing
 * IDs, and meets EventTrackingRecord through superProperties and featureFlags.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

data class ViewTopSpotMoreFromAgencyRecord (
    val interactionCTA: String,
    val agencyId: String,
    val agencyName: String,
    val topSpotReturnedListingIds: List<String>,
    val trackingMetaData: String?,
    override val superProperties: SuperProperties?,
    val eventType: EventTrackingType,
    override val featureFlags: Map<String, Any?>,
    ) : EventTrackingRecord
