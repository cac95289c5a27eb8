package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

/** An article of the home screen's carousel came into view ([itemPosition] counts from 1). Built with the event type as [name]; the trackers read it as [eventType]. */
data class ViewContentCarouselItemEventRecord(
    val name: EventTrackingType,
    override val superProperties: SuperProperties?,
    override val featureFlags: Map<String, Any?> = emptyMap(),
    val itemCount: Int,
    val articleId: List<String>,
    val itemPosition: Int,
    val itemType: String?,
    val hasTagList: Boolean,
    val carouselTitle: String,
    val articleTitle: String,
    val itemId: String,
    val tagList: List<String>?,
    val readingTime: String,
    val category: String?,
    val contentTopic: String?,
    val carouselName: String? = null,
    val previouslyViewed: Boolean? = null,
    val cardSource: String? = null,
    val contentSource: String? = null,
) : EventTrackingRecord {
    /** The shown articles' ids, as the Mixpanel events name them. */
    val itemIds: List<String> get() = articleId

    val contentTypeTrackingName: String? get() = itemType

    val readLength: String get() = readingTime

    val eventType: EventTrackingType get() = name

    /** The article's tags, category and topic under the names the Tealium and Segment helpers read. */
    val articleTag: List<String>? get() = tagList
    val subCategory1: String? get() = category
    val subCategory2: String? get() = contentTopic
}
