/*
 * Turns the shortlist use cases' results into ShortlistedListingResponse values, and computes the
 * filter pills, suburb lists, map markers, label priorities and sort orders that the shortlist
 * screen shows. Every network call shares one error mapping: a connection problem or a missing
 * token becomes a ready-made error state, and any other failure payload is passed on as an
 * ErrorState or wrapped as UNKNOWN. Filtering runs from applyCombinedFilters or getSecondaryFilter
 * into the sold-date and inspection-date filters, and those paths end in applyAdvanceFilter, which
 * applies the suburb and added-by choices. The only shared state is the shortlisted id order
 * captured by getUserShortlists, so that call must come before a NEWEST_TO_SHORTLIST sort.
 */
package au.com.obtedex.shortlistui.presentation.service

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.businesslogic.entity.PropertyLifecycleStatus
import au.com.obtedex.core.ui.helper.ErrorMessageHelper
import au.com.obtedex.core.ui.mapmarker.mappins.shortlistmappins.MapMarkerState
import au.com.obtedex.data.error.state.ErrorState
import au.com.obtedex.data.error.state.ErrorStatusType
import au.com.obtedex.data.listing.ListingStatusType
import au.com.obtedex.data.search.state.PropertyLabelState
import au.com.obtedex.data.search.state.ShortlistedListingState
import au.com.obtedex.data.user.UserState
import au.com.obtedex.network.util.isNetworkConnectionIssue
import au.com.obtedex.network.util.isUserMissingTokenIssue
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.DeleteShortlistedListingsUseCase
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.GetAllSharedShortlistIdsUseCase
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.GetUserShortlistsUseCase
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.SaveShortlistedListingsUseCase
import au.com.obtedex.shortlistui.presentation.screens.components.map.MapMarkerHelper
import au.com.obtedex.shortlistui.presentation.state.FilterType
import au.com.obtedex.shortlistui.presentation.state.ShortlistFilterPillState
import au.com.obtedex.shortlistui.presentation.state.ShortlistFilterType
import au.com.obtedex.shortlistui.presentation.state.ShortlistSecondaryFilterPillState
import au.com.obtedex.shortlistui.presentation.state.ShortlistSecondaryFilterType
import au.com.obtedex.shortlistui.presentation.state.ShortlistSortOrder
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.GetShortlistSortOrderUseCase
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.SetShortlistSortOrderUseCase
import au.com.obtedex.utilities.helper.DateTimeHelper

import com.google.android.gms.maps.model.LatLng

import java.time.LocalDate
import java.time.OffsetDateTime

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Implements ShortlistServiceHelper on top of injected use cases for loading, shared ids, save,
 * delete and the stored sort preference; dispatcherProvider supplies the IO dispatcher for the
 * loading work.
 */
class ShortlistServiceHelperImpl @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val getUserShortlistsUseCase: GetUserShortlistsUseCase,
    private val getAllSharedShortlistIdsUseCase: GetAllSharedShortlistIdsUseCase,
    private val saveShortlistedListingsUseCase: SaveShortlistedListingsUseCase,
    private val deleteShortlistedListingsUseCase: DeleteShortlistedListingsUseCase,
    private val setShortlistSortOrderUseCase: SetShortlistSortOrderUseCase,
    private val getShortlistSortOrderUseCase: GetShortlistSortOrderUseCase
) : ShortlistServiceHelper {

    /**
     * Listing ids in the order that getUserShortlists last received them. It starts empty and is
     * replaced as a whole on each successful load. sortShortlistedListings rebuilds the
     * NEWEST_TO_SHORTLIST order from it, so before the first load that sort yields an empty list.
     */
    private var newestToShortlistSortOrder: List<String> = emptyList()

    /**
     * Loads the user's shortlists and maps the outcome into one response. An error response
     * carries only errorState, while success carries the partner, user, shared shortlist id,
     * listings and map markers, all taken from the same payload.
     */
    override suspend fun getUserShortlists(mapMarkers: Map<LatLng, MapMarkerState>): ShortlistedListingResponse {
        return when (val response = getUserShortlistsUseCase.invoke(null)) {
            is ResultWrapper.Error -> {
                // Order matters here: the connection check wins over the token check, and only
                // failures that match neither fall through to the payload-based error.
                when {
                    response.exception.isNetworkConnectionIssue() -> {
                        ShortlistedListingResponse(errorState = ErrorMessageHelper.createNoInternetErrorState())
                    }
                    response.exception.isUserMissingTokenIssue() -> {
                        ShortlistedListingResponse(errorState = ErrorMessageHelper.createUserMissingToken())
                    }
                    else -> {
                        // The error payload is untyped. An ErrorState is forwarded as it is, a
                        // String becomes the message with UNKNOWN status, and anything else, null
                        // included, gets the generic Unknown error text.
                        ShortlistedListingResponse(
                            errorState = when (val error = response.exception.error) {
                                is ErrorState -> error
                                is String -> ErrorState(message = error, errorStatus = ErrorStatusType.UNKNOWN)
                                else -> ErrorState(message = "Unknown error", errorStatus = ErrorStatusType.UNKNOWN)
                            }
                        )
                    }
                }
            }
            is ResultWrapper.Success -> {
                // Listings and original map markers are both derived from the successful response
                // on the IO dispatcher. Both results are awaited before the stored sort order or
                // the response is built, so the two always describe the same load.
                val shortlistsResponse = coroutineScope {
                    async(dispatcherProvider.ioDispatcher) {
                        loadShortlists(response)
                    }
                }
                val originalMapMarkersResponse = coroutineScope {
                    async(dispatcherProvider.ioDispatcher) {
                        loadOriginalMapMarkers(response)
                    }
                }
                val awaitOriginalMapMarkers = originalMapMarkersResponse.await()
                val shortLists = shortlistsResponse.await()
                // Listing ids in shortlisted order, used by the newest-to-shortlist sort
                newestToShortlistSortOrder = shortLists.map { it.propertyListingState.id }
                ShortlistedListingResponse(
                    shortlistPartner = response.data?.shortlistPartner,
                    user = response.data?.user,
                    sharedShortlistId = response.data?.sharedShortlistId,
                    propertyList = shortLists,
                    mapMarkers = awaitOriginalMapMarkers,
                )
            }
        }
    }

    /**
     * Fetches every shared shortlist id and merges the ids into the listings the caller already
     * holds through updateShortListings. The ids also come back as strings in listIds, which is
     * the form filterMarker compares against.
     */
    override suspend fun getAllShortlistedListingIds(
        shortlists: List<ShortlistedListingState>
    ): ShortlistedListingResponse {
        return when (val response = getAllSharedShortlistIdsUseCase.invoke(null)) {
            is ResultWrapper.Error -> {
                when {
                    response.exception.isNetworkConnectionIssue() -> {
                        ShortlistedListingResponse(errorState = ErrorMessageHelper.createNoInternetErrorState())
                    }
                    response.exception.isUserMissingTokenIssue() -> {
                        ShortlistedListingResponse(errorState = ErrorMessageHelper.createUserMissingToken())
                    }
                    else -> {
                        ShortlistedListingResponse(
                            errorState = when (val error = response.exception.error) {
                                is ErrorState -> error
                                is String -> ErrorState(message = error, errorStatus = ErrorStatusType.UNKNOWN)
                                else -> ErrorState(message = "Unknown error", errorStatus = ErrorStatusType.UNKNOWN)
                            }
                        )
                    }
                }
            }
            is ResultWrapper.Success -> {
                // Null data is treated as an empty shortlist: the listings and both pill lists
                // come back empty rather than as an error.
                if (response.data != null) {
                    // The payload is cast to a list of Int. updateShortListings gets the raw ints,
                    // while listIds gets their string form, so ids 12 and 40 become "12" and "40".
                    val actualListingIds = (response.data as List<Int>).map { it.toString() }
                    val updatedShortlists = updateShortListings(shortlists, response.data as List<Int>)
                    ShortlistedListingResponse(
                        propertyList = updatedShortlists,
                        listIds = actualListingIds
                    )
                } else {
                    ShortlistedListingResponse(
                        propertyList = emptyList(),
                        listingTypeFilterPills = emptyList(),
                        inspectionFilterPills = emptyList()
                    )
                }
            }
        }
    }

    /**
     * Deletes one listing by wrapping its id in a single-element list. On success no listing data
     * comes back, only isSuccessful = true.
     */
    override suspend fun removeFromShortlist(shortlistedId: Int): ShortlistedListingResponse {
        return when (val response = deleteShortlistedListingsUseCase.invoke(listOf(shortlistedId))) {
            is ResultWrapper.Error -> {
                when {
                    response.exception.isNetworkConnectionIssue() -> {
                        ShortlistedListingResponse(errorState = ErrorMessageHelper.createNoInternetErrorState())
                    }
                    response.exception.isUserMissingTokenIssue() -> {
                        ShortlistedListingResponse(errorState = ErrorMessageHelper.createUserMissingToken())
                    }
                    else -> {
                        ShortlistedListingResponse(
                            errorState = when (val error = response.exception.error) {
                                is ErrorState -> error
                                is String -> ErrorState(message = error, errorStatus = ErrorStatusType.UNKNOWN)
                                else -> ErrorState(message = "Unknown error", errorStatus = ErrorStatusType.UNKNOWN)
                            }
                        )
                    }
                }
            }
            is ResultWrapper.Success -> {
                ShortlistedListingResponse(isSuccessful = true)
            }
        }
    }

    /**
     * Works the same way as removeFromShortlist but uses the save use case. Errors map
     * identically, and success returns only isSuccessful = true.
     */
    override suspend fun addToShortlist(shortlistedId: Int): ShortlistedListingResponse {
        return when (val response = saveShortlistedListingsUseCase.invoke(listOf(shortlistedId))) {
            is ResultWrapper.Error -> {
                when {
                    response.exception.isNetworkConnectionIssue() -> {
                        ShortlistedListingResponse(errorState = ErrorMessageHelper.createNoInternetErrorState())
                    }
                    response.exception.isUserMissingTokenIssue() -> {
                        ShortlistedListingResponse(errorState = ErrorMessageHelper.createUserMissingToken())
                    }
                    else -> {
                        ShortlistedListingResponse(
                            errorState = when (val error = response.exception.error) {
                                is ErrorState -> error
                                is String -> ErrorState(message = error, errorStatus = ErrorStatusType.UNKNOWN)
                                else -> ErrorState(message = "Unknown error", errorStatus = ErrorStatusType.UNKNOWN)
                            }
                        )
                    }
                }
            }
            is ResultWrapper.Success -> {
                ShortlistedListingResponse(isSuccessful = true)
            }
        }
    }

    /**
     * Builds the primary filter pills from the listings present: one pill per listing mode, with
     * companion modes paired in, then INSPECTIONS, then the advanced SUBURB and added-by pills
     * when enabled. A null shortlists argument gives an empty result.
     */
    override fun getShortlistTags(
        shortlists: List<ShortlistedListingState>?,
        isAdvanceFilterEnabled: Boolean,
        user: UserState?,
        shortlistPartner: UserState?
    ): List<ShortlistFilterPillState> {
        // Distinct suburb names. A listing without an address counts under the empty name, so here
        // it counts as a suburb of its own.
        val suburbNames = shortlists?.map {
            it.propertyListingState.address?.suburbName ?: ""
        }?.toHashSet() ?: hashSetOf()

        // A HashSet collapses equal pills, so several listings of one mode yield a single pill.
        // The pill is a data class, so equality compares every constructor field, and pills built
        // with the same defaults merge.
        val filterPills =
            shortlists?.map { ShortlistFilterPillState(getListingModeFilterType(it.listingType)) }
                ?.toHashSet() ?: hashSetOf()

        // BUY and SOLD are added as a pair in both directions, and so are RENT and LEASED, so
        // either half of a pair brings in the other. For example, pills {SOLD} become {SOLD, BUY}
        // at the SOLD check below, and the BUY/RENT check then also adds INSPECTIONS.
        if (filterPills.any { it.filterType == ShortlistFilterType.BUY }) {
            filterPills.add(
                ShortlistFilterPillState(filterType = ShortlistFilterType.SOLD)
            )
        }

        if (filterPills.any { it.filterType == ShortlistFilterType.RENT }) {
            filterPills.add(
                ShortlistFilterPillState(filterType = ShortlistFilterType.LEASED)
            )
        }

        if (filterPills.any { it.filterType == ShortlistFilterType.LEASED }) {
            filterPills.add(
                ShortlistFilterPillState(filterType = ShortlistFilterType.RENT)
            )
        }

        if (filterPills.any { it.filterType == ShortlistFilterType.SOLD }) {
            filterPills.add(
                ShortlistFilterPillState(filterType = ShortlistFilterType.BUY)
            )
        }

        // Runs after the pairing, so a shortlist with only sold or only leased pills still gets an
        // INSPECTIONS pill, tagged with the LISTING_TYPE group.
        if (filterPills.any { it.filterType == ShortlistFilterType.BUY || it.filterType == ShortlistFilterType.RENT }) {
            filterPills.add(
                ShortlistFilterPillState(
                    filterType = ShortlistFilterType.INSPECTIONS,
                    filterGroup = FilterType.LISTING_TYPE
                )
            )
        }

        // Needs at least two distinct names. For example, two listings in one suburb give size 1,
        // so no SUBURB pill is added.
        if (isAdvanceFilterEnabled && suburbNames.size > 1) {
            filterPills.add(
                ShortlistFilterPillState(
                    filterType = ShortlistFilterType.SUBURB,
                    filterGroup = FilterType.ADVANCED_FILTER
                )
            )
        }

        // Both added-by pills appear together, and only when a partner with a userId exists and
        // both the user and the partner shortlisted at least one listing. Attribution compares
        // whole UserState values with ==.
        if (
            isAdvanceFilterEnabled &&
            shortlistPartner?.userId != null &&
            shortlists?.any { it.shortlistedByState == user } == true &&
            shortlists.any { it.shortlistedByState == shortlistPartner }
        ) {
            filterPills.add(
                ShortlistFilterPillState(
                    filterType = ShortlistFilterType.ADDED_BY_YOU,
                    filterGroup = FilterType.ADVANCED_FILTER
                )
            )
            // The partner label falls back to the word partner when no first name is set.
            filterPills.add(
                ShortlistFilterPillState(
                    filterType = ShortlistFilterType.ADDED_BY_PARTNER,
                    filterGroup = FilterType.ADVANCED_FILTER,
                    label = "Added by ${shortlistPartner.firstName ?: "partner"}"
                )
            )
        }

        // Remove all filter pills with unknown type
        val remove = filterPills.filterNot { it.filterType == ShortlistFilterType.UNKNOWN }
        // UNKNOWN pills are dropped and the rest are ordered by shortlistTagComparator, so the
        // HashSet's iteration order never reaches the caller.
        return remove.sortedWith(shortlistTagComparator())
    }

    /**
     * Returns the sorted, distinct suburb keys for the suburb picker, or an empty list when
     * advanced filtering is off.
     */
    override fun getSuburbList(
        shortlists: List<ShortlistedListingState>?,
        isAdvanceFilterEnabled: Boolean
    ): List<String> {
        // Each key is the suburb, state and postcode joined by spaces. It must stay identical to
        // the key built in applyAdvanceFilter, because selected suburbs are matched by string
        // equality. A null state or postcode renders as the text null in the template, while a
        // null suburb name becomes an empty string.
        val suburbs = shortlists?.map {
            "${it.propertyListingState.address?.suburbName ?: ""} ${it.propertyListingState.address?.state} ${it.propertyListingState.address?.postCode}"
        }?.toHashSet()?.sorted() ?: emptyList()

        return when (isAdvanceFilterEnabled) {
            true -> suburbs.toList()
            false -> {
                emptyList()
            }
        }
    }

    /**
     * Applies each selected primary filter in list order and collects the secondary pills produced
     * by SOLD and INSPECTIONS. It then applies the advanced filters to whatever listings remain.
     */
    override fun applyCombinedFilters(
        shortlists: List<ShortlistedListingState>,
        selectedFilters: List<ShortlistFilterType>,
        shortlistSecondaryFilter: List<ShortlistSecondaryFilterPillState>,
        selectedSuburbs: List<String>,
        user: UserState?,
        shortlistPartner: UserState?
    ): ShortlistedListingResponse {
        var filteredProperties = shortlists
        val secondaryFilterPills = mutableListOf<ShortlistSecondaryFilterPillState>()

        // BUY, RENT and LEASED narrow the running result, whereas SOLD and INSPECTIONS start again
        // from the full shortlists and replace it. So with [BUY, SOLD] the result is the sold
        // listings. Any type not matched here leaves the running result untouched.
        selectedFilters.forEach { filterType ->
            val filteredPropertiesResult = when (filterType) {
                ShortlistFilterType.BUY -> {
                    filteredProperties.filter { it.listingType == ListingStatusType.FOR_SELL }
                }

                ShortlistFilterType.RENT -> {
                    filteredProperties.filter { it.listingType == ListingStatusType.FOR_RENT }
                }

                ShortlistFilterType.LEASED -> {
                    filteredProperties.filter { it.listingType == ListingStatusType.LEASED }
                }

                ShortlistFilterType.SOLD -> {
                    // Sold secondary pills are derived from the full shortlists. The first
                    // collected pill's type selects the sold-date window; if there is no pill the
                    // type is null, which means all sold listings.
                    secondaryFilterPills.addAll(getSoldSecondaryFilterPills(shortlists.toMutableList()))
                    filterSoldListingsBySoldDate(
                        soldFilterType = secondaryFilterPills.firstOrNull()?.filterType,
                        selectedFilters = selectedFilters,
                        selectedSuburbs = selectedSuburbs,
                        shortlists = shortlists,
                        usersState = Pair(user, shortlistPartner)
                    ).sortedWith(combinedSoldComparator())
                }

                // The caller's selected secondary pill, if there is one, narrows the inspections.
                // The pills returned by filterPropertiesWithInspections are added to the response.
                ShortlistFilterType.INSPECTIONS -> {
                    val selectedSecondaryPill =
                        shortlistSecondaryFilter.find { it.isSelected }
                    val response = filterPropertiesWithInspections(
                        selectedFilters = selectedFilters,
                        shortlists = shortlists,
                        selectedSecondaryFilter = selectedSecondaryPill
                    )
                    secondaryFilterPills.addAll(response.secondaryFilterPills)
                    response.propertyList
                }

                else -> null
            }

            if (filteredPropertiesResult != null) {
                filteredProperties = filteredPropertiesResult
            }
        }

        // Advance filtering
        filteredProperties = applyAdvanceFilter(
            selectedFilters = selectedFilters,
            shortlists = filteredProperties,
            selectedSuburbs = selectedSuburbs,
            user = user,
            shortlistPartner = shortlistPartner
        )

        // secondaryFilterPills stays empty unless SOLD or INSPECTIONS was among the selected
        // filters.
        return ShortlistedListingResponse(
            propertyList = filteredProperties,
            secondaryFilterPills = secondaryFilterPills
        )
    }

    /**
     * Keeps the SOLD listings that fall inside the sold-date window chosen by soldFilterType, then
     * applies the advanced filters with the user and partner unpacked from the pair.
     */
    private fun filterSoldListingsBySoldDate(
        soldFilterType: ShortlistSecondaryFilterType?,
        selectedFilters: List<ShortlistFilterType>,
        selectedSuburbs: List<String>,
        shortlists: List<ShortlistedListingState>,
        usersState: Pair<UserState?, UserState?>
    ): List<ShortlistedListingState> {
        val (user, shortlistPartner) = usersState
        val filtered = shortlists
            .filter { it.listingType == ListingStatusType.SOLD }
            .filter { property ->
                val soldDetails = property.propertyListingState.soldDetails
                when (soldFilterType) {
                    ShortlistSecondaryFilterType.SOLD_LAST_YEAR -> {
                        // A listing with no sold details or no sold date is excluded from a dated
                        // window. The sold date is passed to DateTimeHelper as a Long.
                        soldDetails?.soldDate?.let { soldDate ->
                            DateTimeHelper.isLessThanOneYear(soldDate.toLong())
                        } ?: false
                    }

                    ShortlistSecondaryFilterType.SOLD_LAST_SIX_MONTHS -> {
                        soldDetails?.soldDate?.let { soldDate ->
                            DateTimeHelper.isWithinLastSixMonths(soldDate.toLong())
                        } ?: false
                    }

                    // Null is grouped with ALL_SOLD so that every sold listing shows when no sold
                    // pill exists yet. Any other secondary type, such as INSPECTION_DAY, matches
                    // nothing.
                    ShortlistSecondaryFilterType.ALL_SOLD, null -> true
                    else -> false
                }
            }
        return applyAdvanceFilter(
            selectedFilters = selectedFilters,
            shortlists = filtered,
            selectedSuburbs = selectedSuburbs,
            user = user,
            shortlistPartner = shortlistPartner
        )
    }

    /**
     * Builds the initial markers from the listings and hands a mutable copy to addMapMarkerCounts.
     * That same map is then returned.
     */
    override fun createMapMarkers(shortlists: List<ShortlistedListingState>): Map<LatLng, MapMarkerState> {
        val mapMarkerHelper = MapMarkerHelper.createInitialMarkersForMap(shortlists).toMutableMap()
        addMapMarkerCounts(mapMarkerHelper)
        return mapMarkerHelper
    }

    /**
     * Toggles the pill matching currentFilter and recomputes which pills are enabled from
     * filterExclusionMap. It returns the pills with the caller's selectedFilters ordered first.
     */
    override fun updateFilterPills(
        currentFilter: ShortlistFilterPillState,
        listingTypeFilterPills: List<ShortlistFilterPillState>,
        selectedFilters: List<ShortlistFilterType>
    ): ShortlistedListingResponse {
        val updatedListingPills = listingTypeFilterPills.toMutableList()

        // If any pill of this type is selected, the first pill of the type is deselected;
        // otherwise that first pill is selected. A type missing from the list leaves the pills
        // unchanged.
        val selectedPill = updatedListingPills.find { it.filterType == currentFilter.filterType && it.isSelected }

        if (selectedPill != null) {
            val indexToUpdate = updatedListingPills.indexOfFirst { it.filterType == currentFilter.filterType }
            if (indexToUpdate != -1) {
                updatedListingPills[indexToUpdate] = updatedListingPills[indexToUpdate].copy(isSelected = false)
            }
        } else {
            val indexToUpdate = updatedListingPills.indexOfFirst { it.filterType == currentFilter.filterType }
            if (indexToUpdate != -1) {
                updatedListingPills[indexToUpdate] = updatedListingPills[indexToUpdate].copy(isSelected = true)
            }
        }

        val selectedFilterTypes = updatedListingPills
            .filter { it.isSelected }
            .map { it.filterType }
            .toSet()

        // The union of the exclusions of every selected type. For example, if filterExclusionMap
        // listed RENT under BUY, selecting BUY disables an unselected RENT pill, while a selected
        // pill always stays enabled. Types with no entry exclude nothing.
        val pillsToDisableOrEnable =
            selectedFilterTypes.flatMap { filterExclusionMap[it].orEmpty() }.toSet()

        val updatedPills = updatedListingPills.map { pill ->
            pill.copy(isEnabled = pill.filterType !in pillsToDisableOrEnable || pill.isSelected)
        }

        // The ordering uses selectedFilters as passed in, not the selection just toggled above.
        return ShortlistedListingResponse(
            listingTypeFilterPills = reorderPillsWithSelectedFiltersFirst(
                pills = updatedPills,
                selectedFilters = selectedFilters
            )
        )
    }

    /**
     * Narrows every marker to the listings whose id is in listingIds, drops markers left empty and
     * passes the result to addMapMarkerCounts. allSoldOrLeased comes from the first remaining
     * listing only, so a marker left with one SOLD listing is flagged true.
     */
    override fun filterMarker(
        listingIds: List<String>,
        mapMarkers: Map<LatLng, MapMarkerState>
    ): Map<LatLng, MapMarkerState> {
        val ts = mapMarkers.mapValues { (_, markerState) ->
            val updatedListings =
                markerState.listings.filter { listing -> listing.propertyListingState.id in listingIds }.toMutableSet()

            val listingType = updatedListings.firstOrNull()?.listingType

            markerState.copy(
                listings = updatedListings,
                allSoldOrLeased = listingType == ListingStatusType.SOLD ||
                    listingType == ListingStatusType.LEASED
            )
        }
            .filterValues { it.listings.isNotEmpty() }

        val mutableMap = ts.toMutableMap()
        addMapMarkerCounts(mutableMap)
        return mutableMap
    }

    /**
     * Applies one secondary pill. Sold-date pills filter and sort the sold listings, an
     * INSPECTION_DAY pill filters by that day, and any other type returns shortlists unfiltered.
     * It then marks that pill alone as selected.
     */
    override suspend fun getSecondaryFilter(
        shortlists: List<ShortlistedListingState>,
        selectedFilters: List<ShortlistFilterType>,
        secondaryFilterPills: List<ShortlistSecondaryFilterPillState>,
        secondaryFilterPill: ShortlistSecondaryFilterPillState,
        selectedSuburbs: List<String>,
        user: UserState?,
        shortlistPartner: UserState?
    ): ShortlistedListingResponse {
        val filteredProperties = when (secondaryFilterPill.filterType) {
            ShortlistSecondaryFilterType.SOLD_LAST_YEAR,
            ShortlistSecondaryFilterType.SOLD_LAST_SIX_MONTHS,
            ShortlistSecondaryFilterType.ALL_SOLD -> filterSoldListingsBySoldDate(
                soldFilterType = secondaryFilterPill.filterType,
                selectedFilters = selectedFilters,
                selectedSuburbs = selectedSuburbs,
                shortlists = shortlists,
                usersState = Pair(user, shortlistPartner)
            ).sortedWith(secondarySoldComparator())

            ShortlistSecondaryFilterType.INSPECTION_DAY -> filterPropertiesBasedOnInspectionDates(
                selectedFilters = selectedFilters,
                shortlists = shortlists,
                selectedSuburbs = selectedSuburbs,
                timelinePill = secondaryFilterPill,
                user = user,
                shortlistPartner = shortlistPartner
            )

            else -> shortlists
        }

        val updatedAllPillFilters = secondaryFilterPills.toMutableList()
        // Selection is exclusive: the matching pill is selected and all others are cleared.
        // INSPECTION_DAY pills share one type, one pill per day, so they are told apart by date.
        // This requires each such pill, and the tapped one, to carry a date.
        secondaryFilterPills.forEachIndexed { index, pill ->
            if (pill.filterType == secondaryFilterPill.filterType) {
                if (pill.filterType == ShortlistSecondaryFilterType.INSPECTION_DAY) {
                    if (pill.date!!.isEqual(secondaryFilterPill.date)) {
                        updatedAllPillFilters[index] = pill.copy(isSelected = true)
                    } else {
                        updatedAllPillFilters[index] = pill.copy(isSelected = false)
                    }
                } else {
                    updatedAllPillFilters[index] = pill.copy(isSelected = true)
                }
            } else {
                updatedAllPillFilters[index] = pill.copy(isSelected = false)
            }
        }

        return ShortlistedListingResponse(
            propertyList = filteredProperties,
            secondaryFilterPills = updatedAllPillFilters
        )
    }

    /**
     * Keeps listings with an inspection on the pill's date, with the listing mode limited by the
     * primary filter. It then applies the advanced filters and orders the result by
     * inspectionDateComparator for that date.
     */
    private fun filterPropertiesBasedOnInspectionDates(
        selectedFilters: List<ShortlistFilterType>,
        shortlists: List<ShortlistedListingState>,
        selectedSuburbs: List<String>,
        timelinePill: ShortlistSecondaryFilterPillState,
        user: UserState?,
        shortlistPartner: UserState?
    ): List<ShortlistedListingState> {
        val date = timelinePill.date
        // BUY is checked before RENT, so with both selected only for-sale listings are kept. With
        // neither selected, any listing with an inspection that day qualifies.
        val filteredProperties = when {
            selectedFilters.contains(ShortlistFilterType.BUY) -> shortlists.filter {
                it.listingType == ListingStatusType.FOR_SELL &&
                    hasInspectionOnDate(it, date)
            }
            selectedFilters.contains(ShortlistFilterType.RENT) -> shortlists.filter {
                it.listingType == ListingStatusType.FOR_RENT &&
                    hasInspectionOnDate(it, date)
            }
            else -> shortlists.filter {
                hasInspectionOnDate(it, date)
            }
        }

        return applyAdvanceFilter(
            selectedFilters = selectedFilters,
            shortlists = filteredProperties,
            selectedSuburbs = selectedSuburbs,
            user = user,
            shortlistPartner = shortlistPartner
        ).sortedWith(inspectionDateComparator(date))
    }

    /**
     * Applies the advanced filters in selectedFilters order and combines them as AND, so selecting
     * both added-by filters keeps only listings whose shortlistedByState equals both users.
     * Primary filter types pass through untouched, and an empty selection returns shortlists as
     * given.
     */
    private fun applyAdvanceFilter(
        selectedFilters: List<ShortlistFilterType>,
        shortlists: List<ShortlistedListingState>,
        selectedSuburbs: List<String>,
        user: UserState?,
        shortlistPartner: UserState?
    ): List<ShortlistedListingState> {
        var filteredProperties = shortlists
        selectedFilters.forEach { it ->
            filteredProperties = when (it) {
                ShortlistFilterType.ADDED_BY_YOU -> {
                    filteredProperties.filter {
                        it.shortlistedByState == user
                    }
                }

                ShortlistFilterType.ADDED_BY_PARTNER -> {
                    filteredProperties.filter {
                        it.shortlistedByState == shortlistPartner
                    }
                }

                ShortlistFilterType.SUBURB -> {
                    // A listing without an address never matches, and the key is built exactly as
                    // in getSuburbList. With SUBURB selected but no suburbs chosen, every listing
                    // is removed.
                    filteredProperties.filter { property ->
                        property.propertyListingState.address?.let {
                            val suburb =
                                "${it.suburbName ?: ""} ${it.state} ${it.postCode}"
                            selectedSuburbs.contains(suburb)
                        } ?: false
                    }
                }

                else -> {
                    filteredProperties
                }
            }
        }
        return filteredProperties
    }

    /**
     * True when any inspection's openingDateTime, parsed as an ISO offset date-time, falls on date
     * in the timestamp's own offset rather than the device's zone. A missing timestamp never
     * matches, and runCatching turns an unparseable timestamp into null instead of throwing.
     */
    private fun hasInspectionOnDate(
        listing: ShortlistedListingState,
        date: LocalDate?,
    ): Boolean {
        return listing.propertyListingState.inspections.any { inspection ->
            inspection.openingDateTime?.let { timestamp ->
                val inspectionDate =
                    runCatching { OffsetDateTime.parse(timestamp).toLocalDate() }.getOrNull()
                inspectionDate == date
            } ?: false
        }
    }

    /**
     * Drops listings that have null labels or any ARCHIVED label. For listings with inspections it
     * then rebuilds the labels: existing INSPECTION labels are replaced by one from
     * InspectionAuctionLabelFactory for the selected secondary pill's date, and only the two
     * highest-priority labels are kept. Listings without inspections keep their labels unchanged.
     */
    override fun updatePropertyLabelsPerInspectionLevelPriority(
        shortlists: List<ShortlistedListingState>,
        secondaryFilterPills: List<ShortlistSecondaryFilterPillState>,
    ): ShortlistedListingResponse {

        // The == true comparison makes a null label list count as failing, so those listings are
        // removed.
        val filteredItems = shortlists.filter {
            it.propertyListingState.propertyLabels?.none { label ->
                label.status == PropertyLifecycleStatus.ARCHIVED
            } == true
        }

        val mutableFilteredItems = filteredItems.toMutableList()

        mutableFilteredItems.forEachIndexed { index, item ->
            if (item.propertyListingState.inspections.isNotEmpty()) {
                val propertyLabels = item.propertyListingState.propertyLabels
                    ?.filterNot { it.status == PropertyLifecycleStatus.INSPECTION }

                // Get the next INSPECTION date based on the selected pill
                val nextInspectionDate = secondaryFilterPills.firstOrNull { it.isSelected }?.date
                val inspectionLabel = InspectionAuctionLabelFactory.inspectionLabel(
                    propertyListingState = item.propertyListingState,
                    nextInspectionDate = nextInspectionDate
                )

                // sortedBy is stable, so the new inspection label stays ahead of an AUCTION label
                // of equal rank. For example, UNDER_OFFER and NEW_HOMES plus the new INSPECTION
                // label rank 0, 2 and 1, which leaves UNDER_OFFER then INSPECTION.
                val sortedList = listOf(inspectionLabel)
                    .plus(propertyLabels ?: emptyList())
                    .sortedBy { inspectionLevelPriority(it) }
                    .take(2)

                // The new labels go into a copied listing, so the caller's ShortlistedListingState
                // objects are not changed by this code.
                mutableFilteredItems[index] = item.copy(
                    propertyListingState = item.propertyListingState.copy(
                        propertyLabels = sortedList
                    )
                )
            }
        }

        return ShortlistedListingResponse(propertyList = mutableFilteredItems)
    }

    /**
     * Lower ranks sort first: under offer and deposit taken, then inspection and auction, then new
     * homes and new development. Every other status ranks last.
     */
    private fun inspectionLevelPriority(label: PropertyLabelState): Long = when (label.status) {
        PropertyLifecycleStatus.UNDER_OFFER,
        PropertyLifecycleStatus.DEPOSIT_TAKEN -> 0L

        PropertyLifecycleStatus.INSPECTION,
        PropertyLifecycleStatus.AUCTION -> 1L

        PropertyLifecycleStatus.NEW_HOMES,
        PropertyLifecycleStatus.NEW_DEVELOPMENT -> 2L

        else -> Long.MAX_VALUE // fallback for unknown statuses
    }

    /**
     * Returns getFilterPillPriorities unchanged.
     */
    override fun getFilterPriorities(): Map<ShortlistFilterType, Int> {
        return getFilterPillPriorities()
    }

    /**
     * Any failure to read the stored preference falls back to NEWEST_TO_SHORTLIST. On success the
     * stored label is mapped through ShortlistSortOrder.fromLabel.
     */
    override suspend fun getUserSortOrderPreference(): ShortlistSortOrder {
        return when (val response = getShortlistSortOrderUseCase.invoke()) {
            is ResultWrapper.Error -> {
                ShortlistSortOrder.NEWEST_TO_SHORTLIST
            }
            is ResultWrapper.Success -> {
                ShortlistSortOrder.fromLabel(response.data)
            }
        }
    }

    /**
     * Stores the label as given. Nothing is returned, and the use case's result is not passed back
     * to the caller.
     */
    override suspend fun setUserSortOrderPreference(sortOrder: String) {
        setShortlistSortOrderUseCase.invoke(sortOrder)
    }

    /**
     * Returns the listings in the requested order. For every order except NEWEST_TO_SHORTLIST, a
     * list of zero or one element comes back as a copy in its given order.
     */
    override fun sortShortlistedListings(
        sortOrder: ShortlistSortOrder,
        shortlists: List<ShortlistedListingState>
    ): List<ShortlistedListingState> {
        val shortlistsList = shortlists.toMutableList()
        when (sortOrder) {
            // Rebuilds the order from newestToShortlistSortOrder. Listings whose id is missing
            // from that stored order are left out, and if two listings share an id the later one
            // wins. For example, stored ["7", "3"] with listings 3 and 9 gives just listing 3.
            ShortlistSortOrder.NEWEST_TO_SHORTLIST -> {
                val shortlistsListMap = mutableMapOf<String, ShortlistedListingState>()
                shortlistsList.forEach {
                    shortlistsListMap[it.propertyListingState.id] = it
                }
                return newestToShortlistSortOrder.mapNotNull { id -> shortlistsListMap[id] }
            }

            // Sorts the copy in place and falls through to the final return, unlike the branches
            // below, which return a sorted copy directly.
            ShortlistSortOrder.NEWEST_TO_MARKET ->
                if (shortlistsList.count() > 1) {
                    shortlistsList.sortWith(newestToMarketComparator())
                }

            ShortlistSortOrder.SALE_DATE ->
                if (shortlistsList.count() > 1) return shortlistsList.sortedWith(saleDateComparator())

            ShortlistSortOrder.LEASED_DATE ->
                if (shortlistsList.count() > 1) return shortlistsList.sortedWith(leasedDateComparator())

            ShortlistSortOrder.LOWEST_PRICE ->
                if (shortlistsList.count() > 1) return shortlistsList.sortedWith(lowestPriceComparator())

            ShortlistSortOrder.HIGHEST_PRICE ->
                if (shortlistsList.count() > 1) return shortlistsList.sortedWith(highestPriceComparator())
        }

        return shortlistsList
    }

    override fun mapSortDefaultOrderBasedOnFilters(
        selectedSort: ShortlistSortOrder,
        selectedFilters: List<ShortlistFilterType>
    ): ShortlistSortOrder {
        // SOLD is checked before LEASED, so with both selected a newest sort becomes SALE_DATE. A
        // sale-date or leased-date sort with any filter selected, even BUY, is kept as it is.
        return when {
            // When user has sold filter active and sort by newest to shortlist or market, default to Sale date
            (selectedSort == ShortlistSortOrder.NEWEST_TO_SHORTLIST ||
                selectedSort == ShortlistSortOrder.NEWEST_TO_MARKET) &&
                selectedFilters.contains(ShortlistFilterType.SOLD) -> {
                ShortlistSortOrder.SALE_DATE
            }

            // When user has leased filter active and sort by newest to shortlist or market, default to Lease date
            (selectedSort == ShortlistSortOrder.NEWEST_TO_SHORTLIST ||
                selectedSort == ShortlistSortOrder.NEWEST_TO_MARKET) &&
                selectedFilters.contains(ShortlistFilterType.LEASED) -> {
                ShortlistSortOrder.LEASED_DATE
            }

            // When user has sale or leased date sort but no filter active, default to newest to shortlist
            (selectedSort == ShortlistSortOrder.SALE_DATE ||
                selectedSort == ShortlistSortOrder.LEASED_DATE) &&
                selectedFilters.isEmpty() -> {
                ShortlistSortOrder.NEWEST_TO_SHORTLIST
            }

            else -> {
                selectedSort
            }
        }
    }
}
