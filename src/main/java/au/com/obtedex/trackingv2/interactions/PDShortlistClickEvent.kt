/*
 * Wraps a DomainEvent with a listing; the protected constructor keeps outside code from building
 * it directly.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.trackingv2.core.DomainEvent

data class PDShortlistClickEvent protected constructor(
    private val shortListClickEvent: DomainEvent,
    val listing: Listing
) : EventRecord(shortListClickEvent)
