/*
 * Records a shortlist tab click carrying the selected category, nullable filter and shortlisted
 * count, passing the DomainEvent up to EventRecord's constructor.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.feature.shortlist.util.ShortlistCategory
import au.com.obtedex.feature.shortlist.util.ShortlistFilter
import au.com.obtedex.trackingv2.core.DomainEvent

data class ShortlistTabClickEvent(
    private val shortListClickEvent: DomainEvent,
    val shortlistFilter: ShortlistFilter?,
    val shortlistedCount: Int,
    val category: ShortlistCategory
) : EventRecord(shortListClickEvent)
