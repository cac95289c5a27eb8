/*
 * Declares the lookup of an article's last search criteria; the successful result may be null.
 */
package au.com.obtedex.searchclient.data.repository

import au.com.obtedex.data.search.state.SearchCriteriaState
import au.com.obtedex.network.util.ResultWrapper

interface GetLastSearchForArticleRepository {
    suspend fun fetchLastSearchForArticle(
        articleId: Int,
    ): ResultWrapper<SearchCriteriaState?>
}
