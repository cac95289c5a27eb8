package au.com.obtedex.searchclient.businesslogic.state.search

import au.com.obtedex.data.error.state.ErrorState
import au.com.obtedex.data.search.state.SearchListingState
import au.com.obtedex.searchclient.businesslogic.state.suburb.SuburbDetailsState

/** One page of search results as the screens show them, with the suburbs searched, or the server's error. */
data class SearchResponseState(
    val listings: List<SearchListingState>? = emptyList(),
    val suburbDetails: List<SuburbDetailsState> = emptyList(),
    val totalResults: Long? = null,
    val allowsImmediatePropertyAlert: Boolean = false,
    val trackingMetaData: String? = null,
    val searchName: String? = null,
    val errorMessage: ErrorState? = null,
)
