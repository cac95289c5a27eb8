/*
 * Connects the home screen's recent-searches module to its use cases and to analytics.
 * getLoadingState and fetchRecentSearches build a RecentSearchesState. updateListingCount then
 * adds new-listing counts to a fetched list and returns null when it has nothing to apply. The
 * remove and save methods reduce each use-case result to a Boolean that is true only for
 * ResultWrapper.Success. The remaining methods build records through TrackingEventHelper, always
 * with the page name "Homepage", and send them through trackingSubmission. The class keeps no
 * mutable state, so every result comes from the arguments and the use-case calls.
 */
package au.com.obtedex.homeui.presentation.helpers

import au.com.obtedex.data.recentsearch.state.IdentifiableSearchState
import au.com.obtedex.data.search.state.SearchCriteriaState
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.homeui.mapper.RecentSearchesMapper
import au.com.obtedex.homeui.presentation.state.RecentSearchesState
import au.com.obtedex.homeui.tracking.TrackingEventHelper
import au.com.obtedex.network.type.SavedSearchType
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.searchclient.businesslogic.state.savedsearch.CreateIdentifiableSearchInputState
import au.com.obtedex.searchclient.businesslogic.state.savedsearch.DeleteSavedSearchState
import au.com.obtedex.searchclient.businesslogic.usecases.CreateIdentifiableSearchUseCase
import au.com.obtedex.searchclient.businesslogic.usecases.DeleteSavedSearchUseCase
import au.com.obtedex.searchclient.businesslogic.usecases.GetNewListingCountForRecentSearchesUseCase
import au.com.obtedex.searchclient.businesslogic.usecases.GetRecentSearchesUseCase
import au.com.obtedex.tracking.context.TrackingSubmissionV3
import javax.inject.Inject

class RecentSearchComponentHelperImpl @Inject constructor(
    private val getRecentSearchesUseCase: GetRecentSearchesUseCase,
    private val getNewListingCountForRecentSearchesUseCase: GetNewListingCountForRecentSearchesUseCase,
    private val deleteSavedSearchUseCase: DeleteSavedSearchUseCase,
    private val createIdentifiableSearchUseCase: CreateIdentifiableSearchUseCase,
    private val trackingSubmission: TrackingSubmissionV3
) : RecentSearchComponentHelper {

    /**
     * With shouldShowLoading, the current list is dropped so that only the loading flag is set.
     * Otherwise the list is kept but each newListingCount is reset to 0, so counts of 3, 0 and 5
     * become 0, 0 and 0 until updateListingCount sets them again. A null list stays null.
     */
    override fun getLoadingState(
        shouldShowLoading: Boolean,
        recentSearchesState: RecentSearchesState
    ): RecentSearchesState = if (shouldShowLoading) {
        RecentSearchesState(isLoading = true, hasError = false, recentSearches = null)
    } else {
        recentSearchesState.copy(recentSearches = recentSearchesState.recentSearches?.map {
            it.copy(
                newListingCount = 0
            )
        })
    }

    /**
     * The Boolean tells the caller whether the fetch succeeded. On success, the fetched list is
     * stored and recentSearchForAlert is passed through. On error, the list is null, the third
     * positional flag is true and recentSearchForAlert is not carried over.
     */
    override suspend fun fetchRecentSearches(
        recentSearchForAlert: IdentifiableSearchState?
    ): Pair<Boolean, RecentSearchesState> {
        return when (val result = getRecentSearchesUseCase()) {
            is ResultWrapper.Success -> true to RecentSearchesState(
                false,
                false,
                false,
                result.data,
                recentSearchForAlert = recentSearchForAlert
            )
            is ResultWrapper.Error -> false to RecentSearchesState(
                false,
                false,
                true,
                null
            )
        }
    }

    override suspend fun updateListingCount(
        recentSearches: List<IdentifiableSearchState>,
        recentSearchesState: RecentSearchesState
    ): RecentSearchesState? {
        // An empty list returns null, the same result as a failed count request, so callers cannot
        // tell the two cases apart.
        if (recentSearches.isEmpty()) return null

        // New listing counts are only requested for the first two searches
        val recentSearchesWithNewListingCount = when (
            val result = getNewListingCountForRecentSearchesUseCase(recentSearches.take(2))
        ) {
            is ResultWrapper.Success -> recentSearches.map { recentSearch ->
                result.data.firstOrNull { it.searchId == recentSearch.searchId }
                    ?.let { recentSearch.copy(newListingCount = it.listingCount) }
                    ?: recentSearch
            }
            is ResultWrapper.Error -> null
        }

        // Returning null rather than a copy leaves the caller free to keep its previous state when
        // the request fails.
        return if (recentSearchesWithNewListingCount == null) null
        else recentSearchesState.copy(recentSearches = recentSearchesWithNewListingCount)
    }

    override suspend fun removeSavedSearch(
        userAccount: UserAccount?,
        identifiableSearchState: IdentifiableSearchState
    ): Boolean {
        // businessId is null when no account is given. The deleted-search data is discarded and
        // only the success check is returned.
        return deleteSavedSearchUseCase(
            DeleteSavedSearchState(
                businessId = userAccount?.userId, searchId = identifiableSearchState.searchId
            )
        ) is ResultWrapper.Success
    }

    override suspend fun submitRemovePropertyAlertEvent(
        userAccount: UserAccount,
        identifiableSearchState: IdentifiableSearchState
    ) {
        // Records the removal of an alert with the "My Searches Homescreen" label for the given
        // searchId. The page and label strings match submitCreatePropertyAlertEvent.
        trackingSubmission.event(
            TrackingEventHelper.createRemovePropertyAlertEventRecord(
                "Homepage",
                userAccount,
                "My Searches Homescreen",
                identifiableSearchState.searchId
            )
        )
    }

    override suspend fun saveSearchForAnonymousUser(searchCriteria: SearchCriteriaState): Boolean {
        // The criteria are saved as SAVED_SEARCH, named after their displayName, with no
        // recommendation intents. Only success or failure reaches the caller.
        return createIdentifiableSearchUseCase(
            CreateIdentifiableSearchInputState(
                savedSearchName = searchCriteria.displayName,
                savedSearchType = SavedSearchType.SAVED_SEARCH,
                recommendationIntent = emptyList(),
                searchCriteria = searchCriteria
            )
        ) is ResultWrapper.Success
    }

    override suspend fun submitCreatePropertyAlertEvent(
        userAccount: UserAccount,
        identifiableSearchState: IdentifiableSearchState
    ) {
        // Records the creation of an alert with the same page and label strings as the removal
        // event.
        trackingSubmission.event(
            TrackingEventHelper.createCreatePropertyAlertEventRecord(
                "Homepage",
                userAccount,
                "My Searches Homescreen",
                identifiableSearchState.searchId
            )
        )
    }

    override suspend fun submitTapSeeAllMySearchesEvent(userAccount: UserAccount) {
        // Only the page name and the account are sent, because no search is involved.
        trackingSubmission.event(
            TrackingEventHelper.createTapSeeAllMySearchesEventRecord(
                "Homepage",
                userAccount
            )
        )
    }

    override suspend fun submitTapMySearchCardEvent(
        userAccount: UserAccount?,
        identifiableSearchState: IdentifiableSearchState,
        recentSearches: List<IdentifiableSearchState>?
    ) {
        // indexOf compares by equality and gives -1 when the search is not in the list. A null
        // list gives 0 instead, so position 0 can mean either the first card or an unknown list.
        val positionSearchClicked = recentSearches?.indexOf(identifiableSearchState) ?: 0
        trackingSubmission.event(
            TrackingEventHelper.createTapMySearchCardEventRecord(
                "Homepage",
                userAccount,
                positionSearchClicked,
                identifiableSearchState.isSavedSearch,
                identifiableSearchState.newListingCount > 0,
                identifiableSearchState.newListingCount,
                identifiableSearchState.searchId,
                identifiableSearchState.savedSearchName.orEmpty(),
                if (identifiableSearchState.isSavedSearch) "Saved Search" else "Recent Search",
                identifiableSearchState.searchCriteria?.listingStatus?.let {
                    // A missing criteria or a missing listingStatus falls back to the label "Buy".
                    RecentSearchesMapper.getListingTypeTrackingLabel(
                        it
                    )
                } ?: "Buy",
                "Run Search",
                "Search Card",
                "Homescreen Module",
                identifiableSearchState.searchCriteria,
            )
        )
    }

    override suspend fun submitTapMySearchesNewListingCountEvent(
        userAccount: UserAccount?,
        identifiableSearchState: IdentifiableSearchState,
        recentSearches: List<IdentifiableSearchState>?,
        interactionCTA: String
    ) {
        // This builds the same record as submitTapMySearchCardEvent, except that the caller
        // supplies the CTA instead of "Run Search".
        val positionSearchClicked = recentSearches?.indexOf(identifiableSearchState) ?: 0
        trackingSubmission.event(
            TrackingEventHelper.createTapMySearchCardEventRecord(
                "Homepage",
                userAccount,
                positionSearchClicked,
                identifiableSearchState.isSavedSearch,
                identifiableSearchState.newListingCount > 0,
                identifiableSearchState.newListingCount,
                identifiableSearchState.searchId,
                identifiableSearchState.savedSearchName.orEmpty(),
                if (identifiableSearchState.isSavedSearch) "Saved Search" else "Recent Search",
                identifiableSearchState.searchCriteria?.listingStatus?.let {
                    RecentSearchesMapper.getListingTypeTrackingLabel(
                        it
                    )
                } ?: "Buy",
                interactionCTA,
                "Search Card",
                "Homescreen Module",
                identifiableSearchState.searchCriteria,
            )
        )
    }

    override suspend fun submitViewMySearchesEvent(
        userAccount: UserAccount?,
        identifiableSearchState: IdentifiableSearchState,
        recentSearches: List<IdentifiableSearchState>?
    ) {
        // More than two searches counts as having more, the same limit of two that
        // updateListingCount uses. For three searches the event carries true, 3 and three ids. For
        // a null list it carries false, 0 and an empty id list.
        val hasMoreSearches = (recentSearches?.size ?: 0) > 2
        val numberOfSearches = recentSearches?.size ?: 0
        val searchIds = recentSearches?.map { it.searchId } ?: emptyList()
        val positionSearchClicked = recentSearches?.indexOf(identifiableSearchState) ?: 0
        trackingSubmission.event(
            TrackingEventHelper.createViewMySearchesEventRecord(
                "Homepage",
                userAccount,
                positionSearchClicked,
                identifiableSearchState.isSavedSearch,
                identifiableSearchState.newListingCount > 0,
                identifiableSearchState.newListingCount,
                identifiableSearchState.searchId,
                identifiableSearchState.savedSearchName.orEmpty(),
                if (identifiableSearchState.isSavedSearch) "Saved Search" else "Recent Search",
                identifiableSearchState.searchCriteria?.listingStatus?.let {
                    RecentSearchesMapper.getListingTypeTrackingLabel(
                        it
                    )
                } ?: "Buy",
                hasMoreSearches,
                numberOfSearches,
                searchIds
            )
        )
    }

    override suspend fun submitTapMySearchesAlertEvent(userAccount: UserAccount?, itemPosition: Int) {
        // itemPosition is sent unchanged, so it must already follow the caller's position
        // convention.
        trackingSubmission.event(
            TrackingEventHelper.createTapMySearchesAlertEventRecord(
                "Homepage",
                userAccount,
                itemPosition
            )
        )
    }

    override suspend fun submitCitySearchCTATapEvent(
        userAccount: UserAccount,
        cityName: String,
        position: Int
    ) {
        // The account here is non-null, unlike most card events, so callers must have a signed-in
        // user.
        trackingSubmission.event(
            TrackingEventHelper.createTapCitySearchCTAEventRecord(
                "Homepage",
                userAccount,
                cityName,
                position
            )
        )
    }

    override suspend fun removeSearchTrackingEvent(
        userAccount: UserAccount?,
        interactionCTA: String,
        searchId: String?
    ) {
        // searchId may be null, and the last record argument is always passed as null.
        trackingSubmission.event(
            TrackingEventHelper.createRemoveSearchEventRecord(
                "Homepage",
                userAccount,
                interactionCTA,
                searchId,
                null
            )
        )
    }

    companion object
}
