/*
 * Defines the bottom-navigation tab paths. Five tabs (More, Owners, SavedSearch, Search and
 * Shortlist) override click with their own Event constant. Account, Home and Notification keep the
 * click event that the EventPath base gives them. Code that tracks a tab tap reads the click
 * property of the tab's object.
 */
package au.com.obtedex.trackingv2

import au.com.obtedex.trackingv2.core.DomainEvent
import au.com.obtedex.trackingv2.core.Event
import au.com.obtedex.trackingv2.core.EventPath

/** Tracking events of bottom navigation, named by their place in this tree. */
object BottomNavigation : EventPath() {
    object Account : EventPath()
    object Home : EventPath()
    object More : EventPath() {
        override val click: DomainEvent = Event.BOTTOM_NAV_MORE_TAB_CLICKED
    }
    object Notification : EventPath()
    object Owners : EventPath() {
        override val click: DomainEvent = Event.BOTTOM_NAV_OWNERS_TAB_CLICKED
    }
    object SavedSearch : EventPath() {
        override val click: DomainEvent = Event.BOTTOM_NAV_SAVED_SEARCH_TAB_CLICKED
    }
    object Search : EventPath() {
        override val click: DomainEvent = Event.BOTTOM_NAV_SEARCH_TAB_CLICKED
    }
    object Shortlist : EventPath() {
        override val click: DomainEvent = Event.BOTTOM_NAV_SHORTLIST_TAB_CLICKED
    }
}
