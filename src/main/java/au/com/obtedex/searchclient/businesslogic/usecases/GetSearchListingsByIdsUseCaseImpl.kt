/*
 * Fetches listings by id in one search by passing the id list straight to the search repository.
 * Its result, Success or Error, is returned unchanged.
 */
package au.com.obtedex.searchclient.businesslogic.usecases

import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.searchclient.businesslogic.entities.SearchResponseEntity
import au.com.obtedex.searchclient.data.repository.SearchRepository
import javax.inject.Inject

class GetSearchListingsByIdsUseCaseImpl @Inject constructor(
    private val searchRepository: SearchRepository
) : GetSearchListingsByIdsUseCase {

    override suspend fun invoke(params: List<Int>): ResultWrapper<SearchResponseEntity?> =
        searchRepository.getSearchListingsByIds(params)
}
