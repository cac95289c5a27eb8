/*
 * Fetches the search criteria last linked to an article by handing the call straight to its
 * repository.
 */
package au.com.obtedex.searchclient.businesslogic.usecases

import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.searchclient.data.repository.GetLastSearchForArticleRepository
import au.com.obtedex.data.search.state.SearchCriteriaState
import javax.inject.Inject

class GetLastSearchForArticleUseCaseImpl @Inject constructor(
    private val repository: GetLastSearchForArticleRepository
) : GetLastSearchForArticleUseCase {

    /**
     * params is the article id, and the repository's ResultWrapper is returned unchanged.
     */
    override suspend fun invoke(params: Int): ResultWrapper<SearchCriteriaState?> =
        repository.fetchLastSearchForArticle(articleId = params)
}
