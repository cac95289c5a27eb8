package au.com.obtedex.contentclient.businesslogic

/**
 * One page of an article list: the publication ([channel]), the tags the articles must carry
 * (none: any), and the 1-based page of [pageSize] articles.
 */
data class GetArticleListRequestParam(
    val channel: String,
    val tags: List<String> = emptyList(),
    val pageNo: Int,
    val pageSize: Int,
)
