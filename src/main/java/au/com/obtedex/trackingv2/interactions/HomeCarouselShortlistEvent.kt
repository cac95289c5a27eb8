/*
 * Carries a Listing as an EventRecord; the DomainEvent has no default, so every caller must pass
 * it.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.trackingv2.core.DomainEvent

data class HomeCarouselShortlistEvent(
    private val events: DomainEvent,
    val listing: Listing
) : EventRecord(events)
