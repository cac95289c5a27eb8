/*
 * Pairs a DomainEvent, passed to EventRecord, with the listing whose media CTA was tapped.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.trackingv2.core.DomainEvent

data class TapMediaCtaEvent(
    private val events: DomainEvent,
    val listing: Listing
) : EventRecord(events)
