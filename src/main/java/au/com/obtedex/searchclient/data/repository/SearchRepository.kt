/*
 * Server-backed calls return ResultWrapper, whose Success may still hold null, so callers handle
 * three outcomes: error, empty and data. The experiment, first-use and price-guide calls return
 * plain values. SearchRepositoryImpl, built by SearchRepositoryImpl_Factory from the dispatchers
 * and the remote and local data sources, implements it.
 */
package au.com.obtedex.searchclient.data.repository

import au.com.obtedex.network.type.SavedSearchType
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.searchclient.businesslogic.entities.RecentSearchEntity
import au.com.obtedex.searchclient.businesslogic.entities.SavedSearchPreferencesEntity
import au.com.obtedex.searchclient.businesslogic.entities.SavedSearchResultEntity
import au.com.obtedex.searchclient.businesslogic.entities.SavedSearchResultsEntity
import au.com.obtedex.searchclient.businesslogic.entities.SearchCriteriaEntity
import au.com.obtedex.searchclient.businesslogic.entities.SearchResponseEntity
import au.com.obtedex.searchclient.businesslogic.usecases.ExperimentKey

/** Listings searches and the user's saved and recent searches, from the server; the experiments' first uses and the price-guide CTA listings, from the device. */
interface SearchRepository {

    suspend fun getSearchListings(searchCriteria: SearchCriteriaEntity): ResultWrapper<SearchResponseEntity?>

    suspend fun getSearchListingsByIds(listingIds: List<Int>): ResultWrapper<SearchResponseEntity?>

    suspend fun getSavedSearches(): ResultWrapper<SavedSearchResultsEntity?>

    /**
     * preferences may be null when creating a saved search, but updateSavedSearch requires them.
     */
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

    /**
     * Unlike the other server calls, Success here holds a non-null list.
     */
    suspend fun getRecentSearches(): ResultWrapper<List<RecentSearchEntity>>

    /** Listings of the suburbs around the criteria's locations, as the screens show them. */
    suspend fun getSearchListingsFromSurroundingSuburbs(
        searchCriteria: SearchCriteriaEntity,
    ): ResultWrapper<au.com.obtedex.searchclient.businesslogic.state.search.SearchResponseState?>

    suspend fun setExperimentAsPreviouslyUsed(key: ExperimentKey)

    suspend fun getIfExperimentPreviouslyUsed(key: ExperimentKey): Boolean

    suspend fun setRequestCallbackFirstUsedDateTime(date: Long)

    /**
     * The return type is a non-null Long, so a time that was never set must come back as some
     * value rather than null.
     */
    suspend fun getRequestCallbackFirstUsedDateTime(): Long

    suspend fun setComparableSalesFirstUsedDateTime(date: Long)

    suspend fun getComparableSalesFirstUsedDateTime(): Long

    suspend fun getPriceGuideCtaInteractedListings(): List<String>

    /**
     * Takes the listing ids as strings, the same form getPriceGuideCtaInteractedListings returns.
     */
    suspend fun savePriceGuideCtaInteractedListings(listingIds: List<String>)
}
