/*
 * Matches the member's searches, fetched once, to the searches passed in, by search id.
 */
package au.com.obtedex.searchclient.businesslogic.usecases

import au.com.obtedex.data.recentsearch.state.IdentifiableSearchState
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.searchclient.businesslogic.state.NewListingCountForRecentSearchesState
import au.com.obtedex.searchclient.data.repository.SearchRepository
import javax.inject.Inject

/** Each given search's count of new listings, as the server's list of the member's searches gives it. */
class GetNewListingCountForRecentSearchesUseCaseImpl @Inject constructor(
    private val searchRepository: SearchRepository
) : GetNewListingCountForRecentSearchesUseCase {

    override suspend fun invoke(params: List<IdentifiableSearchState>): ResultWrapper<List<NewListingCountForRecentSearchesState>> =
        when (val result = searchRepository.getRecentSearches()) {
            is ResultWrapper.Success -> {
                // Keyed by id so each search can be looked up directly. If the server lists an id
                // twice, the last entry wins.
                val counts = result.data.associate { it.searchId to it.newListingCount }
                // Results keep the order of params and drop any search the map lacks or maps to
                // null. Asking for a and b when the server lists a→3 and c→5 gives only (a, 3).
                ResultWrapper.Success(
                    params.mapNotNull { search ->
                        counts[search.searchId]?.let { NewListingCountForRecentSearchesState(search.searchId, it) }
                    }
                )
            }
            is ResultWrapper.Error -> ResultWrapper.Error(result.exception)
        }
}
