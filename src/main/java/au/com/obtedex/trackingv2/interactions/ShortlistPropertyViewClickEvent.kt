/*
 * Records a shortlist property-view click with its filter, shortlisted count, listing id and
 * nullable display mode.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.common.maplist.DisplayMode
import au.com.obtedex.feature.shortlist.util.ShortlistFilter
import au.com.obtedex.trackingv2.core.DomainEvent

/**
 * The private DomainEvent still takes part in the generated equals, hashCode, toString and copy.
 */
data class ShortlistPropertyViewClickEvent(
    private val shortListClickEvent: DomainEvent,
    val shortlistFilter: ShortlistFilter?,
    val shortlistedCount: Int,
    val listingId: String,
    val displayMode: DisplayMode?
) : EventRecord(shortListClickEvent)
