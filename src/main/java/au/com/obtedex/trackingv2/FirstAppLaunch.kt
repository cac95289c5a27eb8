package au.com.obtedex.trackingv2

import au.com.obtedex.trackingv2.core.DomainEvent
import au.com.obtedex.trackingv2.core.Event
import au.com.obtedex.trackingv2.core.EventPath

/** Tracking events of first app launch, named by their place in this tree. */
object FirstAppLaunch : EventPath() {
    override val impression: DomainEvent = Event.FIRST_APP_LAUNCH
}
