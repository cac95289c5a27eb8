package au.com.obtedex.homeui.presentation.state

/** The home screen's content carousel: its articles, or that they are loading or failed. */
data class ArticleCarouselState(
    val isLoading: Boolean = false,
    val hasError: Boolean = false,
    val articleList: List<ArticleState> = emptyList(),
)
