package au.com.obtedex.trackingv2

import au.com.obtedex.trackingv2.core.DomainEvent
import au.com.obtedex.trackingv2.core.Event
import au.com.obtedex.trackingv2.core.EventPath

/** Tracking events of deep link, named by their place in this tree. */
object DeepLink : EventPath() {
    override val resolve: DomainEvent = Event.APP_DEEPLINK_OPEN
}
