package au.com.obtedex.trackingv2

import au.com.obtedex.trackingv2.core.EventPath

/** Tracking events of d h l driver, named by their place in this tree. */
object DHLDriver : EventPath() {
    object CTA : EventPath()
}
