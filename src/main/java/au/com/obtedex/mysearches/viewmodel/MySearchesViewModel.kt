/*
 * Drives the my-searches screen. Events arrive in handleEvent, which either updates the single
 * MySearchesState through setState or emits one-off navigation through setEffect. Loading fetches
 * saved and recent searches on the IO dispatcher, and a second call then adds new-listing counts
 * to both lists. Deletes change the lists at once and restore them on failure, while saving a
 * recent search triggers a reload. Every failure goes through showError, which stores the error
 * with an optional retry lambda that OnErrorToastActionClicked later runs.
 */
package au.com.obtedex.mysearches.viewmodel

import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.core.ui.base.BaseViewModel
import au.com.obtedex.core.ui.base.ScreenState
import au.com.obtedex.core.ui.commoncomponents.AlertType
import au.com.obtedex.core.ui.helper.ErrorMessageHelper
import au.com.obtedex.core.ui.state.ErrorUIState
import au.com.obtedex.data.error.state.ErrorState
import au.com.obtedex.data.feature.NewPropertiesFeature
import au.com.obtedex.data.recentsearch.state.IdentifiableSearchState
import au.com.obtedex.mysearches.state.MySearchesEffect
import au.com.obtedex.mysearches.state.MySearchesEvent
import au.com.obtedex.mysearches.state.MySearchesState
import au.com.obtedex.network.type.SavedSearchType
import au.com.obtedex.network.util.NetworkException
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.network.util.isNetworkConnectionIssue
import au.com.obtedex.searchclient.businesslogic.state.savedsearch.CreateIdentifiableSearchInputState
import au.com.obtedex.searchclient.businesslogic.state.savedsearch.DeleteSavedSearchState
import au.com.obtedex.searchclient.businesslogic.usecases.CreateIdentifiableSearchUseCase
import au.com.obtedex.searchclient.businesslogic.usecases.DeleteSavedSearchUseCase
import au.com.obtedex.searchclient.businesslogic.usecases.GetNewListingCountForRecentSearchesUseCase
import au.com.obtedex.searchclient.businesslogic.usecases.GetSavedSearchesUseCase
import au.com.obtedex.tracking.context.TrackingSubmissionV3
import com.google.gson.Gson
import com.valdavio.domain.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * My searches: loads the user's saved and recent searches, opens one as a search, saves a recent
 * search or opens its alerts on a start-to-end swipe, and deletes one on an end-to-start swipe.
 */
class MySearchesViewModel(
    private val dispatcherProvider: DispatcherProvider,
    private val createIdentifiableSearchUseCase: CreateIdentifiableSearchUseCase,
    private val getSavedSearchesUseCase: GetSavedSearchesUseCase,
    private val deleteSavedSearchUseCase: DeleteSavedSearchUseCase,
    private val getNewListingCountForRecentSearchesUseCase: GetNewListingCountForRecentSearchesUseCase,
    private val gson: Gson,
    private val trackingSubmission: TrackingSubmissionV3,
    private val newPropertiesFeature: NewPropertiesFeature,
) : BaseViewModel<MySearchesEvent, MySearchesState, MySearchesEffect>() {

    /**
     * The feature flag is read once, when the initial state is created.
     */
    override fun createInitialState() = MySearchesState(
        isNewestRecentSearchEnabled = newPropertiesFeature.isNewestRecentSearchExperimentEnabled,
    )

    override fun handleEvent(event: MySearchesEvent) {
        when (event) {
            // InitScreen shows the full loading state and RefreshScreen shows the refresh state;
            // both run the same load.
            MySearchesEvent.InitScreen -> loadSearches(ScreenState.LOADING)
            MySearchesEvent.RefreshScreen -> loadSearches(ScreenState.REFRESHING)
            is MySearchesEvent.RecentSearchesItemClicked -> openSearch(event.recentSearch)
            is MySearchesEvent.OnNewPropertiesCountClicked ->
                setEffect { MySearchesEffect.NavigateToNewListings(event.identifiableSearchState) }
            is MySearchesEvent.OnDeleteSwiped -> deleteSearch(event.data)
            is MySearchesEvent.OnChangedSwiped -> onChangedSwiped(event.search)
            is MySearchesEvent.OnNotificationIconClicked -> showAlerts(event.selectedSearch)
            MySearchesEvent.OpenNotificationsSettings -> setEffect { MySearchesEffect.OpenNotificationsSettings }
            is MySearchesEvent.HandlePropertyAlertScreen -> {
                // Closing the alerts dialog clears the selected search. A reload follows only when
                // the dialog reports that data changed.
                setState { copy(shouldShowNewPropertyAlertsDialog = false, selectedSearch = null) }
                if (event.data.refreshData) loadSearches(ScreenState.REFRESHING)
            }
            is MySearchesEvent.ShowErrorMessage -> showError(event.errorState, event.functionToRetry)
            is MySearchesEvent.OnErrorToastActionClicked -> {
                // The retry lambda is read before the error is cleared, because clearing drops it;
                // it then runs.
                val retry = uiState.errorMessageState?.function
                setState { copy(errorMessageState = null) }
                retry?.invoke()
            }
            is MySearchesEvent.UserAccountChanged -> {
                // A reload happens only when the login status flips. A new account with the same
                // status just replaces the stored one, and a missing old account counts as logged
                // out.
                val wasLoggedIn = uiState.userAccount?.isLoggedIn == true
                setState { copy(userAccount = event.userAccount) }
                if (event.userAccount.isLoggedIn != wasLoggedIn) loadSearches(ScreenState.LOADING)
            }
            // These events reset one-shot flags once the UI has acted on them.
            MySearchesEvent.RecentSearchesListingCountAnimation -> setState { copy(shouldAnimate = false) }
            MySearchesEvent.OnHorizontalSwipeStateRefreshed -> setState { copy(resetHorizontalSwipeState = false) }
            MySearchesEvent.HideAlert -> setState { copy(alertState = null) }
        }
    }

    /** Called on every resume of the screen: the lists may have changed elsewhere. */
    fun onFragmentResume() {
        // Nothing happens while the screen is still INITIAL, which leaves the first load to
        // InitScreen.
        if (uiState.screenState != ScreenState.INITIAL) loadSearches(ScreenState.REFRESHING)
    }

    fun serialiseLocationState(locationStateList: List<Parcelable>): String = gson.toJson(locationStateList)

    private fun loadSearches(screenState: ScreenState) {
        // Clearing the error here removes an old toast before the new load starts.
        setState { copy(screenState = screenState, errorMessageState = null) }
        viewModelScope.launch {
            // The use case runs on the IO dispatcher with a null argument, and the result is
            // handled back on viewModelScope's main dispatcher.
            when (val result = withContext(dispatcherProvider.ioDispatcher) { getSavedSearchesUseCase(null) }) {
                is ResultWrapper.Success -> {
                    val searches = result.data
                    setState {
                        copy(
                            screenState = ScreenState.SUCCESS,
                            savedSearches = searches?.savedSearches.orEmpty(),
                            recentSearches = searches?.recentSearches.orEmpty(),
                        )
                    }
                    // Counts load only after the lists are in state, because loadNewListingCounts
                    // reads them from uiState.
                    loadNewListingCounts()
                }
                is ResultWrapper.Error -> {
                    setState { copy(screenState = ScreenState.ERROR) }
                    // The retry always goes back to the full LOADING state, even when the failed
                    // load was a refresh.
                    showError(result.exception.toErrorState()) { loadSearches(ScreenState.LOADING) }
                }
            }
        }
    }

    /** Puts each search's count of new listings on it; a failure leaves the lists without counts. */
    private suspend fun loadNewListingCounts() {
        // Saved and recent searches are sent together in one call.
        val searches = uiState.savedSearches + uiState.recentSearches
        if (searches.isEmpty()) return
        val result = withContext(dispatcherProvider.ioDispatcher) { getNewListingCountForRecentSearchesUseCase(searches) }
        if (result is ResultWrapper.Success) {
            // If a searchId appears twice in the answer, associate keeps the later count.
            val counts = result.data.associate { it.searchId to it.listingCount }
            // A search missing from the answer keeps the count it had. For example, with counts
            // {a→3}, search a gets 3 and search b keeps its old value.
            fun List<IdentifiableSearchState>.withCounts() = map { it.copy(newListingCount = counts[it.searchId] ?: it.newListingCount) }
            // The counts are applied to the lists as they are at this moment, so a delete made
            // while counts loaded stays in effect.
            setState { copy(savedSearches = savedSearches.withCounts(), recentSearches = recentSearches.withCounts()) }
        }
    }

    private fun openSearch(search: IdentifiableSearchState) {
        setEffect {
            MySearchesEffect.NavigateToReinventSearch(
                searchId = search.searchId,
                isSavedSearch = search.isSavedSearch,
                searchSubType = if (search.isSavedSearch) SavedSearchType.SAVED_SEARCH.rawValue else SavedSearchType.RECENT_SEARCH.rawValue,
            )
        }
    }

    /** Removes the search from its list at once; it comes back with an error if the server refuses. */
    private fun deleteSearch(search: IdentifiableSearchState) {
        // A search without an id is ignored, since both the filters and the delete call need it.
        val searchId = search.searchId ?: return
        // The whole state is kept so both lists can be restored if the delete fails.
        val before = uiState
        // Filtering both lists removes the search wherever it appears. resetHorizontalSwipeState
        // tells the UI to reset the swiped row.
        setState {
            copy(
                savedSearches = savedSearches.filterNot { it.searchId == searchId },
                recentSearches = recentSearches.filterNot { it.searchId == searchId },
                resetHorizontalSwipeState = true,
            )
        }
        viewModelScope.launch {
            val result = withContext(dispatcherProvider.ioDispatcher) {
                deleteSavedSearchUseCase(DeleteSavedSearchState(userId = uiState.userAccount?.userId, searchId = searchId))
            }
            // Failure is either an Error or a Success whose data has success false. Null data, or
            // a null success value, counts as deleted.
            if (result is ResultWrapper.Error || (result as ResultWrapper.Success).data?.success == false) {
                // Restoring the snapshot also discards any other list change made since the swipe.
                setState { copy(savedSearches = before.savedSearches, recentSearches = before.recentSearches) }
                // A refused Success has no exception, so it maps to a default ErrorState.
                val error = (result as? ResultWrapper.Error)?.exception.toErrorState()
                // The retry calls deleteSearch again with the same search, which removes it from
                // the lists once more before calling the server.
                showError(error) { deleteSearch(search) }
            }
        }
    }

    /** A recent search is saved (signing in first if needed); a saved one opens its alerts. */
    private fun onChangedSwiped(search: IdentifiableSearchState) {
        // The swiped row is reset first on every path, including the early returns.
        setState { copy(resetHorizontalSwipeState = true) }
        if (search.isSavedSearch) {
            showAlerts(search)
            return
        }
        // Saving needs a signed-in user, so a guest is sent to login and nothing is saved.
        if (uiState.userAccount?.isLoggedIn != true) {
            setEffect { MySearchesEffect.NavigateToLoginScreen }
            return
        }
        // Without criteria there is nothing to save, and the swipe does nothing more.
        val criteria = search.searchCriteria ?: return
        viewModelScope.launch {
            val result = withContext(dispatcherProvider.ioDispatcher) {
                // The saved name falls back to the criteria's display name when the recent search
                // has none.
                createIdentifiableSearchUseCase(
                    CreateIdentifiableSearchInputState(
                        searchName = search.savedSearchName ?: criteria.displayName,
                        searchType = SavedSearchType.SAVED_SEARCH,
                        preferences = search.preferences,
                        searchCriteria = criteria,
                    ),
                )
            }
            // Success reloads the lists so the new saved search appears. The retry repeats the
            // whole swipe handling, including the login check.
            when (result) {
                is ResultWrapper.Success -> loadSearches(ScreenState.REFRESHING)
                is ResultWrapper.Error -> showError(result.exception.toErrorState()) { onChangedSwiped(search) }
            }
        }
    }

    private fun showAlerts(search: IdentifiableSearchState) {
        if (uiState.userAccount?.isLoggedIn != true) {
            setEffect { MySearchesEffect.NavigateToLoginScreen }
        } else {
            // Setting both fields opens the alerts dialog; HandlePropertyAlertScreen clears them
            // again.
            setState { copy(selectedSearch = search, shouldShowNewPropertyAlertsDialog = true) }
        }
    }

    /**
     * Only one error is held at a time, and a new one replaces the old. With a null retry, the
     * button text is null too.
     */
    private fun showError(errorState: ErrorState, retry: (() -> Unit)?) {
        setState {
            copy(
                errorMessageState = ErrorUIState(
                    errorState = errorState,
                    alertType = AlertType.ERROR,
                    buttonText = retry?.let { R.string.retry },
                    function = retry,
                ),
            )
        }
    }

    /**
     * A server error carrying an ErrorState is passed through, and a connection problem gets the
     * no-internet state. Anything else gets a default ErrorState.
     */
    private fun NetworkException?.toErrorState(): ErrorState = when {
        this is NetworkException.Server && error is ErrorState -> error as ErrorState
        isNetworkConnectionIssue() -> ErrorMessageHelper.createNoInternetErrorState()
        else -> ErrorState()
    }
}
