package au.com.obtedex.newproperties.state

import au.com.obtedex.core.ui.base.ScreenState
import au.com.obtedex.core.ui.state.ErrorUIState
import au.com.obtedex.core.ui.state.LoginRequestSource
import au.com.obtedex.core.ui.state.StreetViewState
import au.com.obtedex.data.alert.type.PropertyAlertFrequencyType
import au.com.obtedex.data.search.state.SearchListingState
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.network.util.NetworkException
import au.com.obtedex.searchclient.businesslogic.state.newlistings.SearchListingsByIdentifiableSearchState
import au.com.obtedex.searchclient.data.model.LocalViewedListings

/**
 * The new-listings sheet: the listings a saved or recent search gained since its last run, with the search itself
 * ([searchListingsByIdentifiableSearchState]), its alert and the member's shortlist.
 */
data class NewListingsScreenState(
    val screenState: ScreenState = ScreenState.LOADING,
    val hasLoaded: Boolean = false,
    val userAccount: UserAccount? = null,
    val searchId: String? = null,
    val searchName: String = "",
    val isSavedSearch: Boolean = false,
    val hasSavedSearch: Boolean = false,
    val canBeConverted: Boolean = false,
    val lastRunDate: String? = null,
    val source: String? = null,
    val screenName: String = "",
    val trackingMetaData: String? = null,
    val localFeatureFlags: Map<String, Any> = emptyMap(),
    val membershipDriversEnabled: Boolean = false,
    val areNotificationsEnabled: Boolean = false,
    val searchListingsByIdentifiableSearchState: SearchListingsByIdentifiableSearchState? = null,
    val listings: List<SearchListingState> = emptyList(),
    val viewedListings: LocalViewedListings = LocalViewedListings(),
    val shortlistedListingIds: List<Int> = emptyList(),
    var shortlistedIdForLogin: String? = null,
    val savedSearchFrequency: PropertyAlertFrequencyType? = null,
    val networkException: NetworkException? = null,
    val showError: Boolean = false,
    val errorState: ErrorUIState? = null,
    val showLoginScreen: Boolean = false,
    val loginRequestSource: LoginRequestSource? = null,
    val showPropertyAlertScreen: Boolean = false,
    val showDriverScreen: Boolean = false,
    val launchScreenAction: Boolean = false,
    val showRefreshedData: Boolean = false,
    val streetViewState: Pair<Boolean, StreetViewState?> = Pair(false, null),
)
