package au.com.obtedex.searchui.presentation.viewmodel

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.core.ui.helper.ErrorMessageHelper
import au.com.obtedex.data.error.state.ErrorState
import au.com.obtedex.data.school.state.SearchSchoolState
import au.com.obtedex.data.search.state.ProjectListingState
import au.com.obtedex.data.search.state.PropertyListingState
import au.com.obtedex.data.search.state.SearchListingState
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.network.util.isNetworkConnectionIssue
import au.com.obtedex.searchui.presentation.state.SearchListingStatusType
import au.com.obtedex.searchui.presentation.state.SearchScreenState
import au.com.obtedex.searchui.tracking.TrackingEventHelper
import au.com.obtedex.searchui.util.SearchGA4TrackingEventHelper
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.DeleteShortlistedListingsUseCase
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.GetShortlistedListingsUseCase
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.SaveShortlistedListingsUseCase
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ElementParameters
import au.com.obtedex.tracking.core.event.record.search.TrackingData

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

import javax.inject.Inject

/**
 * Applies shortlist add, remove and fetch results to a SearchScreenState and returns the new
 * lists, ids and markers as a ShortlistForListingResponse. It never modifies uiState's lists
 * themselves, but see the in-place case in updateShortListStatus.
 */
internal class ShortlistHelperImpl @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val saveShortlistedListingsUseCase: SaveShortlistedListingsUseCase,
    private val deleteShortlistedListingsUseCase: DeleteShortlistedListingsUseCase,
    private val getShortlistedListingsUseCase: GetShortlistedListingsUseCase,
    internal val trackingEventHelper: TrackingEventHelper,
    internal val searchGA4TrackingEventHelper: SearchGA4TrackingEventHelper
) : ShortlistHelper {
    /**
     * Adds a listing to the shortlist.
     *
     * @param uiState The current state of the search screen.
     * @param shortlistedId The ID of the listing to be shortlisted.
     * @param isShortlisted The shortlisted state to apply to the listing.
     * @param isMapCard Whether the action was triggered from a map card.
     * @param listingStatus The listing status type used for the shortlist added tracking event.
     * @return A pair containing the result of the operation and any error state.
     *         The first element of the pair is the updated [ShortlistForListingResponse] if the listing was
     *         successfully added to the shortlist, `null` otherwise.
     *         The second element of the pair is an `ErrorState` if a network connection issue occurred, `null` otherwise.
     */
    override suspend fun createShortlistForListing(
        uiState: SearchScreenState,
        shortlistedId: Int,
        isShortlisted: Boolean,
        isMapCard: Boolean,
        listingStatus: SearchListingStatusType
    ): Pair<ShortlistForListingResponse?, ErrorState?> {
        var updatedListingState: SearchListingState? = null
        var updatedId: String? = null
        // Copies of the lists are edited, so uiState's lists stay unchanged until the caller
        // applies the response. The copies hold the same listing objects, not copies of them.
        val currentListings = uiState.propertyList.toMutableList()
        val currentListingsByTopSpotAgency = uiState.listingsByTopSpotAgencyState.listings.toMutableList()
        when (
            val response =
                withContext(dispatcherProvider.ioDispatcher) {
                    // The save runs before any local update, so the shortlist flag only changes
                    // after the use case reports success.
                    saveShortlistedListingsUseCase(listOf(shortlistedId))
                }
        ) {
            is ResultWrapper.Success -> {
                // Success data is nullable, so only an explicit false counts as a rejected save.
                // Null data is treated as success and the local state is updated.
                if (response.data != false) {
                    val detailsPair =
                        withContext(dispatcherProvider.ioDispatcher) {
                            updateShortListStatus(
                                currentListings,
                                currentListingsByTopSpotAgency,
                                shortlistedId.toString(),
                                isShortlisted,
                                isMapCard,
                                uiState.userAccount,
                            )
                        }
                    updatedListingState = detailsPair.first
                    updatedId = detailsPair.second
                } else {
                    // On an explicit false the caller gets (null, null): no state change and no
                    // error to show.
                    Timber.d("saveShortlist data %s", response.data)
                    return Pair(null, null)
                }
            }
            is ResultWrapper.Error -> {
                Timber.d("saveShortlist error %s", response.exception.localizedMessage)
                // Only network connection failures produce the no-internet error state. Any other
                // exception yields (null, null), so nothing is shown to the user.
                return Pair(null, if (response.exception.isNetworkConnectionIssue()) ErrorMessageHelper.createNoInternetErrorState() else null)
            }
        }

        // If uiState has no id list (null), the response has none either. The id is appended even
        // if already present.
        val listingIds = uiState.shortListedListingIds?.toMutableList()
        listingIds?.add(shortlistedId)

        // Markers are always set to shortlisted here, whatever isShortlisted says.
        val mapMarkers =
            ViewModelShortlistingHelper.updateSingleMarkersShortlistedState(
                listingInListingState = updatedListingState,
                updatedId = updatedId,
                listMarker = uiState.mapMarkers,
                isShortlisted = true,
            )
        // Tracking events go out only when the id matched a listing in either list. The ids and
        // markers are still updated when it did not.
        updatedListingState?.let {
            sendShortlistAddedTrackingEvent(
                isMapCard = isMapCard,
                listingStatusName = listingStatus,
                listingState = it,
                userAccount = uiState.userAccount
            )

            sendShortlistAddEvent(
                listingState = it,
                listingStatus = uiState.listingStatus,
                trackingMetaData = uiState.trackingMetaData,
                userAccount = uiState.userAccount
            )
        }

        // toList snapshots the edited copy, so later changes to currentListings do not leak into
        // the response.
        val shortlistForListingResponse =
            ShortlistForListingResponse(
                listings = currentListings.toList(),
                listingsAgencyState =
                    uiState.listingsByTopSpotAgencyState.copy(listings = currentListingsByTopSpotAgency),
                shortListedListingIds = listingIds,
                mapMarkers = mapMarkers,
            )
        return Pair(shortlistForListingResponse, null)
    }

    /**
     * Removes a listing from the user's shortlist.
     *
     * @param uiState The current state of the search screen.
     * @param shortlistedId The ID of the listing to be removed from the shortlist.
     * @param isShortlisted The shortlisted state to apply to the listing.
     * @param isMapCard Whether the card is a map card.
     * @return A pair containing the result of the operation and any error state.
     *         The result is [ShortlistForListingResponse] if the operation was successful, otherwise null.
     *         The error state is not null if there was a network connection issue.
     */
    override suspend fun removeShortlistForListing(
        uiState: SearchScreenState,
        shortlistedId: Int,
        isShortlisted: Boolean,
        isMapCard: Boolean,
    ): Pair<ShortlistForListingResponse?, ErrorState?> {
        var updatedListingState: SearchListingState? = null
        var updatedId: String? = null
        val currentListings = uiState.propertyList.toMutableList()
        val currentListingsByTopSpotAgency = uiState.listingsByTopSpotAgencyState.listings.toMutableList()
        when (
            val response =
                withContext(dispatcherProvider.ioDispatcher) {
                    deleteShortlistedListingsUseCase(listOf(shortlistedId))
                }
        ) {
            is ResultWrapper.Success -> {
                if (response.data != false) {
                    // Unlike the save path, this call is not wrapped in the IO dispatcher. It runs
                    // on the caller's context, including its tracking launch.
                    val detailsPair =
                        updateShortListStatus(
                            currentListings,
                            currentListingsByTopSpotAgency,
                            shortlistedId.toString(),
                            isShortlisted,
                            isMapCard,
                            uiState.userAccount,
                        )
                    updatedListingState = detailsPair.first
                    updatedId = detailsPair.second
                } else {
                    Timber.d("deleteShortlist data %s", response.data)
                    return Pair(null, null)
                }
            }
            is ResultWrapper.Error -> {
                Timber.d("deleteShortlist error %s", response.exception.localizedMessage)
                // Only network connection failures produce the no-internet error state. Other
                // exceptions return (null, null).
                return Pair(
                    null,
                    if (response.exception.isNetworkConnectionIssue() &&
                        response.exception.isNetworkConnectionIssue()
                    ) {
                        ErrorMessageHelper.createNoInternetErrorState()
                    } else {
                        null
                    },
                )
            }
        }

        val listingIds = uiState.shortListedListingIds?.toMutableList()
        // On a MutableList<Int> this removes the first element equal to the id, not the element at
        // that index. An id not in the list is ignored.
        listingIds?.remove(shortlistedId)
        // Markers are always set to not shortlisted here, whatever isShortlisted says.
        val mapMarkers =
            ViewModelShortlistingHelper.updateSingleMarkersShortlistedState(
                listingInListingState = updatedListingState,
                updatedId = updatedId,
                listMarker = uiState.mapMarkers,
                isShortlisted = false,
            )

        updatedListingState?.let {
            sendShortlistRemovedTrackingEvent(
                listingState = it,
                isMapCard = isMapCard,
                userAccount = uiState.userAccount
            )
        }

        val shortlistForListingResponse =
            ShortlistForListingResponse(
                listings = currentListings.toList(),
                listingsAgencyState =
                    uiState.listingsByTopSpotAgencyState.copy(listings = currentListingsByTopSpotAgency),
                shortListedListingIds = listingIds,
                mapMarkers = mapMarkers,
            )
        return Pair(shortlistForListingResponse, null)
    }

    /**
     * Retrieves and returns the shortlisted listing IDs for a given screen state.
     *
     * @param uiState The current state of the search screen, containing the list of properties.
     * @return A [ShortlistForListingResponse] containing the listings and map markers with the shortlisted
     *   status applied and the list of shortlisted listing IDs, or null if there are no listings or the request failed.
     */
    override suspend fun getAllShortlistedListingIds(uiState: SearchScreenState): ShortlistForListingResponse? {
        // Without listings there is nothing to mark, so no request is made and the caller gets
        // null.
        if (uiState.propertyList.isEmpty()) {
            Timber.d("getAllShortlistedListingIds: No property list available")
            return null
        }
        val response =
            withContext(dispatcherProvider.ioDispatcher) {
                val listingIds =
                    uiState.propertyList.flatMap { listing ->
                        when (listing) {
                            is PropertyListingState -> {
                                // Empty ids are skipped. A non-empty id that is not numeric makes
                                // toInt throw NumberFormatException.
                                listOfNotNull(listing.id.takeIf { it.isNotEmpty() }?.toInt())
                            }
                            is ProjectListingState -> {
                                // A project contributes its child listings' ids, not its own id.
                                listing.childListings.mapNotNull { childListing ->
                                    childListing.id.takeIf { it.isNotEmpty() }?.toInt()
                                }
                            }
                            else -> emptyList()
                        }
                    }
                getShortlistedListingsUseCase(listingIds)
            }
        return when (response) {
            is ResultWrapper.Success -> {
                Timber.d("Shortlisted listing ids returned: ${response.data?.size}")
                // Null data gives a null result, the same as an error.
                response.data?.let { shortlistIds ->
                    processShortlistedListingIds(
                        uiState,
                        shortlistIds,
                    )
                }
            }

            is ResultWrapper.Error -> {
                Timber.d("getShortlistedListingIds exception: ${response.exception}")
                null
            }
        }
    }

    /**
     * Removes shortlist IDs from the current screen state.
     *
     * @param uiState The current state of the search screen.
     * @return A [ShortlistForListingResponse] containing the updated screen state after shortlist IDs have been removed.
     */
    override fun removeShortlistIdsInScreenState(uiState: SearchScreenState): ShortlistForListingResponse =
        processShortlistedListingIds(
            currentSearchScreenState = uiState,
            shortlistingIds = emptyList(),
        )

    /**
     * Updates the shortlist status of a specific listing in the search results and the top-spot agency listings,
     * and sends the shortlist clicked tracking event for it.
     *
     * @param currentListings The current list of [SearchListingState] objects to update.
     * @param currentListingsByTopSpotAgency The current list of top-spot agency [SearchListingState] objects to update.
     * @param listingId The ID of the listing to update.
     * @param isCardShortlistAction The shortlisted state to apply to the listing.
     * @param isMapCard Whether the listing is a card in the map view.
     * @param userAccount The account of the current user.
     * @return A [Pair] containing the updated [SearchListingState] object, if found, and the listing ID as a string.
     * If the listing is not found, both elements of the pair will be null.
     */
    private suspend fun updateShortListStatus(
        currentListings: MutableList<SearchListingState>,
        currentListingsByTopSpotAgency: MutableList<SearchListingState>,
        listingId: String,
        isCardShortlistAction: Boolean,
        isMapCard: Boolean,
        userAccount: UserAccount
    ): Pair<SearchListingState?, String?> {
        var updatedListingState: SearchListingState? = null
        var updatedId: String? = null

        // Elements are only replaced by index, never added or removed, so iterating and writing to
        // the same list is allowed.
        currentListings.onEachIndexed { index, listing ->
            when (listing) {
                is ProjectListingState -> {
                    val updatedChildListings = listing.childListings.toMutableList()
                    listing.childListings.onEachIndexed { childIndex, childListing ->
                        if (childListing.id == listingId) {
                            updatedId = childListing.id
                            // For a child match, the parent project as it was before the update is
                            // reported, while updatedId is the child's id.
                            updatedListingState = listing
                            updatedChildListings[childIndex] =
                                childListing.copy(isShortlisted = isCardShortlistAction)
                        }
                    }
                    // Every project is replaced with a copy, even when none of its children
                    // matched.
                    currentListings[index] =
                        listing.copy(
                            childListings = updatedChildListings,
                        )
                }
                is SearchSchoolState -> {
                    // Schools are skipped
                }
                else -> {
                    if (listing.id == listingId) {
                        updatedId = listing.id
                        // The reported state is the listing before the change. Only the copy in
                        // the list carries the new flag.
                        updatedListingState = listing
                        when (listing) {
                            is PropertyListingState -> {
                                currentListings[index] = listing.copy(isShortlisted = isCardShortlistAction)
                            }
                            else -> {
                                // Non-property types are changed in place. uiState.propertyList
                                // holds the same instance, so it sees the change too.
                                listing.isShortlisted = isCardShortlistAction
                            }
                        }
                    }
                }
            }
        }

        // A match here overwrites any match from the main list, so the top-spot agency listing is
        // the one tracked and returned.
        if (currentListingsByTopSpotAgency.isNotEmpty()) {
            currentListingsByTopSpotAgency.onEachIndexed { index, listing ->
                if (listing.id == listingId) {
                    updatedId = listing.id
                    updatedListingState = listing
                    // Only property listings get the new flag in this list. Other types are still
                    // reported as matched but keep their old flag.
                    when (listing) {
                        is PropertyListingState -> {
                            currentListingsByTopSpotAgency[index] = listing.copy(isShortlisted = isCardShortlistAction)
                        }
                        else -> {}
                    }
                }
            }
        }
        // The click event fires only when some listing matched listingId.
        updatedListingState?.let {
            sendShortlistClickedTrackingEvent(isMapCard = isMapCard, listingState = it, userAccount = userAccount)
        }
        return Pair(updatedListingState, updatedId)
    }

    /** Sends a tracking event for a shortlist icon click.
     *
     * @param isMapCard Indicates if the shortlist icon is clicked from the map card.
     * @param listingState The state of the listing for which the shortlist icon was clicked.
     * @param userAccount The account of the current user.
     */
    private suspend fun sendShortlistClickedTrackingEvent(
        isMapCard: Boolean,
        listingState: SearchListingState,
        userAccount: UserAccount,
    ) {
        // coroutineScope waits for the launched job, so the caller suspends until tracking
        // finishes. A failure in the job is rethrown to the caller.
        coroutineScope {
            launch(dispatcherProvider.ioDispatcher) {
                trackingEventHelper.createShortlistClickedEvent(
                    event = EventTrackingType.SHORTLIST_ICON_CLICKED,
                    listingState = listingState,
                    cardType = if (isMapCard) "Map Popup" else "Search Result Card",
                    userAccount = userAccount,
                    position = listingState.promoLevel,
                    offerType = null,
                    pageName = "Search Page",
                )
            }
        }
    }

    /** Sends a tracking event for a shortlist added event.
     *
     * @param isMapCard Whether the shortlist was added from a map card.
     * @param listingStatusName The status of the listing that was added to the shortlist.
     * @param listingState The state of the listing that was added to the shortlist.
     * @param userAccount The account of the current user.
     */
    private suspend fun sendShortlistAddedTrackingEvent(
        isMapCard: Boolean,
        listingStatusName: SearchListingStatusType,
        listingState: SearchListingState,
        userAccount: UserAccount,
    ) {
        // The caller suspends until this job finishes, as with the other tracking calls.
        coroutineScope {
            launch(dispatcherProvider.ioDispatcher) {
                trackingEventHelper.createShortlistAddedEvent(
                    event = EventTrackingType.SHORTLIST_ADDED,
                    listingStatusName = listingStatusName,
                    listingState = listingState,
                    cardType = if (isMapCard) "Map Popup" else "Search Result Card",
                    listingOwnerId = listingState.id,
                    userAccount = userAccount,
                    offerType = null,
                    pageName = "Search Page",
                )
            }
        }
    }

    /**
     * Sends the GA4 shortlist update event. It is sent only on add, not on remove.
     */
    private suspend fun sendShortlistAddEvent(
        listingState: SearchListingState,
        listingStatus: SearchListingStatusType,
        trackingMetaData: String?,
        userAccount: UserAccount,
    ) {
        coroutineScope {
            launch(dispatcherProvider.ioDispatcher) {
                searchGA4TrackingEventHelper.createShortlistUpdateTrackingEvent(
                    element =
                        ElementParameters(
                            elementText = "shortlist star",
                            elementType = "star icon",
                        ),
                    searchTab = listingStatus,
                    listingState = listingState,
                    trackingData = trackingMetaData?.let { TrackingData.Search(it) },
                    userAccount = userAccount,
                )
            }
        }
    }

    /** Sends a tracking event for a shortlist removed event.
     *
     * @param listingState The state of the listing that was removed from the shortlist.
     * @param isMapCard Whether the shortlist was removed from a map card.
     * @param userAccount The account of the current user.
     */
    private suspend fun sendShortlistRemovedTrackingEvent(
        listingState: SearchListingState,
        isMapCard: Boolean,
        userAccount: UserAccount,
    ) {
        coroutineScope {
            launch(dispatcherProvider.ioDispatcher) {
                trackingEventHelper.createShortlistRemovedEvent(
                    event = EventTrackingType.SHORTLIST_REMOVED,
                    listingState = listingState,
                    cardType = if (isMapCard) "Map Popup" else "Search Result Card",
                    listingOwnerId = listingState.id,
                    userAccount = userAccount,
                    offerType = null,
                    pageName = "Search Page",
                )
            }
        }
    }

    /**
     * Applies the given ids to all listings and markers. Of the helper's pair, first holds the
     * markers and second the listings. The top-spot agency state is passed through unchanged.
     */
    private fun processShortlistedListingIds(
        currentSearchScreenState: SearchScreenState,
        shortlistingIds: List<Int>,
    ): ShortlistForListingResponse {
        val updatedListingAndMarkers =
            ViewModelShortlistingHelper.updateShortListingsForListingsAndMarkers(
                shortlistIds = shortlistingIds,
                listings = currentSearchScreenState.propertyList,
                markers = currentSearchScreenState.mapMarkers,
            )

        // The given ids replace the screen's shortlisted ids outright, so an empty list clears
        // them.
        return ShortlistForListingResponse(
            listings = updatedListingAndMarkers.second,
            listingsAgencyState = currentSearchScreenState.listingsByTopSpotAgencyState,
            shortListedListingIds = shortlistingIds,
            mapMarkers = updatedListingAndMarkers.first,
        )
    }
}
