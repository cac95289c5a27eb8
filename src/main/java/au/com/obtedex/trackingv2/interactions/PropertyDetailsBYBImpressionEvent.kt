/*
 * Pairs a DomainEvent with a call-to-action label in the same shape as the click variant but as a
 * distinct type, so this equals never matches a click event even when the values are the same.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.trackingv2.core.DomainEvent

class PropertyDetailsBYBImpressionEvent(
    private val impressionEvent: DomainEvent,
    val ctaLabel: String
) : EventRecord(impressionEvent) {

    override fun toString(): String {
        return "PropertyDetailsBYBImpressionEvent(impressionEvent=$impressionEvent, ctaLabel=$ctaLabel)"
    }

    /**
     * For example, an event hash of 2 and a label hash of 5 give 31 * 2 + 5 = 67.
     */
    override fun hashCode(): Int {
        var result = impressionEvent.hashCode()
        result = 31 * result + ctaLabel.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PropertyDetailsBYBImpressionEvent) return false

        if (impressionEvent != other.impressionEvent) {
            return false
        }
        if (ctaLabel != other.ctaLabel) {
            return false
        }
        return true
    }
}
