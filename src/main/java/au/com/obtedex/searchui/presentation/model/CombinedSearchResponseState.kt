package au.com.obtedex.searchui.presentation.model

import au.com.obtedex.data.error.state.ErrorState
import au.com.obtedex.data.search.state.SearchListingState
import au.com.obtedex.network.util.NetworkException
import au.com.obtedex.searchclient.businesslogic.state.suburb.SuburbDetailsState
import au.com.obtedex.searchclient.data.model.LocalViewedListings
import au.com.obtedex.searchui.state.VendorLeadsBannerState

/**
 * A wrapper class to hold the ViewData.
 */
data class CombinedSearchResponseState(
    val listings: List<SearchListingState> = emptyList(),
    val recentlySoldListings: List<SearchListingState> = emptyList(),
    val shortlistedListings: List<Int>,
    val suburbDetailsState: List<SuburbDetailsState>,
    val viewedListings: LocalViewedListings,
    val totalResults: Long? = 0,
    val allowsImmediatePropertyAlert: Boolean = false,
    val trackingMetaData: String? = null,
    val searchName: String? = null,
    val errorMessage: ErrorState? = null,
    val exception: NetworkException? = null,
    val vendorLeadsBannerState: VendorLeadsBannerState
)
