package au.com.obtedex.trackingv2

import au.com.obtedex.trackingv2.core.EventPath

/** Tracking events of d h l calculator menu, named by their place in this tree. */
object DHLCalculatorMenu : EventPath() {
    object CTA : EventPath()
}
