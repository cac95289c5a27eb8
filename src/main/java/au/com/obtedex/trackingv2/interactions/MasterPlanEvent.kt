/*
 * Pairs a DomainEvent, handed to EventRecord as eventType, with one non-null Listing, and gives
 * the pair value equality by hand.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.trackingv2.core.DomainEvent

class MasterPlanEvent(
    private val events: DomainEvent,
    val listing: Listing
) : EventRecord(eventType = events) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MasterPlanEvent) return false

        if (events != other.events) return false
        if (listing != other.listing) return false

        return true
    }

    override fun hashCode(): Int {
        var result = events.hashCode()
        // Both fields are non-null, so no null fallback is needed; the hash is the events hash
        // times 31 plus the listing hash, with Int overflow wrapping.
        result = 31 * result + listing.hashCode()
        return result
    }

    override fun toString(): String {
        return "MasterPlanEvent(events=$events, listing=$listing)"
    }
}
