package au.com.obtedex.trackingv2

import au.com.obtedex.trackingv2.core.EventPath

/** Tracking events of d h l landing, named by their place in this tree. */
object DHLLanding : EventPath() {
    object CTA : EventPath()
}
