/*
 * Declares the suspend contract for fetching the last search linked to an article by id.
 */
package au.com.obtedex.searchclient.data.remote

import au.com.obtedex.network.GetLastSearchForArticleQuery
import au.com.obtedex.network.util.ResultWrapper

interface GetLastSearchForArticleRemoteDataSource {
    suspend fun fetchLastSearchForArticle(articleId: Int): ResultWrapper<GetLastSearchForArticleQuery.Data>
}
