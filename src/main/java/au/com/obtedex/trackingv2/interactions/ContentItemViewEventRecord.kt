package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.feature.content.data.model.tracking.ContentItemViewEvent
import au.com.obtedex.trackingv2.core.DomainEvent

/** An item of a content list came into view. */
data class ContentItemViewEventRecord(private val impressionType: DomainEvent, val eventData: ContentItemViewEvent) : EventRecord(impressionType)
