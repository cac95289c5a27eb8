package au.com.obtedex.searchclient.businesslogic.state.search

import au.com.obtedex.data.error.state.ErrorState
import au.com.obtedex.data.search.state.SearchListingState

/** One page of search results as the screens show them, or the server's error. */
data class SearchResponseState(
    val searchResults: List<SearchListingState> = emptyList(),
    val searchName: String? = null,
    val totalResults: Long? = null,
    val trackingMetadata: String? = null,
    val errorState: ErrorState? = null,
)
