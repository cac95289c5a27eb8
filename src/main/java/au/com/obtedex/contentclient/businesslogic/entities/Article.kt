package au.com.obtedex.contentclient.businesslogic.entities

/** An article of the home screen's content carousel, as the content service gives it. */
data class Article(
    val id: Int,
    val modifiedDate: String? = null,
    val publishedDate: String? = null,
    val headline: String? = null,
    val articleUrl: String? = null,
    val summaryUrl: String? = null,
    val thumbnail: String? = null,
    val altText: String? = null,
    val title: String? = null,
    val type: ContentType? = null,
    val readTime: Int? = null,
    val summaryReadTime: Int? = null,
    val tags: List<String> = emptyList(),
    val parentCategory: String = "",
    val category: String = "",
)
