package au.com.obtedex.searchclient.businesslogic.usecases

import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.searchclient.businesslogic.state.search.SavedSearchesState

/** The user's saved and recent searches; params is unused (callers pass null). */
interface GetSavedSearchesUseCase {
    suspend operator fun invoke(params: Unit?): ResultWrapper<SavedSearchesState?>
}
