/*
 * Forwards a saved search's new preferences and its id to the search repository and returns the
 * repository's wrapped result unchanged.
 */
package au.com.obtedex.searchclient.businesslogic.usecases

import au.com.obtedex.businesslogic.usecase.BaseUseCase
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.searchclient.businesslogic.entities.SavedSearchPreferencesEntity
import au.com.obtedex.searchclient.businesslogic.entities.SavedSearchResultEntity
import au.com.obtedex.searchclient.data.repository.SearchRepository
import javax.inject.Inject

/** Replaces a saved search's alert preferences (params: the preferences and the search id). */
class UpdateSavedSearchUseCase @Inject constructor(
    private val searchRepository: SearchRepository
) : BaseUseCase<Pair<List<SavedSearchPreferencesEntity>, String>, ResultWrapper<SavedSearchResultEntity?>> {

    /**
     * The pair is read as preferences first and search id second, and named arguments keep the two
     * from being swapped in the repository call.
     */
    override suspend fun invoke(
        params: Pair<List<SavedSearchPreferencesEntity>, String>
    ): ResultWrapper<SavedSearchResultEntity?> =
        searchRepository.updateSavedSearch(preferences = params.first, searchId = params.second)
}
