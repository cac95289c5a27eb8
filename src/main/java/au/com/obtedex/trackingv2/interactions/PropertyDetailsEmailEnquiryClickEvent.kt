/*
 * Wraps a DomainEvent for EventRecord with a Listing, a count and a shortlist flag. The private
 * enquiryDriver may be omitted but still counts in equals and hashCode.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.trackingv2.core.DomainEvent

data class PropertyDetailsEmailEnquiryClickEvent(
    private val events: DomainEvent,
    val listing: Listing,
    val count: Int,
    val isShortlisted: Boolean,
    private val enquiryDriver: String = ""
) : EventRecord(events)
