/*
 * Holds what a search lookup returns: the search itself, its listings, suburb details, result
 * count, tracking data and any error, in one immutable value.
 */
package au.com.obtedex.searchclient.businesslogic.state.newlistings

import au.com.obtedex.data.error.state.ErrorState
import au.com.obtedex.data.recentsearch.state.IdentifiableSearchState
import au.com.obtedex.data.search.state.SearchListingState
import au.com.obtedex.searchclient.businesslogic.state.suburb.SuburbDetailsState

/**
 * Listings, totalResults and error are nullable, but suburbDetails is a non-null list.
 */
data class SearchListingsByIdentifiableSearchState(
    val suburbDescription: String,
    val recentSearch: IdentifiableSearchState?,
    val listings: List<SearchListingState>?,
    val suburbDetails: List<SuburbDetailsState>,
    val totalResults: Long?,
    val allowsImmediatePropertyAlert: Boolean,
    val trackingMetaData: String?,
    val error: ErrorState?
)
