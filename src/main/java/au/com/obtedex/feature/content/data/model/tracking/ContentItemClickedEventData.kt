package au.com.obtedex.feature.content.data.model.tracking

/** What is tracked when an article of a content list is opened. */
data class ContentItemClickedEventData(
    val contentTitle: String?,
    val categoryOrTags: String,
    val contentType: String,
    val readTime: Int,
    val contentPosition: Int,
    val categories: List<String>?,
    val tags: List<String>?,
) {
    // The names the trackers report these values under.
    val title: String? get() = contentTitle
    val pageType: String get() = categoryOrTags
    val readLength: Int get() = readTime
    val itemPosition: Int get() = contentPosition
    val articleCategory: String? get() = categories?.joinToString(",")
    val articleTag: String? get() = tags?.joinToString(",")
}
