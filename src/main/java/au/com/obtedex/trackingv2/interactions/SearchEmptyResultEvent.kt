/*
 * Records a search that returned no results, tagged with a listing type that may be null.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.trackingv2.core.DomainEvent

data class SearchEmptyResultEvent(private val emptyEvent: DomainEvent,
                                  val listingType: Listing.ListingType?) : EventRecord(emptyEvent)
