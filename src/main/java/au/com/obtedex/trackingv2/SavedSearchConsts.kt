package au.com.obtedex.trackingv2

import au.com.obtedex.trackingv2.core.DomainEvent
import au.com.obtedex.trackingv2.core.Event

/** Events shared by the saved and recent search lists. */
object SavedSearchConsts {
    val RECENT_SEARCH_ITEM: DomainEvent = Event.RECENT_SEARCH_ITEM_CLICK
}
