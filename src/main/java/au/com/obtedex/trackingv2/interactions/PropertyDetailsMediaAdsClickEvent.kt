/*
 * Records a DomainEvent with the name of a media ad and the PropertyDetails it belongs to, and
 * defines equality, hashing and text form over all three values in declaration order.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.common.domain.interfaces.PropertyDetails
import au.com.obtedex.trackingv2.core.DomainEvent

class PropertyDetailsMediaAdsClickEvent(
    private val clickEvent: DomainEvent,
    val mediaAdName: String,
    val propertyDetails: PropertyDetails
) : EventRecord(clickEvent) {

    override fun toString(): String {
        return "PropertyDetailsMediaAdsClickEvent(clickEvent=$clickEvent, mediaAdName=$mediaAdName, propertyDetails=$propertyDetails)"
    }

    /**
     * Folds the three hashes left to right, so hashes 1, 2 and 3 give (31 * 1 + 2) * 31 + 3 =
     * 1026.
     */
    override fun hashCode(): Int {
        var result = clickEvent.hashCode()
        result = 31 * result + mediaAdName.hashCode()
        result = 31 * result + propertyDetails.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PropertyDetailsMediaAdsClickEvent) return false

        if (clickEvent != other.clickEvent) {
            return false
        }
        if (mediaAdName != other.mediaAdName) {
            return false
        }
        if (propertyDetails != other.propertyDetails) {
            return false
        }
        return true
    }
}
