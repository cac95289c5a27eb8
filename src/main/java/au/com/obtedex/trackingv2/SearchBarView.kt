/*
 * Lists the search bar tracking nodes; none has an Event mapping, so all report path events.
 * BedroomFilter and PriceFilter each nest Dialog.Done, kept apart by path, e.g.
 * "SearchBarView.PriceFilter.Dialog.Done.click".
 */
package au.com.obtedex.trackingv2

import au.com.obtedex.trackingv2.core.EventPath

/** Tracking events of search bar view, named by their place in this tree. */
object SearchBarView : EventPath() {
    object BedroomFilter : EventPath() {
        object Dialog : EventPath() {
            object Done : EventPath()
        }
    }
    object BellIcon : EventPath() {
        object Remove : EventPath()
        object Save : EventPath()
    }
    object FilterIcon : EventPath()
    object ListingTypeFilter : EventPath()
    object MoreFilters : EventPath()
    object PriceFilter : EventPath() {
        object Dialog : EventPath() {
            object Done : EventPath()
        }
    }
    object PropertyTypeFilter : EventPath()
}
