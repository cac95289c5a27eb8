package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ElementParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.InfoParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ListingParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.PropertyParameters

/**
 * A listing was added to the shortlist. [interactionCTA] names the control used (card, map popup,
 * star...); GroupStats reports [listingId] as both source and target, GA4 the parameter groups.
 */
data class ShortlistAddedEventRecord(
    val eventType: EventTrackingType,
    override val featureFlags: Map<String, Any?> = mutableMapOf(),
    override val superProperties: SuperProperties? = null,
    val interactionCTA: String? = null,
    val listing: BaseListing? = null,
    val listingId: String? = null,
    val elementParameters: ElementParameters? = null,
    val infoParameters: InfoParameters? = null,
    val listingParameters: ListingParameters? = null,
    val propertyParameters: PropertyParameters? = null,
    /** The search screen's helper sends the control's name under this key. */
    val trackingMetaData: String? = null,
) : EventTrackingRecord {
    /** The shortlist change as the home screen's tracking helper names it: its type and its metadata. */
    constructor(
        name: EventTrackingType, microData: Map<String, Any>, superProperties: SuperProperties?,
        interactionCTA: String?, listing: BaseListing?,
    ) : this(
        eventType = name, featureFlags = microData, superProperties = superProperties,
        interactionCTA = interactionCTA, listing = listing,
    )
}
