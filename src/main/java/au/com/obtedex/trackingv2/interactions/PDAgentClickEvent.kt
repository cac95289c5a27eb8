/*
 * Wraps an agent DomainEvent with the listing it concerns and whether that listing is shortlisted.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.trackingv2.core.DomainEvent

data class PDAgentClickEvent(
    private val agentEvent: DomainEvent,
    val listing: Listing,
    val isShortlisted: Boolean
) : EventRecord(agentEvent)
