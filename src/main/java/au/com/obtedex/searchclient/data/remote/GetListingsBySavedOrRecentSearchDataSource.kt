/*
 * Declares the suspend contract for loading listings of a saved or recent search, with flags
 * controlling top-spot inclusion, the last-run-date filter and newest-first sorting.
 */
package au.com.obtedex.searchclient.data.remote

import au.com.obtedex.network.GetListingsBySavedOrRecentSearchQuery
import au.com.obtedex.network.type.SavedSearchType
import au.com.obtedex.network.util.ResultWrapper

interface GetListingsBySavedOrRecentSearchDataSource {
    suspend fun getListings(
        searchType: SavedSearchType,
        searchId: String,
        includeTopSpot: Boolean,
        lastRunDate: String?,
        ignoreLastRunDate: Boolean,
        shouldSortNewest: Boolean
    ): ResultWrapper<GetListingsBySavedOrRecentSearchQuery.Data>
}
