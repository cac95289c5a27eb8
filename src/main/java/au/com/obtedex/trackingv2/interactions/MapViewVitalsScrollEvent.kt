/*
 * Records a scroll DomainEvent through EventRecord along with a non-null Listing and a nullable
 * SearchResult.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.common.model.searchservice.SearchResult
import au.com.obtedex.trackingv2.core.DomainEvent

/**
 * As this is a data class, equality and copy also cover the private vitalScrollEvent.
 */
internal data class MapViewVitalsScrollEvent constructor(private val vitalScrollEvent: DomainEvent,
                                                         val listing: Listing,
                                                         val searchResult: SearchResult?
) : EventRecord(vitalScrollEvent)
