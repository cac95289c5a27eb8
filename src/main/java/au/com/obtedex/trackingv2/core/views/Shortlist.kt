package au.com.obtedex.trackingv2.core.views

import au.com.obtedex.trackingv2.core.EventPath

/** Tracking events of shortlist, named by their place in this tree. */
object Shortlist : EventPath() {
    object RemoveFromList : EventPath()
    object RemoveFromVital : EventPath()
}
