/*
 * Passes the repository's recent searches straight through as entities, without mapping them to
 * state. An Error from the repository reaches the caller unchanged.
 */
package au.com.obtedex.searchclient.businesslogic.usecases

import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.searchclient.businesslogic.entities.RecentSearchEntity
import au.com.obtedex.searchclient.data.repository.SearchRepository
import javax.inject.Inject

class GetRecentSearchesUseCaseImpl @Inject constructor(
    private val searchRepository: SearchRepository
) : GetRecentSearchesUseCase {

    override suspend fun invoke(): ResultWrapper<List<RecentSearchEntity>> = searchRepository.getRecentSearches()
}
