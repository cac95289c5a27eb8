package au.com.obtedex.data.content

/** An article card: what it shows, where it opens and how it is tracked. */
data class ArticleState(
    val id: String,
    val title: String? = null,
    val imageUrl: String? = null,
    val imageAltText: String? = null,
    val contentUrl: String,
    val readTime: Int? = null,
    val isHighlights: Boolean = false,
    val contentTypeUTMParam: String? = null,
    val trackingName: String? = null,
    val tagList: List<String>? = null,
    val subCategory1: String? = null,
    val subCategory2: String? = null,
    val source: String? = null,
    val sourceLogo: String? = null,
    val isNativeAppConfig: Boolean = false,
    val isNew: Boolean = false,
    val publishedDateFormatted: String? = null,
    val shortNewsCard: Boolean = false
) {
    /** Whether the article opens in the app's own reader rather than on the web. */
    val isNative: Boolean get() = isNativeAppConfig

    /** The content type's tracking name, under the name the content trackers read. */
    val contentTypeTrackingName: String? get() = trackingName
}
