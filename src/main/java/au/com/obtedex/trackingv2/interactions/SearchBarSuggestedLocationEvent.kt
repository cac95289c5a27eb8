/*
 * Tracks a suggested location picked from the search bar, keeping it with the listing type and the
 * domain event.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.feature.locationsearch.model.SuggestedLocation
import au.com.obtedex.trackingv2.core.DomainEvent

/**
 * suggestedLocation is required here, while listingType may be null.
 */
data class SearchBarSuggestedLocationEvent(private val events: DomainEvent,
                                           val suggestedLocation: SuggestedLocation,
                                           val listingType: Listing.ListingType?) : EventRecord(events)
