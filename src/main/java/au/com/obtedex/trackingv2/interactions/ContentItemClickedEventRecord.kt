package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.feature.content.data.model.tracking.ContentItemClickedEventData
import au.com.obtedex.trackingv2.core.DomainEvent

/** An item of a content list was tapped. */
data class ContentItemClickedEventRecord(private val clickType: DomainEvent, val eventData: ContentItemClickedEventData) : EventRecord(clickType)
