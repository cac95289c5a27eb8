package au.com.obtedex.searchclient.businesslogic.usecases

import au.com.obtedex.data.recentsearch.state.IdentifiableSearchState
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.searchclient.businesslogic.entities.RecentSearchEntity
import au.com.obtedex.searchclient.businesslogic.state.search.SavedSearchesState
import au.com.obtedex.searchclient.data.mappers.savedandrecentsearch.SavedSearchPreferencesEntityToState
import au.com.obtedex.searchclient.data.repository.SearchRepository
import javax.inject.Inject

class GetSavedSearchesUseCaseImpl @Inject constructor(
    private val searchRepository: SearchRepository
) : GetSavedSearchesUseCase {

    override suspend fun invoke(params: Unit?): ResultWrapper<SavedSearchesState?> =
        when (val result = searchRepository.getSavedSearches()) {
            is ResultWrapper.Success -> ResultWrapper.Success(
                result.data?.let { entity ->
                    SavedSearchesState(
                        recentSearches = entity.recentSearches.map { it.toState(isSavedSearch = it.isSavedSearch) },
                        savedSearches = entity.savedSearches.map { it.toState(isSavedSearch = true) },
                    )
                }
            )
            is ResultWrapper.Error -> ResultWrapper.Error(result.exception)
        }

    private fun RecentSearchEntity.toState(isSavedSearch: Boolean) = IdentifiableSearchState(
        searchId = searchId,
        savedSearchName = savedSearchName,
        lastRunDate = lastRunDate,
        createdDate = createdDate,
        allowsImmediatePropertyAlert = allowsImmediatePropertyAlert,
        preferences = preferences.map { SavedSearchPreferencesEntityToState.map(it) },
        isSavedSearch = isSavedSearch,
        newListingCount = newListingCount,
    )
}
