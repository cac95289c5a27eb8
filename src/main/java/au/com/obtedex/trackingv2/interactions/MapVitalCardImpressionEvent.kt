/*
 * Sends only impressionType to EventRecord; the Listing, position, total and prevEvent fields may
 * all be null.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.trackingv2.core.DomainEvent

internal data class MapVitalCardImpressionEvent(
    private val impressionType: DomainEvent,
    val listing: Listing?,
    val position: Int?,
    val total: Long?,
    val prevEvent: DomainEvent?
) : EventRecord(impressionType)
