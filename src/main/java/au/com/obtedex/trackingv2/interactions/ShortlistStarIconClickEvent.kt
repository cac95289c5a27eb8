/*
 * Records a tap on a listing's shortlist star, with the nullable filter and shortlisted count; the
 * DomainEvent is handed to EventRecord.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.feature.shortlist.util.ShortlistFilter
import au.com.obtedex.trackingv2.core.DomainEvent

data class ShortlistStarIconClickEvent(
    private val shortlistStarIconEvent: DomainEvent,
    val shortlistFilter: ShortlistFilter?,
    val shortlistedCount: Int,
    val listing: Listing
) : EventRecord(shortlistStarIconEvent)
