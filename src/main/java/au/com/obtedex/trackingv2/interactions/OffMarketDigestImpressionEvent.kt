/*
 * Records that an off-market digest was shown, identified by digestId, with the number of
 * properties it holds. The DomainEvent goes to EventRecord as eventType, and all three values take
 * part in equality.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.trackingv2.core.DomainEvent

class OffMarketDigestImpressionEvent(
    private val events: DomainEvent,
    /**Required
     * digestId. This to identify the digest
     * */
    val digestId: String,
    /**
     * Required NoOfProperties. Total number of properties that the digest contains
     * **/
    val noOfProperties: String
) : EventRecord(eventType = events) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OffMarketDigestImpressionEvent) return false

        if (events != other.events) return false
        if (digestId != other.digestId) return false
        // noOfProperties is a String, so it compares as text: "05" and "5" make two events
        // unequal.
        if (noOfProperties != other.noOfProperties) return false

        return true
    }

    override fun hashCode(): Int {
        var result = events.hashCode()
        result = 31 * result + digestId.hashCode()
        // Both strings are non-null, so their hashes are folded in directly with the 31 multiplier
        // and no null fallback.
        result = 31 * result + noOfProperties.hashCode()
        return result
    }

    override fun toString(): String {
        return "OffMarketDigestImpressionEvent(events=$events, digestId=$digestId, noOfProperties=$noOfProperties)"
    }
}
