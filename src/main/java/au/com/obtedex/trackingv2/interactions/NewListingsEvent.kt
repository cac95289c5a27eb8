package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.common.model.searchservice.SearchCriteria
import au.com.obtedex.trackingv2.core.DomainEvent

class NewListingsEvent(
    private val newListingsEvent: DomainEvent,
    /**
     * Integer value to track number of results presented to the user
     * **/
    val resultsReturned: Int,
    /**
     * Integer value to track number of personalised results presented based of search criteria
     * **/
    val resultsTotal: Int,
    /**@param [SearchCriteria]
     * Optional : Track conditions searched by customer
     */
    val searchCriteria: SearchCriteria? = null
) : EventRecord(eventType = newListingsEvent) {

    /**
     * searchCriteria is part of equality, so the same two counts tracked under different criteria,
     * or with none, give different events.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewListingsEvent) return false

        if (newListingsEvent != other.newListingsEvent) return false
        if (resultsReturned != other.resultsReturned) return false
        if (resultsTotal != other.resultsTotal) return false
        if (searchCriteria != other.searchCriteria) return false

        return true
    }

    /**
     * With event hash h, 5 returned and 20 total, the running result is 31 * (31 * h + 5) + 20
     * before the criteria hash is folded in. Int overflow just wraps.
     */
    override fun hashCode(): Int {
        var result = newListingsEvent.hashCode()
        result = 31 * result + resultsReturned
        result = 31 * result + resultsTotal
        result = 31 * result + (searchCriteria?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NewListingsEvent(newListingsEvent=$newListingsEvent, resultsReturned=$resultsReturned, " +
            "resultsTotal=$resultsTotal, searchCriteria=$searchCriteria)"
    }
}
