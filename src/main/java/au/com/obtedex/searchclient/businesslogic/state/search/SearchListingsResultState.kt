/*
 * Holds search results; every field has a default, so a bare constructor call gives zero results
 * and no error.
 */
package au.com.obtedex.searchclient.businesslogic.state.search

import au.com.obtedex.data.error.state.ErrorState
import au.com.obtedex.data.search.state.SearchListingState

data class SearchListingsResultState(
    val totalResults: Int = 0,
    val trackingMetaData: String? = null,
    val listings: List<SearchListingState> = emptyList(),
    val errorMessage: ErrorState? = null
)
