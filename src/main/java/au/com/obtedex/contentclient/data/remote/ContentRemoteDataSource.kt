/*
 * Declares the content network calls, one suspending function per GraphQL query, each returning
 * the query's raw generated Data in a ResultWrapper. Turning that data into app state is left to
 * the repository.
 */
package au.com.obtedex.contentclient.data.remote

import au.com.obtedex.contentclient.businesslogic.GetArticleListRequestParam
import au.com.obtedex.network.ArticleByIDQuery
import au.com.obtedex.network.ArticlesQuery
import au.com.obtedex.network.FullArticleByIDQuery
import au.com.obtedex.network.GetAdviceArticlesByUserGoalsQuery
import au.com.obtedex.network.type.OnboardingValue
import au.com.obtedex.network.GetArticleListQuery
import au.com.obtedex.network.util.ResultWrapper

interface ContentRemoteDataSource {

    suspend fun getArticles(): ResultWrapper<ArticlesQuery.Data>

    /** One page of the article index: the channel's articles with one of the tags (none: all). */
    suspend fun getArticleList(params: GetArticleListRequestParam): ResultWrapper<GetArticleListQuery.Data>

    suspend fun getArticleById(articleId: Int): ResultWrapper<ArticleByIDQuery.Data>

    /**
     * Goals arrive already as the schema's OnboardingValue; the repository converts and filters
     * the strings first.
     */
    suspend fun getAdviceArticlesByUserGoals(userGoals: List<OnboardingValue>): ResultWrapper<GetAdviceArticlesByUserGoalsQuery.Data>

    suspend fun getFullArticleById(articleId: Int): ResultWrapper<FullArticleByIDQuery.Data>

}
