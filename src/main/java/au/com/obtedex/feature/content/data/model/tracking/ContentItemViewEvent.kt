package au.com.obtedex.feature.content.data.model.tracking

/** What is tracked when an article of a content list is shown; position counts from 1. */
data class ContentItemViewEvent(
    val id: String,
    val headline: String?,
    val sourceName: String,
    val rowTitle: String,
    val publishedTime: String?,
    val previouslyViewed: Boolean,
    val position: Int,
) {
    // The names the trackers report these values under.
    val contentId: String get() = id
    val contentTitle: String? get() = headline
    val pageType: String get() = sourceName
    val label: String get() = rowTitle
    val publishTime: String? get() = publishedTime
    val itemPosition: Int get() = position
}
