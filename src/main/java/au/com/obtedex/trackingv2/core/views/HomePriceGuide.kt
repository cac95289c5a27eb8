package au.com.obtedex.trackingv2.core.views

import au.com.obtedex.trackingv2.core.EventPath

/** Tracking events of home price guide, named by their place in this tree. */
object HomePriceGuide : EventPath() {
    object PropertyCard : EventPath()
}
