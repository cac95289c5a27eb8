package au.com.obtedex.contentclient.businesslogic.state

/** The advice articles for the user's goals and the title their carousel shows. */
data class AdviceArticlesContentState(
    val carouselTitle: String? = null,
    val articles: List<AdviceArticleState> = emptyList(),
)
