package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.trackingv2.core.DomainEvent

/** The custom login prompt was shown on [customScreen], which GA reports as the label. */
data class CustomLoginImpressionEvent(private val impressionType: DomainEvent, val customScreen: String?) : EventRecord(impressionType)
