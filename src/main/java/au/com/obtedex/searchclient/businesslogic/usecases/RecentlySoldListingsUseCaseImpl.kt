/*
 * Passes the criteria unchanged to the sold-listings repository and narrows a successful response
 * to its searchResults field.
 */
package au.com.obtedex.searchclient.businesslogic.usecases

import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.searchclient.businesslogic.entities.SearchCriteriaEntity
import au.com.obtedex.searchclient.businesslogic.entities.SearchResponseEntity
import au.com.obtedex.searchclient.data.repository.RecentlySoldListingsRepository
import javax.inject.Inject

/** Hands back the sold listings' search results; the call-to-action cards are not used here. */
class RecentlySoldListingsUseCaseImpl @Inject constructor(
    private val recentlySoldListingsRepository: RecentlySoldListingsRepository
) : RecentlySoldListingsUseCase {

    /**
     * A Success with null data, or with no search results, becomes Success(null). An Error is
     * rebuilt with the same exception, so callers see the same failure.
     */
    override suspend fun invoke(params: SearchCriteriaEntity): ResultWrapper<SearchResponseEntity?> =
        when (val result = recentlySoldListingsRepository.getRecentlySoldListings(params)) {
            is ResultWrapper.Success -> ResultWrapper.Success(result.data?.searchResults)
            is ResultWrapper.Error -> ResultWrapper.Error(result.exception)
        }
}
