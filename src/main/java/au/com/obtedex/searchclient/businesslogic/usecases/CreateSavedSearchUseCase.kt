/*
 * Hands a search to the repository for saving without mapping at either end: it takes and returns
 * business entities, unlike CreateIdentifiableSearchUseCaseImpl, which works in screen state.
 */
package au.com.obtedex.searchclient.businesslogic.usecases

import au.com.obtedex.businesslogic.usecase.BaseUseCase
import au.com.obtedex.network.type.SavedSearchType
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.searchclient.businesslogic.entities.SavedSearchPreferencesEntity
import au.com.obtedex.searchclient.businesslogic.entities.SavedSearchResultEntity
import au.com.obtedex.searchclient.businesslogic.entities.SearchCriteriaEntity
import au.com.obtedex.searchclient.data.repository.SearchRepository
import javax.inject.Inject

/** Saves a search on the server (params: its type, its alert preferences and its criteria). */
class CreateSavedSearchUseCase @Inject constructor(
    private val searchRepository: SearchRepository
) : BaseUseCase<Triple<SavedSearchType, List<SavedSearchPreferencesEntity>?, SearchCriteriaEntity>, ResultWrapper<SavedSearchResultEntity?>> {

    /**
     * The Triple's parts go out by position as type, preferences and criteria. Preferences may be
     * null, and the repository's result, Success or Error, is returned unchanged.
     */
    override suspend fun invoke(
        params: Triple<SavedSearchType, List<SavedSearchPreferencesEntity>?, SearchCriteriaEntity>
    ): ResultWrapper<SavedSearchResultEntity?> =
        searchRepository.createSavedSearch(type = params.first, preferences = params.second, searchCriteria = params.third)
}
