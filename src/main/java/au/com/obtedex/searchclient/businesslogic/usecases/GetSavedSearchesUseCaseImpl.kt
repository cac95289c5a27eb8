/*
 * Fetches the member's saved and recent searches in one repository call and converts both lists to
 * IdentifiableSearchState for the screens. Each entity kind has its own private converter, and
 * both share the criteria and preferences mappers and the date conversion to ISO text. A Success
 * with null data stays Success(null), and an Error is rebuilt around its exception.
 */
package au.com.obtedex.searchclient.businesslogic.usecases

import au.com.obtedex.data.recentsearch.state.IdentifiableSearchState
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.searchclient.businesslogic.entities.RecentSearchEntity
import au.com.obtedex.searchclient.businesslogic.entities.SavedSearchEntity
import au.com.obtedex.searchclient.businesslogic.state.search.SavedSearchesState
import au.com.obtedex.searchclient.data.mappers.savedandrecentsearch.SavedSearchPreferencesEntityToState
import au.com.obtedex.searchclient.data.mappers.search.SearchCriteriaEntityToState
import au.com.obtedex.searchclient.data.repository.SearchRepository
import javax.inject.Inject

class GetSavedSearchesUseCaseImpl @Inject constructor(
    private val searchRepository: SearchRepository
) : GetSavedSearchesUseCase {

    /**
     * Each recent search keeps the saved flag carried on its own entity, so a recent search that
     * is also saved is marked as saved.
     */
    override suspend fun invoke(params: Unit?): ResultWrapper<SavedSearchesState?> =
        when (val result = searchRepository.getSavedSearches()) {
            is ResultWrapper.Success -> ResultWrapper.Success(
                result.data?.let { entity ->
                    SavedSearchesState(
                        recentSearches = entity.recentSearches.map { it.toState(isSavedSearch = it.isSavedSearch) },
                        savedSearches = entity.savedSearches.map { it.toState() },
                    )
                }
            )
            is ResultWrapper.Error -> ResultWrapper.Error(result.exception)
        }

    /**
     * Dates become UTC ISO text; for example, 1000 ms gives 1970-01-01T00:00:01Z. The saved flag
     * is also passed into the criteria mapper, and only this converter copies newListingCount.
     */
    private fun RecentSearchEntity.toState(isSavedSearch: Boolean) = IdentifiableSearchState(
        searchId = searchId,
        savedSearchName = savedSearchName,
        lastRunDate = lastRunDate?.toIsoDate(),
        createdDate = createdDate?.toIsoDate(),
        searchCriteria = searchCriteria?.let { SearchCriteriaEntityToState.map(it, savedSearchName, searchId, isSavedSearch) },
        allowsImmediatePropertyAlert = allowsImmediatePropertyAlert,
        preferences = preferences.map { SavedSearchPreferencesEntityToState.map(it) },
        isSavedSearch = isSavedSearch,
        newListingCount = newListingCount,
    )

    /**
     * Saved searches are always marked saved, both in the criteria mapper call and in the state.
     * newListingCount is not set here, so it keeps the state's default.
     */
    private fun SavedSearchEntity.toState() = IdentifiableSearchState(
        searchId = searchId,
        savedSearchName = savedSearchName,
        lastRunDate = lastRunDate?.toIsoDate(),
        createdDate = createdDate?.toIsoDate(),
        searchCriteria = searchCriteria?.let { SearchCriteriaEntityToState.map(it, savedSearchName, searchId, true) },
        allowsImmediatePropertyAlert = allowsImmediatePropertyAlert,
        preferences = preferences.map { SavedSearchPreferencesEntityToState.map(it) },
        isSavedSearch = true,
    )

    /** The entities carry the server's dates as epoch milliseconds; the state keeps them as ISO-8601 text. */
    private fun Long.toIsoDate(): String = java.time.Instant.ofEpochMilli(this).toString()
}
