package au.com.obtedex.trackingv2.core.actions

import au.com.obtedex.trackingv2.core.DomainScreenGoneEvent
import au.com.obtedex.trackingv2.core.DomainScreenViewEvent

/** A screen reports [viewed] when it shows and [gone] when it leaves. */
interface ScreenView {
    val viewed: DomainScreenViewEvent
    val gone: DomainScreenGoneEvent
}
