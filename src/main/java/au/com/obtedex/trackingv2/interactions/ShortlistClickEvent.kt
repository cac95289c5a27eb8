/*
 * Tracks a shortlist click with the active filter, which may be null, and the current number of
 * shortlisted items.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.feature.shortlist.util.ShortlistFilter
import au.com.obtedex.trackingv2.core.DomainEvent

data class ShortlistClickEvent(private val shortListClickEvent: DomainEvent,
                               val shortlistFilter: ShortlistFilter?,
                               val shortlistedCount: Int) : EventRecord(shortListClickEvent)
