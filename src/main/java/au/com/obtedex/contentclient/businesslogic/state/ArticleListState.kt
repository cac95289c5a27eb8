package au.com.obtedex.contentclient.businesslogic.state

import au.com.obtedex.data.content.ArticleState

/** One page of an article list: its [articles] and how many articles the whole list holds. */
data class ArticleListState(
    val count: Int,
    val articles: List<ArticleState>,
)
