/*
 * Runs a listing search over surrounding suburbs. It maps the criteria state to a request entity
 * and replaces its propertyListSize with the size given in the parameters. It then rewraps the
 * repository's success data or error exception without changing either.
 */
package au.com.obtedex.searchclient.businesslogic.usecases

import au.com.obtedex.businesslogic.usecase.BaseUseCase
import au.com.obtedex.data.search.state.SearchCriteriaStateForSurroundingSuburbs
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.searchclient.businesslogic.state.search.SearchResponseState
import au.com.obtedex.searchclient.data.mappers.search.SearchCriteriaStateToEntity
import au.com.obtedex.searchclient.data.repository.SearchRepository

import javax.inject.Inject

class GetListingsFromSurroundingSuburbsUseCase @Inject constructor(
    private val searchRepository: SearchRepository
) : BaseUseCase<SearchCriteriaStateForSurroundingSuburbs, ResultWrapper<SearchResponseState?>> {
    override suspend fun invoke(params: SearchCriteriaStateForSurroundingSuburbs): ResultWrapper<SearchResponseState?> {
        // The copy replaces whatever propertyListSize the mapper produced with
        // params.propertyListSize.
        val response = searchRepository.getSearchListingsFromSurroundingSuburbs(
            SearchCriteriaStateToEntity.map(params.searchCriteriaState).copy(propertyListSize = params.propertyListSize)
        )
        return when (response) {
            is ResultWrapper.Success -> {
                // The response data may be null, and it is passed on as null rather than replaced.
                ResultWrapper.Success(response.data)
            }
            is ResultWrapper.Error -> {
                ResultWrapper.Error(response.exception)
            }
        }
    }
}
