/*
 * Declares the fetch of listings for a saved or recent search, returning a
 * SearchListingsBySavedOrRecentSearchEntity inside a ResultWrapper.
 */
package au.com.obtedex.searchclient.data.repository

import au.com.obtedex.network.type.SavedSearchType
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.searchclient.businesslogic.entities.SearchListingsBySavedOrRecentSearchEntity

interface GetListingsBySavedOrRecentSearchRepository {

    /**
     * searchId and lastRunDate are nullable, so callers may omit either; the three Boolean flags
     * must be supplied on every call.
     */
    suspend fun getListingsBySavedOrRecentSearch(
        searchType: SavedSearchType,
        searchId: String?,
        includeTopSpot: Boolean,
        lastRunDate: String?,
        ignoreLastRunDate: Boolean,
        shouldSortNewest: Boolean
    ): ResultWrapper<SearchListingsBySavedOrRecentSearchEntity>
}
