package au.com.obtedex.feature.content.data.model.local

/** One article of the card-list home screen's content list. */
data class Content(
    val id: String,
    val headline: String? = null,
    val thumbnailUrl: String? = null,
    val contentUrl: String? = null,
    val contentType: ContentType? = null,
    val readTime: Int? = null,
    val publishedTime: String? = null,
    val categoryList: List<String>? = null,
    val tagList: List<String>? = null,
    val previouslyViewed: Boolean = false,
)
