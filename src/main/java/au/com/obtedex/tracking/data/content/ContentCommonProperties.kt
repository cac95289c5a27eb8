package au.com.obtedex.tracking.data.content

/**
 * The article values every content tracking record carries: where the article sits (platform and
 * categories), what it is (id, title, authors, tags) and how it is read.
 */
data class ContentCommonProperties(
    val platform: String? = null,
    val subCategory1: String? = null,
    val subCategory2: String? = null,
    val articleId: Int? = null,
    val tags: List<String> = emptyList(),
    val readLength: Int? = null,
    val title: String = "",
    val authors: List<String> = emptyList(),
    val pageType: String? = null,
    val postElements: Set<String> = emptySet(),
) {
    /** The platform, which the trackers send as the primary category ("" when unknown). */
    val primaryCategory: String get() = platform.orEmpty()
}
