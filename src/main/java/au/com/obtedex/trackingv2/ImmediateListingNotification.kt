package au.com.obtedex.trackingv2

import au.com.obtedex.trackingv2.core.EventPath

/** Tracking events of immediate listing notification, named by their place in this tree. */
object ImmediateListingNotification : EventPath() {
    object Open : EventPath()
}
