/*
 * Turns a screen-side request to store a search into a repository call, then turns the answer back
 * into screen state. The input state is mapped to entities with the shared mappers. The
 * repository's entity result is cut down to a success flag and the new search's id.
 */
package au.com.obtedex.searchclient.businesslogic.usecases

import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.searchclient.businesslogic.state.savedsearch.CreateIdentifiableSearchInputState
import au.com.obtedex.searchclient.businesslogic.state.search.SavedSearchResultState
import au.com.obtedex.searchclient.data.mappers.savedandrecentsearch.SavedSearchPreferencesStateToEntity
import au.com.obtedex.searchclient.data.mappers.savedandrecentsearch.SearchCriteriaStateToEntity
import au.com.obtedex.searchclient.data.repository.SearchRepository
import javax.inject.Inject

class CreateIdentifiableSearchUseCaseImpl @Inject constructor(
    private val searchRepository: SearchRepository
) : CreateIdentifiableSearchUseCase {

    /**
     * Null preferences stay null rather than becoming an empty list. A Success with null data
     * stays Success(null), and an Error is rebuilt around the same exception.
     */
    override suspend fun invoke(params: CreateIdentifiableSearchInputState): ResultWrapper<SavedSearchResultState?> =
        when (
            val result = searchRepository.createSavedSearch(
                type = params.searchType,
                preferences = params.preferences?.map { SavedSearchPreferencesStateToEntity.map(it) },
                searchCriteria = SearchCriteriaStateToEntity.map(params.searchCriteria),
            )
        ) {
            is ResultWrapper.Success -> ResultWrapper.Success(
                result.data?.let { SavedSearchResultState(success = it.success, savedSearchId = it.searchId) }
            )
            is ResultWrapper.Error -> ResultWrapper.Error(result.exception)
        }
}
