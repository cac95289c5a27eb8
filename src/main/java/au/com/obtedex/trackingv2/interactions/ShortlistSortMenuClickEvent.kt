/*
 * Records a click in the shortlist sort menu with the chosen sort, the nullable filter and the
 * shortlisted count.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.feature.shortlist.util.ShortlistFilter
import au.com.obtedex.feature.shortlist.util.ShortlistSort
import au.com.obtedex.trackingv2.core.DomainEvent

data class ShortlistSortMenuClickEvent(
    private val shortListClickEvent: DomainEvent,
    val shortlistFilter: ShortlistFilter?,
    val shortlistedCount: Int,
    val sort: ShortlistSort
) : EventRecord(shortListClickEvent)
