package au.com.obtedex.trackingv2

import au.com.obtedex.trackingv2.core.EventPath

/** Tracking events of d h l fixed rate, named by their place in this tree. */
object DHLFixedRate : EventPath() {
    object CTA : EventPath()
}
