package au.com.obtedex.searchclient.businesslogic.usecases

import au.com.obtedex.businesslogic.usecase.BaseUseCase
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.searchclient.businesslogic.state.savedsearch.DeleteSavedSearchState
import au.com.obtedex.searchclient.businesslogic.state.search.SavedSearchResultState
import au.com.obtedex.searchclient.data.repository.SearchRepository
import javax.inject.Inject

/**
 * Deletes a saved or recent search on the server. The result names the deleted search: the server
 * returns an id only on creation, so the requested id is given back.
 */
class DeleteSavedSearchUseCase @Inject constructor(
    private val searchRepository: SearchRepository
) : BaseUseCase<DeleteSavedSearchState, ResultWrapper<SavedSearchResultState?>> {

    override suspend fun invoke(params: DeleteSavedSearchState): ResultWrapper<SavedSearchResultState?> =
        when (val result = searchRepository.deleteSavedSearch(searchId = params.searchId)) {
            is ResultWrapper.Success -> ResultWrapper.Success(
                result.data?.let {
                    SavedSearchResultState(success = it.success, savedSearchId = it.searchId ?: params.searchId)
                }
            )
            is ResultWrapper.Error -> ResultWrapper.Error(result.exception)
        }
}
