/*
 * Carries one interaction on the map vitals card as an EventRecord; the DomainEvent given first is
 * passed up as its eventType and also kept here for comparison. Every other field is nullable, so
 * one class serves interactions that know only some of the listing, search result or positions.
 * equals, hashCode and toString are written out by hand and cover all six constructor values, so
 * two events are equal only when each value matches.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.common.model.searchservice.SearchResult
import au.com.obtedex.trackingv2.core.DomainEvent

/**
 * Interaction events on the Map Vitals Card
 * */
class MapVitalCardInteractionEvent(
    private val interactionType: DomainEvent,
    val listing: Listing?,
    val position: Int?,
    private val total: Long?,
    val searchResult: SearchResult?,
    val mapVitalCardPosition: Int?
) : EventRecord(eventType = interactionType) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MapVitalCardInteractionEvent) return false

        if (interactionType != other.interactionType) return false
        if (listing != other.listing) return false
        if (position != other.position) return false
        if (total != other.total) return false
        if (searchResult != other.searchResult) return false
        if (mapVitalCardPosition != other.mapVitalCardPosition) return false

        return true
    }

    override fun hashCode(): Int {
        var result = interactionType.hashCode()
        result = 31 * result + (listing?.hashCode() ?: 0)
        // A null value adds 0, so a null position and a position of 0 hash alike yet stay unequal;
        // with an interactionType hash h, a null listing and position 3, the result here is 961h +
        // 3.
        result = 31 * result + (position ?: 0)
        result = 31 * result + (total?.hashCode() ?: 0)
        result = 31 * result + (searchResult?.hashCode() ?: 0)
        result = 31 * result + (mapVitalCardPosition ?: 0)
        return result
    }

    override fun toString(): String {
        return "MapVitalCardInteractionEvent(interactionType=$interactionType, listing=$listing, " +
            "position=$position, total=$total, searchResult=$searchResult, " +
            "mapVitalCardPosition=$mapVitalCardPosition)"
    }
}
