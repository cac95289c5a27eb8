/*
 * Wraps a DomainEvent with an off-market listing status, which callers may leave null.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.trackingv2.core.DomainEvent

import com.valdavio.domain.pojo.OffMarketListingStatus

data class OffMarketListingStatusEvent(
    private val events: DomainEvent,
    val listingStatus: OffMarketListingStatus?
) : EventRecord(events)
