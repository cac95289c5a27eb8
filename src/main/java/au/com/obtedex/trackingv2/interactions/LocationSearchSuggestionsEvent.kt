/*
 * Bundles a DomainEvent, passed on to the EventRecord constructor, with typeahead suggestion
 * tracking info and a listing type that may be null.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.feature.locationsearch.model.TypeaheadSuggestionTrackingInfo
import au.com.obtedex.trackingv2.core.DomainEvent

/**
 * The private events property still takes part in the generated equals, hashCode and copy.
 */
internal data class LocationSearchSuggestionsEvent(private val events: DomainEvent,
                                                   val trackingInfo: TypeaheadSuggestionTrackingInfo,
                                                   val listingType: Listing.ListingType?,
) : EventRecord(events)
