/*
 * Loads the last search criteria tied to an article id from the remote source on the IO
 * dispatcher. The response field has two shapes: an error carrying a user message, and the
 * last-search data. The error shape becomes ResultWrapper.Error with a mapped message. The data
 * shape is mapped to SearchCriteriaState. When neither is present, the result is Success(null)
 * rather than an error.
 */
package au.com.obtedex.searchclient.data.repository

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.data.search.state.SearchCriteriaState
import au.com.obtedex.network.util.NetworkException
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.searchclient.data.mappers.LastSearchForArticleStateResponseMapper
import au.com.obtedex.searchclient.data.mappers.SavedSearchResultMapper
import au.com.obtedex.searchclient.data.remote.GetLastSearchForArticleRemoteDataSource
import javax.inject.Inject
import kotlinx.coroutines.withContext

class GetLastSearchForArticleRepositoryImpl @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val remoteDataSource: GetLastSearchForArticleRemoteDataSource,
) : GetLastSearchForArticleRepository {

    override suspend fun fetchLastSearchForArticle(
        articleId: Int,
    ): ResultWrapper<SearchCriteriaState?> = withContext(dispatcherProvider.ioDispatcher) {
        when (val response = remoteDataSource.fetchLastSearchForArticle(articleId)) {
            is ResultWrapper.Error -> ResultWrapper.Error(response.exception)
            is ResultWrapper.Success -> {
                // The error shape is checked first, so any last-search data is ignored whenever an
                // error message is present.
                when (response.data?.getLastSearchForArticle?.onErrorWithUserMessage) {
                    null ->{
                        val result = response.data?.getLastSearchForArticle?.onLastSearchForArticle

                        // return@withContext leaves the block with this value. A missing
                        // last-search branch yields Success(null), not a failure.
                        return@withContext when {
                            result != null -> ResultWrapper.Success(
                                data = LastSearchForArticleStateResponseMapper.map(result)
                            )
                            else -> ResultWrapper.Success(null)
                        }
                    }
                    else -> {
                        // The message is built from the error fragment by
                        // SavedSearchResultMapper.mapToState. If that fragment is null, the
                        // message is null too.
                        ResultWrapper.Error(
                            NetworkException.Server(
                                message = response.data?.getLastSearchForArticle?.onErrorWithUserMessage?.errorWithUserMessageFragment?.let {
                                    SavedSearchResultMapper.mapToState(it)
                                }
                            )
                        )
                    }
                }
            }
        }
    }
}
