/*
 * Tracks a click on one shortlisted listing, carrying its listing id, the active filter and the
 * shortlisted count with the domain event.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.feature.shortlist.util.ShortlistFilter
import au.com.obtedex.trackingv2.core.DomainEvent

data class ShortlistListingClickEvent(private val shortListClickEvent: DomainEvent,
                                      val shortlistFilter: ShortlistFilter?,
                                      val shortlistedCount: Int,
                                      val listingId: String) : EventRecord(shortListClickEvent)
