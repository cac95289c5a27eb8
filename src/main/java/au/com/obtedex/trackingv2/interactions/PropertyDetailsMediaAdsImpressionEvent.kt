/*
 * Has the same three-value shape as the media ad click record but is its own type, holding a
 * DomainEvent, an ad name and PropertyDetails with value-based equals, hashCode and toString.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.common.domain.interfaces.PropertyDetails
import au.com.obtedex.trackingv2.core.DomainEvent

class PropertyDetailsMediaAdsImpressionEvent(
    private val impressionEvent: DomainEvent,
    val mediaAdName: String,
    val propertyDetails: PropertyDetails
) : EventRecord(impressionEvent) {

    override fun toString(): String {
        return "PropertyDetailsMediaAdsImpressionEvent(impressionEvent=$impressionEvent, mediaAdName=$mediaAdName, " +
                "propertyDetails=$propertyDetails)"
    }

    override fun hashCode(): Int {
        var result = impressionEvent.hashCode()
        result = 31 * result + mediaAdName.hashCode()
        result = 31 * result + propertyDetails.hashCode()
        return result
    }

    /**
     * Checks the event first and the PropertyDetails last, returning false at the first mismatch;
     * equal results imply equal hashCode because the same three values feed both.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PropertyDetailsMediaAdsImpressionEvent) return false

        if (impressionEvent != other.impressionEvent) {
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
