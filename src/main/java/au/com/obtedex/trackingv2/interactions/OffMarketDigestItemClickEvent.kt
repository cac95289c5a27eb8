/*
 * Records a tap on one property in an off-market digest: the property's details, its index in the
 * digest and the digest's property count. The DomainEvent is passed to EventRecord as eventType
 * and kept here, and all four values must match for two events to be equal.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.common.domain.interfaces.OffMarketPropertyDetails
import au.com.obtedex.trackingv2.core.DomainEvent

class OffMarketDigestItemClickEvent(
    private val events: DomainEvent,
    /**
     * Required instance of [OffMarketPropertyDetails]
     * */
    val propertyDetails: OffMarketPropertyDetails,
    /**
     * Required position - Index of the selected property in the digest.
     * **/
    val position: Int,
    /**
     * Required noOfProperties. Total number of properties that the digest contains.
     * **/
    val noOfProperties: String
) : EventRecord(eventType = events) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OffMarketDigestItemClickEvent) return false

        if (events != other.events) return false
        // Uses the equals of OffMarketPropertyDetails, so how two details compare depends on that
        // type.
        if (propertyDetails != other.propertyDetails) return false
        if (position != other.position) return false
        if (noOfProperties != other.noOfProperties) return false

        return true
    }

    override fun hashCode(): Int {
        var result = events.hashCode()
        result = 31 * result + propertyDetails.hashCode()
        // The index adds its raw value: with a running hash r, position 2 gives 31r + 2 before the
        // property count is folded in.
        result = 31 * result + position
        result = 31 * result + noOfProperties.hashCode()
        return result
    }

    override fun toString(): String {
        return "OffMarketDigestItemClickEvent(events=$events, propertyDetails=$propertyDetails, " +
            "position=$position, noOfProperties=$noOfProperties)"
    }
}
