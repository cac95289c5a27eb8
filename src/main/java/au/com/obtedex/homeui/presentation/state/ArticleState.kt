package au.com.obtedex.homeui.presentation.state

/** One article of the home screen's content carousel. */
data class ArticleState(
    val id: String,
    val title: String? = null,
    val imageUrl: String? = null,
    val contentUrl: String,
    val readTime: Int? = null,
    val contentTypeTrackingName: String? = null,
    val tagList: List<String>? = null,
    val subCategory1: String? = null,
    val subCategory2: String? = null,
    val isNew: Boolean = false,
)
