/*
 * Declares the recent searches component's operations: fetching searches, making a loading state,
 * removing a saved search, saving a search for an anonymous user, updating new-listing counts, and
 * sending tracking events. Most event methods take the user account and an optional
 * IdentifiableSearchState, and some also take the full recent searches list.
 */
package au.com.obtedex.homeui.presentation.helpers

import au.com.obtedex.data.recentsearch.state.IdentifiableSearchState
import au.com.obtedex.data.search.state.SearchCriteriaState
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.homeui.presentation.state.RecentSearchesState

/**
 * Helper interface for the recent searches component.
 */
interface RecentSearchComponentHelper {
    /**
     * Returns a Boolean with the new state, in the same Pair shape as the guides fetch; the search
     * for an alert may be null.
     */
    suspend fun fetchRecentSearches(
        recentSearchForAlert: IdentifiableSearchState?,
    ): Pair<Boolean, RecentSearchesState>
    /**
     * Not suspending, so the loading state can be produced at once, before a fetch starts.
     */
    fun getLoadingState(shouldShowLoading: Boolean, recentSearchesState: RecentSearchesState): RecentSearchesState
    /**
     * The Boolean gives the outcome of the removal.
     */
    suspend fun removeSavedSearch(
        userAccount: UserAccount,
        identifiableSearchState: IdentifiableSearchState,
    ): Boolean
    suspend fun submitCitySearchCTATapEvent(
        userAccount: UserAccount,
        cityName: String,
        position: Int,
    )
    suspend fun submitCreatePropertyAlertEvent(
        userAccount: UserAccount,
        identifiableSearchState: IdentifiableSearchState?,
    )
    /**
     * Takes only the search criteria, with no user account; the Boolean gives the outcome.
     */
    suspend fun saveSearchForAnonymousUser(searchCriteria: SearchCriteriaState): Boolean
    suspend fun submitRemovePropertyAlertEvent(
        userAccount: UserAccount,
        identifiableSearchState: IdentifiableSearchState?,
    )
    suspend fun submitTapMySearchCardEvent(
        userAccount: UserAccount,
        identifiableSearchState: IdentifiableSearchState?,
        recentSearches: List<IdentifiableSearchState>,
    )
    suspend fun submitTapMySearchesAlertEvent(
        userAccount: UserAccount,
        itemPosition: Int,
    )
    suspend fun submitTapMySearchesNewListingCountEvent(
        userAccount: UserAccount,
        identifiableSearchState: IdentifiableSearchState?,
        recentSearches: List<IdentifiableSearchState>,
        interactionCTA: String,
    )
    /**
     * Identifies the search by a plain searchId string instead of an IdentifiableSearchState.
     */
    suspend fun removeSearchTrackingEvent(userAccount: UserAccount, interactionCTA: String, searchId: String)
    suspend fun submitTapSeeAllMySearchesEvent(userAccount: UserAccount)
    suspend fun submitViewMySearchesEvent(
        userAccount: UserAccount,
        identifiableSearchState: IdentifiableSearchState?,
        recentSearches: List<IdentifiableSearchState>,
    )
    /**
     * Returns a new RecentSearchesState built from the given searches and the current state.
     */
    suspend fun updateListingCount(
        recentSearches: List<IdentifiableSearchState>,
        recentSearchesState: RecentSearchesState,
    ): RecentSearchesState
}
