/*
 * Hands the criteria straight to the search repository and returns its wrapped result as it is, so
 * success, null data and errors all come from the repository unchanged.
 */
package au.com.obtedex.searchclient.businesslogic.usecases

import au.com.obtedex.businesslogic.usecase.BaseUseCase
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.searchclient.businesslogic.entities.SearchCriteriaEntity
import au.com.obtedex.searchclient.businesslogic.entities.SearchResponseEntity
import au.com.obtedex.searchclient.data.repository.SearchRepository
import javax.inject.Inject

/** One page of listings for the given criteria, from the server. */
class GetSearchListingsUseCase @Inject constructor(
    private val searchRepository: SearchRepository
) : BaseUseCase<SearchCriteriaEntity, ResultWrapper<SearchResponseEntity?>> {

    override suspend fun invoke(params: SearchCriteriaEntity): ResultWrapper<SearchResponseEntity?> =
        searchRepository.getSearchListings(params)
}
