package au.com.obtedex.searchclient.businesslogic.usecases

import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.data.search.state.SearchCriteriaState

/** The search criteria last linked to an article (params: the article id). */
interface GetLastSearchForArticleUseCase {
    suspend operator fun invoke(params: Int): ResultWrapper<SearchCriteriaState?>
}
