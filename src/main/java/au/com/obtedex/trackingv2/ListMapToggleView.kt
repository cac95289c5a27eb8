package au.com.obtedex.trackingv2

import au.com.obtedex.trackingv2.core.EventPath

/** Tracking events of list map toggle view, named by their place in this tree. */
object ListMapToggleView : EventPath()
