package au.com.obtedex.trackingv2

import au.com.obtedex.trackingv2.core.EventPath

/** Tracking events of new properties, named by their place in this tree. */
object NewProperties : EventPath() {
    object SeeAllResultsButton : EventPath()
    object SeeAllResultsIcon : EventPath()
}
