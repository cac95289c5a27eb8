package au.com.obtedex.shortlistui.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.core.ui.base.BaseViewModel
import au.com.obtedex.core.ui.base.ScreenState
import au.com.obtedex.data.listing.ListingStatusType
import au.com.obtedex.data.search.state.PropertyListingState
import au.com.obtedex.data.ui.SwipeState
import au.com.obtedex.shortlistui.presentation.service.ShortlistSurvicateHelper
import au.com.obtedex.shortlistui.presentation.state.SharedShortlistInviteState
import au.com.obtedex.shortlistui.presentation.state.ShortlistFilterType
import au.com.obtedex.shortlistui.presentation.state.ShortlistScreenEffect
import au.com.obtedex.shortlistui.presentation.state.ShortlistScreenEvent
import au.com.obtedex.shortlistui.presentation.state.ShortlistScreenState
import au.com.obtedex.shortlistui.tracking.ShortlistTrackingHelper
import com.survicate.surveys.Survicate
import com.survicate.surveys.traits.UserTrait
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

internal class ShortlistViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val shortlistTrackingHelper: ShortlistTrackingHelper,
    private val shortlistSurvicateHelper: ShortlistSurvicateHelper,
) : BaseViewModel<ShortlistScreenEvent, ShortlistScreenState, ShortlistScreenEffect>(
    initialState = ShortlistScreenState.initial(),
) {

    private val _selectedFilters = MutableStateFlow<List<ShortlistFilterType>>(emptyList())

    private val sharedShortlistInviteState: SharedShortlistInviteState
        get() = when {
            uiState.userAccount?.isLoggedIn == false -> SharedShortlistInviteState.LOGGED_OUT
            uiState.userAccount == null -> SharedShortlistInviteState.LOGGED_OUT
            // Accepted only when both the user's and the partner's ids are known.
            uiState.userState?.userId != null && uiState.shortlistPartner?.userId != null ->
                SharedShortlistInviteState.INVITATION_ACCEPTED

            !uiState.hasInterActedWithInviteScreen -> SharedShortlistInviteState.INITIAL_INTERACTION
            uiState.hasInterActedWithInviteScreen ->
                SharedShortlistInviteState.AFTER_INITIAL_INTERACTION

            else -> SharedShortlistInviteState.INITIAL_INTERACTION
        }

    private fun showEmptyView() {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            mOriginalMapMarkers = LinkedHashMap()
            setState {
                it.copy(
                    originalPropertyListingItems = emptyList(),
                    filteredPropertyListingItems = emptyList(),
                    downloadedPropertyListingItems = emptyList(),
                    showEmptyView = true,
                    screenState = ScreenState.SUCCESS,
                    isEnableSelection = false,
                    mapMarkers = LinkedHashMap(),
                    deactivatedListings = emptyList(),
                    filterOptionItems = emptyList(),
                )
            }
        }
    }

    internal fun showLoggedOutView() {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            mOriginalMapMarkers = LinkedHashMap()
            // Unlike the empty view, logging out also clears selected filters and hides the
            // invite.
            _selectedFilters.value = emptyList()
            setState {
                it.copy(
                    originalPropertyListingItems = emptyList(),
                    filteredPropertyListingItems = emptyList(),
                    downloadedPropertyListingItems = emptyList(),
                    showEmptyView = false,
                    screenState = ScreenState.SUCCESS,
                    isEnableSelection = false,
                    isFilteringOn = false,
                    mapMarkers = LinkedHashMap(),
                    deactivatedListings = emptyList(),
                    filterOptionItems = emptyList(),
                    sharedShortlistInviteState = SharedShortlistInviteState.HIDDEN,
                    showLoggedOutView = true,
                )
            }
        }
    }

    private fun getElementListPosition(index: Int): String? {
        // Positions are 1-based and sent only when the list is expanded. For example, index 0
        // gives "1", and any index gives null otherwise.
        return if (uiState.swipeState == SwipeState.EXPANDED) (index + 1).toString() else null
    }

    private fun checkSurvicate() {
        viewModelScope.launch {
            val firstOpenedTimeStamp = shortlistSurvicateHelper.getFirstOpenedTimeStamp()
            // A value of zero or below counts as not yet recorded. The first visit only stores the
            // time and returns, so the survey never fires on that visit.
            if (firstOpenedTimeStamp <= 0L) {
                shortlistSurvicateHelper.setFirstOpenedTimeStamp(
                    System.currentTimeMillis(),
                )
                return@launch
            }
            val hasUsedFilter = shortlistSurvicateHelper.getHasUsedFilter()
            // 7 days = 604,800,000 ms.
            val oneWeekTimeInMillis = 1000L * 60 * 60 * 24 * 7
            // Both conditions are needed: at least a week since the first open, and a filter used
            // at some point.
            if (System.currentTimeMillis() - firstOpenedTimeStamp >= oneWeekTimeInMillis &&
                hasUsedFilter
            ) {
                try {
                    val userTraits = ArrayList<UserTrait>()
                    userTraits.add(
                        UserTrait(
                            "Platform",
                            "Android",
                        ),
                    )
                    Survicate.setUserTraits(userTraits)
                    Survicate.invokeEvent("NewShortlistScreen")
                } catch (ex: java.lang.Exception) {
                    Timber.e(("Error while New Shortlist Screen survey: $ex"))
                }
            }
        }
    }

    private fun setHasUsedFilterToTrue() {
        viewModelScope.launch {
            shortlistSurvicateHelper.setHasUsedFilter(true)
        }
    }

    private fun sendScreenViewGA4Event() {
        // uiState is read when the coroutine runs, not when this is called, so it may reflect
        // later changes.
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            shortlistTrackingHelper.sendShortlistScreenViewEvent(uiState.swipeState)
        }
    }

    private fun sendShortlistRemoveGA4Event(
        listing: PropertyListingState,
        elementListPosition: String?,
        listingStatusType: ListingStatusType? = null,
    ) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            shortlistTrackingHelper.sendShortlistRemoveEvent(
                uiState = uiState,
                propertyListing = listing,
                elementListPosition = elementListPosition,
                listingStatusType = listingStatusType,
            )
        }
    }
}
