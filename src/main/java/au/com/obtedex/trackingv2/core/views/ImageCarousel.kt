package au.com.obtedex.trackingv2.core.views

import au.com.obtedex.trackingv2.core.EventPath

/** Tracking events of image carousel, named by their place in this tree. */
object ImageCarousel : EventPath()
