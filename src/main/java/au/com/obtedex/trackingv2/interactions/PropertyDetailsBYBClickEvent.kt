/*
 * Pairs a DomainEvent with a call-to-action label, and compares, hashes and prints instances by
 * those two values.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.trackingv2.core.DomainEvent

class PropertyDetailsBYBClickEvent(
    private val clickEvent: DomainEvent,
    val ctaLabel: String
) : EventRecord(clickEvent) {
    override fun toString(): String {
        return "PropertyDetailsBYBClickEvent(clickEvent=$clickEvent, ctaLabel=$ctaLabel)"
    }

    override fun hashCode(): Int {
        var result = clickEvent.hashCode()
        result = 31 * result + ctaLabel.hashCode()
        return result
    }

    /**
     * The class is final, so the is-check accepts only this exact type, and the label comparison
     * is case-sensitive String equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PropertyDetailsBYBClickEvent) return false

        if (clickEvent != other.clickEvent) {
            return false
        }
        if (ctaLabel != other.ctaLabel) {
            return false
        }
        return true
    }
}
