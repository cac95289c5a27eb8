package au.com.obtedex.trackingv2

import au.com.obtedex.trackingv2.core.EventPath

/** Tracking events of context data home, named by their place in this tree. */
object ContextDataHome : EventPath() {
    object OwnersAddMyProperty : EventPath()
    object OwnersShowMe : EventPath()
}
