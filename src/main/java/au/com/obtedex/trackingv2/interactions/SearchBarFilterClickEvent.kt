/*
 * Tracks a click on a search bar filter, pairing the domain event with the listing type, display
 * mode and search result.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.common.maplist.DisplayMode
import au.com.obtedex.common.model.searchservice.SearchResult
import au.com.obtedex.trackingv2.core.DomainEvent

/**
 * The domain event goes to EventRecord. The context fields all accept null, so the event can be
 * built without them.
 */
data class SearchBarFilterClickEvent(private val clickEvent: DomainEvent,
                                     val listingType: Listing.ListingType?,
                                     val displayMode: DisplayMode?,
                                     val searchResult: SearchResult?) : EventRecord(clickEvent)
