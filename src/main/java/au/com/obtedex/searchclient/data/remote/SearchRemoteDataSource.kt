/*
 * Declares the suspend calls for listing search and for saved and recent searches. Every method
 * returns a ResultWrapper around the generated operation's data, so callers branch on Success or
 * Error instead of catching.
 */
package au.com.obtedex.searchclient.data.remote

import au.com.obtedex.network.CreateSavedSearchMutation
import au.com.obtedex.network.DeleteSavedSearchMutation
import au.com.obtedex.network.RecentSearchesQuery
import au.com.obtedex.network.SavedSearchesQuery
import au.com.obtedex.network.SearchListingsV2Query
import au.com.obtedex.network.UpdateSavedSearchMutation
import au.com.obtedex.network.type.SavedSearchPreferenceInput
import au.com.obtedex.network.type.SavedSearchType
import au.com.obtedex.network.type.SearchListingsParametersInput
import au.com.obtedex.network.util.ResultWrapper

/** The search API: listings for criteria, and the user's saved and recent searches. */
interface SearchRemoteDataSource {
    /**
     * The parameters are the same input type used when creating a saved search and when searching
     * surrounding suburbs.
     */
    suspend fun getSearchListings(searchListingsParameters: SearchListingsParametersInput): ResultWrapper<SearchListingsV2Query.Data>

    suspend fun getSavedSearches(): ResultWrapper<SavedSearchesQuery.Data>

    /**
     * preferences may be null, while type and the search parameters are required.
     */
    suspend fun createSavedSearch(
        type: SavedSearchType,
        preferences: List<SavedSearchPreferenceInput>?,
        searchListingsParameters: SearchListingsParametersInput,
    ): ResultWrapper<CreateSavedSearchMutation.Data>

    /**
     * Note the argument order: the preferences list comes before the search id.
     */
    suspend fun updateSavedSearch(preferencesList: List<SavedSearchPreferenceInput>, searchId: String): ResultWrapper<UpdateSavedSearchMutation.Data>

    suspend fun deleteSavedSearch(searchId: String): ResultWrapper<DeleteSavedSearchMutation.Data>

    suspend fun getRecentSearches(): ResultWrapper<RecentSearchesQuery.Data>

    /**
     * numberOfListingsRequired may be null when the caller sets no count.
     */
    suspend fun getSearchListingsFromSurroundingSuburbs(
        searchListingsParameters: SearchListingsParametersInput,
        numberOfListingsRequired: Int?,
    ): ResultWrapper<au.com.obtedex.network.SearchListingsFromSurroundingSuburbsQuery.Data>
}
