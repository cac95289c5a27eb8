/*
 * Implements the last-search lookup by building GetLastSearchForArticleQuery from the article id
 * and executing it on the injected ApolloClient.
 */
package au.com.obtedex.searchclient.data.remote

import au.com.obtedex.network.GetLastSearchForArticleQuery
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.network.util.safeGraphQlCall
import com.apollographql.apollo.ApolloClient
import javax.inject.Inject

class GetLastSearchForArticleRemoteDataSourceImpl @Inject constructor(
    private val apolloClient: ApolloClient
) : GetLastSearchForArticleRemoteDataSource {
    override suspend fun fetchLastSearchForArticle(articleId: Int): ResultWrapper<GetLastSearchForArticleQuery.Data> {
        // The execute call runs inside safeGraphQlCall, whose ResultWrapper is returned unchanged.
        return safeGraphQlCall { apolloClient.query(GetLastSearchForArticleQuery(articleId)).execute() }
    }
}
