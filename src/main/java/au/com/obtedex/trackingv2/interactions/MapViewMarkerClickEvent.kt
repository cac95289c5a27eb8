/*
 * Sends a marker click DomainEvent to EventRecord and pairs it with a non-null Listing and a
 * SearchResult that may be null.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.common.model.searchservice.SearchResult
import au.com.obtedex.trackingv2.core.DomainEvent

internal data class MapViewMarkerClickEvent constructor(private val markerClickEvent: DomainEvent,
                                                        val listing: Listing,
                                                        val searchResult: SearchResult?
) : EventRecord(markerClickEvent)
