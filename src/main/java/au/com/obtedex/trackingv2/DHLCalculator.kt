package au.com.obtedex.trackingv2

import au.com.obtedex.trackingv2.core.EventPath

/** Tracking events of d h l calculator, named by their place in this tree. */
object DHLCalculator : EventPath() {
    object CTA : EventPath()
    object Viewed : EventPath()
}
