package au.com.obtedex.searchclient.data.repository

import au.com.obtedex.network.type.SavedSearchType
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.searchclient.businesslogic.entities.RecentSearchEntity
import au.com.obtedex.searchclient.businesslogic.entities.SavedSearchPreferencesEntity
import au.com.obtedex.searchclient.businesslogic.entities.SavedSearchResultEntity
import au.com.obtedex.searchclient.businesslogic.entities.SavedSearchResultsEntity
import au.com.obtedex.searchclient.businesslogic.entities.SearchCriteriaEntity
import au.com.obtedex.searchclient.businesslogic.entities.SearchResponseEntity

/** Listings searches and the user's saved and recent searches, from the server. */
interface SearchRepository {

    suspend fun getSearchListings(searchCriteria: SearchCriteriaEntity): ResultWrapper<SearchResponseEntity?>

    suspend fun getSearchListingsByIds(listingIds: List<Int>): ResultWrapper<SearchResponseEntity?>

    suspend fun getSavedSearches(): ResultWrapper<SavedSearchResultsEntity?>

    suspend fun createSavedSearch(
        type: SavedSearchType,
        preferences: List<SavedSearchPreferencesEntity>?,
        searchCriteria: SearchCriteriaEntity,
    ): ResultWrapper<SavedSearchResultEntity?>

    suspend fun updateSavedSearch(
        preferences: List<SavedSearchPreferencesEntity>,
        searchId: String,
    ): ResultWrapper<SavedSearchResultEntity?>

    suspend fun deleteSavedSearch(searchId: String): ResultWrapper<SavedSearchResultEntity?>

    suspend fun getRecentSearches(): ResultWrapper<List<RecentSearchEntity>>

    /** Listings of the suburbs around the criteria's locations, as the screens show them. */
    suspend fun getSearchListingsFromSurroundingSuburbs(
        searchCriteria: SearchCriteriaEntity,
    ): ResultWrapper<au.com.obtedex.searchclient.businesslogic.state.search.SearchResponseState?>
}
