/*
 * Names the saved-searches screen's tracking events as nested singleton objects. Only the saved
 * item's click and its update's disable map to Event constants; every other node keeps what
 * EventPath defines. The four ConfirmationDialog objects are separate singletons, reached only by
 * their full paths.
 */
package au.com.obtedex.trackingv2.core.views

import au.com.obtedex.trackingv2.core.DomainEvent
import au.com.obtedex.trackingv2.core.Event
import au.com.obtedex.trackingv2.core.EventPath

/** Tracking events of saved searches, named by their place in this tree. */
object SavedSearches : EventPath() {
    object BackToSearchCTA : EventPath()
    object RecentSearchItem : EventPath() {
        object ConfirmationDialog : EventPath()
        object ToggleUpdate : EventPath() {
            object ConfirmationDialog : EventPath()
        }
    }
    object SavedSearchItem : EventPath() {
        override val click: DomainEvent = Event.SAVED_SEARCH_ITEM_CLICK
        object ConfirmationDialog : EventPath()
        object Update : EventPath() {
            override val disable: DomainEvent = Event.SAVED_SEARCH_ITEM_DISABLE_UPDATE
            object ConfirmationDialog : EventPath()
        }
    }
    object Screen : EventPath()
}
