package au.com.obtedex.contentui.presentation.state

import au.com.obtedex.core.ui.base.UiState
import au.com.obtedex.data.content.ArticleState
import au.com.obtedex.data.user.UserAccount

/**
 * The article index: the articles loaded so far (page by page, [currentPage] of a list
 * [totalItemsCount] long), and whether a first page, a further page or a refresh is loading.
 */
data class ContentIndexScreenState(
    val userAccount: UserAccount? = null,
    val source: String = "",
    val isScreenInitCalled: Boolean = false,
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val isRefreshing: Boolean = false,
    val isErrorOccurred: Boolean = false,
    val articles: List<ArticleState> = emptyList(),
    val currentPage: Int = 0,
    val totalItemsCount: Int = 0,
    val firstFetch: Boolean = true,
) : UiState {
    /** The screen shows its error layout while the first page has failed. */
    val hasError: Boolean get() = isErrorOccurred

    /** An empty article that the loading skeleton draws its cards from. */
    val dummyArticleState: ArticleState get() = ArticleState(id = "", contentUrl = "")
}
