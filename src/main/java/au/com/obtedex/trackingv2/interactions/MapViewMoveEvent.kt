/*
 * Passes a map-move DomainEvent to EventRecord and keeps a SearchResult that may be null.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.common.model.searchservice.SearchResult
import au.com.obtedex.trackingv2.core.DomainEvent

internal data class MapViewMoveEvent constructor(private val mapMoveEvent: DomainEvent,
                                                 val searchResult: SearchResult?
) : EventRecord(mapMoveEvent)
