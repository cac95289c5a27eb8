/*
 * Wraps a tracking DomainEvent together with the Listing it concerns and gives the pair value
 * semantics, so two instances built from equal events and listings compare equal, hash alike and
 * print the same.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.trackingv2.core.DomainEvent

class GalleryInteractWithCarouselImpressionEvent(
    private val events: DomainEvent,
    val listing: Listing
) : EventRecord(events) {

    override fun toString(): String {
        return "GalleryInteractWithCarouselImpressionEvent(events=$events, listing=$listing)"
    }

    /**
     * Combines as 31 * events hash + listing hash, with Int overflow wrapping silently.
     */
    override fun hashCode(): Int {
        var result = events.hashCode()
        result = 31 * result + listing.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GalleryInteractWithCarouselImpressionEvent) return false

        if (events != other.events) {
            return false
        }
        if (listing != other.listing) {
            return false
        }
        return true
    }
}
