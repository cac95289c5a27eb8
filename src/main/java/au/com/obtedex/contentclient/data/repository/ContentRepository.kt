package au.com.obtedex.contentclient.data.repository

import au.com.obtedex.contentclient.businesslogic.GetArticleListRequestParam
import au.com.obtedex.contentclient.businesslogic.entities.Article
import au.com.obtedex.contentclient.businesslogic.state.AdviceArticlesContentState
import au.com.obtedex.contentclient.businesslogic.state.ArticleListState
import au.com.obtedex.contentclient.businesslogic.state.ContentArticleState
import au.com.obtedex.contentclient.businesslogic.state.IndepthContentArticleState
import au.com.obtedex.network.util.ResultWrapper

interface ContentRepository {

    suspend fun getArticles(): ResultWrapper<List<Article>>

    /** One page of the article index; articles the app cannot open are left out. */
    suspend fun getArticleList(params: GetArticleListRequestParam): ResultWrapper<ArticleListState>

    /** One article's summary content; an error-with-message answer or no article is an Error. */
    suspend fun getArticleById(articleId: Int): ResultWrapper<ContentArticleState>

    /** The advice articles for the user's goals; goals the service does not know are left out of the ask. */
    suspend fun getAdviceArticlesByUserGoals(userGoals: List<String>): ResultWrapper<AdviceArticlesContentState>

    /** One article with its whole body, for the in-depth screen; errors as for [getArticleById]. */
    suspend fun getFullArticleById(articleId: Int): ResultWrapper<IndepthContentArticleState>

    /**
     * Viewed article IDs are read and saved as whole lists.
     */
    suspend fun getViewedArticleIDs(): List<Int>

    suspend fun saveViewedArticleIDs(articleIDs: List<Int>)

}
