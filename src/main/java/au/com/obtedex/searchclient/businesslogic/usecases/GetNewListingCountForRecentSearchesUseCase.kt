/*
 * Declares a suspend invoke that takes identifiable searches and returns, wrapped in a result, a
 * list of new-listing counts for recent searches.
 */
package au.com.obtedex.searchclient.businesslogic.usecases

import au.com.obtedex.data.recentsearch.state.IdentifiableSearchState
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.searchclient.businesslogic.state.NewListingCountForRecentSearchesState

interface GetNewListingCountForRecentSearchesUseCase {
    suspend operator fun invoke(params: List<IdentifiableSearchState>):
        ResultWrapper<List<NewListingCountForRecentSearchesState>>
}
