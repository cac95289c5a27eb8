/*
 * Lists the location search tracking nodes. Seven of them map their click to an Event constant.
 * The other nodes, and every action other than click on all nodes, report path events such as
 * "LocationSearch.SearchBar.click".
 */
package au.com.obtedex.trackingv2

import au.com.obtedex.trackingv2.core.DomainEvent
import au.com.obtedex.trackingv2.core.Event
import au.com.obtedex.trackingv2.core.EventPath

/** Tracking events of location search, named by their place in this tree. */
object LocationSearch : EventPath() {
    object AroundMe : EventPath() {
        /**
         * Only click is overridden here, so AroundMe.impression still reports
         * "LocationSearch.AroundMe.impression".
         */
        override val click: DomainEvent = Event.SEARCH_LOCATION_AROUND_ME
    }
    object ByAddress : EventPath() {
        override val click: DomainEvent = Event.SEARCH_LOCATION_BY_ADDRESS
    }
    object ByAddressSuggestion : EventPath() {
        override val click: DomainEvent = Event.SEARCH_LOCATION_BY_ADDRESS_SUGGESTION
    }
    object ByLocation : EventPath() {
        override val click: DomainEvent = Event.SEARCH_LOCATION_BY_LOCATION
    }
    object ByLocationSuggestion : EventPath() {
        override val click: DomainEvent = Event.SEARCH_LOCATION_BY_LOCATION_SUGGESTION
    }
    /**
     * ProjectSuggestion, SchoolSuggestion and SuburbSuggestion keep path-event clicks, unlike the
     * address and location suggestions above.
     */
    object ProjectSuggestion : EventPath()
    object QRCode : EventPath() {
        override val click: DomainEvent = Event.SEARCH_LOCATION_QR_CODE
    }
    object RecentSearch : EventPath() {
        override val click: DomainEvent = Event.SEARCH_LOCATION_RECENT
    }
    object SchoolSuggestion : EventPath()
    object SearchBar : EventPath()
    object SearchIcon : EventPath()
    object SuburbSuggestion : EventPath()
    object ToggleSurroundingSuburb : EventPath()
}
