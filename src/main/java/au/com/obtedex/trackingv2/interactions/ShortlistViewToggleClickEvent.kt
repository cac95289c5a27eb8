/*
 * Records a shortlist view-toggle click with a nullable display mode, nullable filter and
 * shortlisted count; the DomainEvent goes to EventRecord.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.common.maplist.DisplayMode
import au.com.obtedex.feature.shortlist.util.ShortlistFilter
import au.com.obtedex.trackingv2.core.DomainEvent

data class ShortlistViewToggleClickEvent(
    private val shortListClickEvent: DomainEvent,
    val shortlistFilter: ShortlistFilter?,
    val shortlistedCount: Int,
    val displayMode: DisplayMode?
) : EventRecord(shortListClickEvent)
