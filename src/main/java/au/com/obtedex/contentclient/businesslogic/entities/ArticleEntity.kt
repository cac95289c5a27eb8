package au.com.obtedex.contentclient.businesslogic.entities

/**
 * An article of a list as the content service gives it: both its summary (highlights) and full
 * (in-depth) links and read times, of which its [contentType] picks the one it opens.
 */
data class ArticleEntity(
    val id: String,
    val title: String? = null,
    val imageUrl: String? = null,
    val imageAltText: String? = null,
    val contentType: ContentType? = null,
    val summaryReadTime: Int? = null,
    val summaryUrl: String? = null,
    val articleReadTime: Int? = null,
    val articleUrl: String? = null,
    val tagList: List<String>? = null,
    val subCategory1: String? = null,
    val subCategory2: String? = null,
    val source: String? = null,
    val sourceLogo: String? = null,
    val isNative: Boolean = false,
)
