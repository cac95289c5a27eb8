/*
 * Declares the two suspending remote lookups behind location type-ahead, each returning query data
 * wrapped in ResultWrapper.
 */
package au.com.obtedex.searchclient.data.remote.typeahead

import au.com.obtedex.data.listing.ListingStatusType
import au.com.obtedex.network.SuggestLocationsQuery
import au.com.obtedex.network.SuggestionsQuery
import au.com.obtedex.network.util.ResultWrapper

interface TypeAheadRemoteDataSource {

    suspend fun suggestLocations(prefixText: String): ResultWrapper<SuggestLocationsQuery.Data>

    /**
     * The mode is the app's listing status type, not the network enum.
     */
    suspend fun suggestedSuburbs(
        suburbId: String,
        mode: ListingStatusType
    ): ResultWrapper<SuggestionsQuery.Data>
}
