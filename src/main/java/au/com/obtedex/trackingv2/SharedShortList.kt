package au.com.obtedex.trackingv2

import au.com.obtedex.trackingv2.core.DomainEvent
import au.com.obtedex.trackingv2.core.Event
import au.com.obtedex.trackingv2.core.EventPath

/** Tracking events of shared short list, named by their place in this tree. */
object SharedShortList : EventPath() {
    object SendAnInvite : EventPath() {
        override val click: DomainEvent = Event.SHARED_SHORTLIST_INVITE_BUTTON_CLICK
    }
}
