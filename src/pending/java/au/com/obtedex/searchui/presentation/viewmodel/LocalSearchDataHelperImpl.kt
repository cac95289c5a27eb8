/*
 * Turns the live search screen state into a stored filter snapshot and rebuilds screen state from
 * that snapshot. Slider choices are stored as positions in the value lists, with -1 for no choice,
 * not as the raw values. Turning a position back into a value only works against the same list it
 * came from. Most setters read the stored snapshot, change one or two fields with copy and save it
 * back, so each write depends on the read just before it. updateStateWithSearchCriteria reads the
 * snapshot and rebuilds the price, bed, bath and parking pills and the other flags in one state
 * update.
 */
package au.com.obtedex.searchui.presentation.viewmodel

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.data.listing.ListingStatusType
import au.com.obtedex.data.search.state.SearchCriteriaState
import au.com.obtedex.data.search.type.PropertySizeFilterRanges
import au.com.obtedex.data.search.type.PropertySizeType
import au.com.obtedex.data.search.type.SearchHighLevelPropertyType
import au.com.obtedex.data.search.type.SearchListingAttribute
import au.com.obtedex.data.search.type.SearchListingPropertyFeature
import au.com.obtedex.data.search.type.SearchSoldDateRange
import au.com.obtedex.data.search.type.SearchSortType
import au.com.obtedex.data.ui.SwipeState
import au.com.obtedex.searchclient.businesslogic.usecases.GetSavedSearchCriteriaUseCase
import au.com.obtedex.searchclient.businesslogic.usecases.SaveSearchCriteriaUseCase
import au.com.obtedex.searchclient.data.model.LocalSearchFilterCriteria
import au.com.obtedex.searchui.presentation.state.SearchListingStatusType
import au.com.obtedex.searchui.presentation.state.SearchScreenState
import au.com.obtedex.searchui.presentation.util.toListingType
import au.com.obtedex.searchui.presentation.util.toSearchListingStatusType
import au.com.obtedex.searchui.util.FilterCriteriaItemStateHelper
import au.com.obtedex.searchui.util.SearchUiHelper
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Keeps no state of its own; all persisted data goes through the two use cases, and
 * SearchCriteriaCreator builds the outgoing search criteria.
 */
class LocalSearchDataHelperImpl @Inject constructor(
    private val getSavedSearchCriteriaUseCase: GetSavedSearchCriteriaUseCase,
    private val saveSearchCriteriaUseCase: SaveSearchCriteriaUseCase,
    private val searchCriteriaCreator: SearchCriteriaCreator,
    private val dispatcherProvider: DispatcherProvider
) : LocalSearchDataHelper {

    /**
     * Builds a full snapshot from the current criteria and the slider value lists, then replaces
     * the stored one. Only swipeState and showRecentlySoldProperties come from the previous
     * snapshot; every other field is taken from searchCriteria or reset.
     */
    override suspend fun saveRecentSearchCriteria(
        searchCriteria: SearchCriteriaState,
        rentPriceRange: List<Int>,
        buySoldPriceRange: List<Int>,
        bedRange: List<Int>,
        bathRange: List<Int>,
        parkingRange: List<Int>,
        propertySizeRange: PropertySizeFilterRanges
    ) {
        // Only this read goes to the IO dispatcher; the also block and the save after it run on
        // the caller's dispatcher once withContext returns.
        withContext(dispatcherProvider.ioDispatcher) {
            getSavedSearchCriteriaUseCase.invoke()
        }.also {
            // Rent prices and buy/sold prices use different lists, so the stored price positions
            // only make sense together with the stored listing status.
            // updateStateWithSearchCriteria picks the list by the same rule when reading them
            // back.
            val priceRange = when (searchCriteria.listingStatus == ListingStatusType.FOR_RENT) {
                true -> rentPriceRange
                false -> buySoldPriceRange
            }
            // Only the first location's flag is used; with no locations, or a null list, it is
            // false.
            val isSurroundingSuburbsEnabled =
                searchCriteria.locations?.firstOrNull()?.includeSurroundingSuburbs ?: false
            // Swipe state is not part of SearchCriteriaState, so the stored value is carried over
            // unchanged.
            val swipeState = it.swipeState
            // find positions of min/max values in lists
            val minPrice = searchCriteria.priceRange?.first?.let { searchPriceIntValue ->
                priceRange.indexOf(searchPriceIntValue)
            } ?: -1
            // Positions come from indexOf, so a value missing from the list also gives -1, the
            // same as no value. Example: with priceRange [100000, 200000, 300000], a max of 300000
            // stores 2 and a max of 250000 stores -1.
            val maxPrice = searchCriteria.priceRange?.second?.let { searchPriceIntValue ->
                priceRange.indexOf(searchPriceIntValue)
            } ?: -1
            // Bed, bath and car space bounds follow the same value-to-position rule against their
            // own lists.
            val minBed =
                searchCriteria.bedroomRange?.first?.let { bedRange.indexOf(it) } ?: -1
            // A null type list is stored as empty, which checkIfFiltersHaveBeenSet reads as no
            // property type filter.
            val propTypes = searchCriteria.highLevelPropertyTypes ?: listOf()
            val maxBed =
                searchCriteria.bedroomRange?.second?.let { bedRange.indexOf(it) } ?: -1
            val minBath =
                searchCriteria.bathroomRange?.first?.let { bathRange.indexOf(it) } ?: -1
            val maxBath =
                searchCriteria.bathroomRange?.second?.let { bathRange.indexOf(it) } ?: -1
            val minCarSpace =
                searchCriteria.carSpaceRange?.first?.let { parkingRange.indexOf(it) } ?: -1
            val maxCarSpace =
                searchCriteria.carSpaceRange?.second?.let { parkingRange.indexOf(it) } ?: -1
            // Land size positions depend on the chosen unit; see getMinPropertySize.
            val minPropertySize = getMinPropertySize(searchCriteria, propertySizeRange)
            val maxPropertySize = getMaxPropertySize(searchCriteria, propertySizeRange)
            val propertySizeSelected = searchCriteria.propertySize
            // True only when the attribute list exists and contains NOT_UNDER_CONTRACT.
            val isNotUnderContractSelected = searchCriteria.listingAttribute
                ?.contains(SearchListingAttribute.NOT_UNDER_CONTRACT) ?: false
            val excludeDepositTakenSelected = searchCriteria.excludeDepositTaken
            val keywords = searchCriteria.keywords ?: emptyList()
            // Stays null when propertyFeatures is null, and is false when the list exists but
            // lacks the feature, so the snapshot can tell these two cases apart.
            val petsAllowed = searchCriteria.propertyFeatures?.contains(
                SearchListingPropertyFeature.PETS_ALLOWED
            )
            val furnishedOnly = searchCriteria.propertyFeatures?.contains(
                SearchListingPropertyFeature.FURNISHED
            )
            // Like swipe state, this flag is not in searchCriteria and keeps its stored value.
            val showRecentlySold = it.showRecentlySoldProperties
            val sortType = searchCriteria.sortType
            // A sold date range left over from a sold search is dropped when the status is
            // anything else.
            val soldDateRange =
                when (searchCriteria.listingStatus == ListingStatusType.SOLD) {
                    true -> searchCriteria.soldDateRange
                    false -> null
                }
            // Inspection times are kept for sale and rent searches only, and auction times for
            // sale only.
            val inspectionSchedule =
                when (
                    searchCriteria.listingStatus == ListingStatusType.FOR_SELL ||
                        searchCriteria.listingStatus == ListingStatusType.FOR_RENT
                ) {
                    true -> searchCriteria.inspectionSchedule
                    false -> null
                }
            val auctionSchedule =
                when (searchCriteria.listingStatus == ListingStatusType.FOR_SELL) {
                    true -> searchCriteria.auctionSchedule
                    false -> null
                }
            // True only for SOLD searches that do not exclude withheld prices. For example, a
            // FOR_SELL search stores false whatever excludePriceWithheld is.
            val showPriceWithheld =
                searchCriteria.listingStatus == ListingStatusType.SOLD &&
                    !searchCriteria.excludePriceWithheld

            // Every field is set here, so the result does not rely on the defaults of
            // LocalSearchFilterCriteria.
            LocalSearchFilterCriteria(
                listingStatus = searchCriteria.listingStatus,
                includeSurroundingSuburb = isSurroundingSuburbsEnabled,
                propertyTypes = propTypes,
                minPrice = minPrice,
                maxPrice = maxPrice,
                minBed = minBed,
                maxBed = maxBed,
                minBath = minBath,
                maxBath = maxBath,
                minCarSpace = minCarSpace,
                maxCarSpace = maxCarSpace,
                minPropertySize = minPropertySize,
                maxPropertySize = maxPropertySize,
                propertySize = propertySizeSelected,
                isNotUnderContractSelected = isNotUnderContractSelected,
                excludeDepositTakenSelected = excludeDepositTakenSelected,
                soldDateRange = soldDateRange,
                keywords = keywords,
                petsAllowed = petsAllowed,
                furnishedOnly = furnishedOnly,
                showRecentlySoldProperties = showRecentlySold,
                sortType = sortType,
                swipeState = swipeState,
                auctionSchedule = auctionSchedule,
                inspectionSchedule = inspectionSchedule,
                showPriceWithheldProperties = showPriceWithheld
            ).run {
                saveSearchCriteriaUseCase(this)
            }
        }
    }

    /**
     * Starts a new snapshot that keeps the listing status, the price, bed, bath and car space
     * positions, the property types, the sold date range and the recently sold flag. All other
     * fields take the defaults of LocalSearchFilterCriteria, so choices such as keywords and
     * surrounding suburbs are not carried over.
     */
    override suspend fun resetForNewSearch(isTablet: Boolean) {
        val savedSearchCriteria = getSavedSearchCriteriaUseCase()
        // Chooses the swipe state for the new snapshot: EXPANDED on tablets and HALF_EXPANDED
        // otherwise.
        val savedSortType = if (isTablet) {
            SwipeState.EXPANDED
        } else {
            SwipeState.HALF_EXPANDED
        }

        val selectedListingType = savedSearchCriteria.listingStatus
        val minPrice = savedSearchCriteria.minPrice
        val maxPrice = savedSearchCriteria.maxPrice
        val soldDateRange = savedSearchCriteria.soldDateRange
        val minBed = savedSearchCriteria.minBed
        val maxBed = savedSearchCriteria.maxBed
        val minBath = savedSearchCriteria.minBath
        val maxBath = savedSearchCriteria.maxBath
        val minCarSpace = savedSearchCriteria.minCarSpace
        val maxCarSpace = savedSearchCriteria.maxCarSpace
        val savedPropertyType = savedSearchCriteria.propertyTypes
        val showRecentlySold = savedSearchCriteria.showRecentlySoldProperties
        LocalSearchFilterCriteria(
            listingStatus = selectedListingType,
            propertyTypes = savedPropertyType,
            minPrice = minPrice,
            maxPrice = maxPrice,
            minBed = minBed,
            maxBed = maxBed,
            minBath = minBath,
            maxBath = maxBath,
            minCarSpace = minCarSpace,
            maxCarSpace = maxCarSpace,
            soldDateRange = soldDateRange,
            showRecentlySoldProperties = showRecentlySold,
            swipeState = savedSortType
        ).run {
            saveSearchCriteriaUseCase(this)
        }
    }

    /**
     * Changes only the surrounding suburbs flag; every other stored field is read and written back
     * as it was.
     */
    override suspend fun setSurroundingSuburbSearch(value: Boolean) {
        getSavedSearchCriteriaUseCase().also {
            val cachedData =
                it.copy(includeSurroundingSuburb = value)
            saveSearchCriteriaUseCase(cachedData)
        }
    }

    /**
     * Reads the stored snapshot and hands setState one new copy of screenState. That copy holds
     * fresh search criteria and the pill, sort and flag states restored from the snapshot.
     */
    override suspend fun updateStateWithSearchCriteria(
        screenState: SearchScreenState,
        setState: (state: SearchScreenState) -> Unit
    ) {
        val savedSearchCriteria = getSavedSearchCriteriaUseCase()
        // A regional search forces surrounding suburbs off. This affects the location flags, the
        // more filters count and whether the checkbox is enabled.
        val isRegionalSearch = SearchUiHelper.isRegionalSearch(screenState.locationState)
        // Built from screenState as passed in, before the pill states below are replaced, so the
        // criteria reflect the current pills rather than the restored ones.
        val searchCriteria = searchCriteriaCreator.createSearchCriteria(
            searchType = screenState.searchType,
            propertySizeFilterRanges = screenState.propertySizeRange,
            priceFilterPillValues = screenState.priceFilterPill.sliderValues,
            bathFilterPillValues = screenState.bathFilterPill.sliderValues,
            bedFilterPillValues = screenState.bedFilterPill.sliderValues,
            parkingFilterPillValues = screenState.parkingFilterPill.sliderValues,
            locationState = screenState.locationState,
            mapBounds = screenState.mapBounds,
            isFingerSearchOn = screenState.fingerSearchButtonSelected,
            fingerSearchGeoLocations = screenState.fingerSearch.geoLocations,
            schoolCatchmentState = screenState.schoolCatchmentState,
            retainSearchId = screenState.currentIdentifiableSearch?.searchId,
            isSavedSearch = screenState.currentIdentifiableSearch?.isSavedSearch ?: false,
            advertisedAgencyId = screenState.listingsByTopSpotAgencyState.advertisedAgencyId,
        )

        setState(
            screenState.copy(
                searchCriteria = searchCriteria,
                locationState = screenState
                    .locationState
                    .map {
                        // The stored flag is applied to every location, not just the first one it
                        // was read from when saving.
                        it.copy(includeSurroundingSuburbs = !isRegionalSearch && savedSearchCriteria.includeSurroundingSuburb)
                    },
                priceFilterPill = FilterCriteriaItemStateHelper.createPriceItemState(
                    priceRange = if (savedSearchCriteria.listingStatus == ListingStatusType.FOR_RENT) {
                        // Same rent versus buy/sold choice as when saving, so the stored price
                        // positions are looked up in the list they came from.
                        screenState.rentPriceRange
                    } else {
                        screenState.buySoldPriceRange
                    },
                    minPrice = savedSearchCriteria.minPrice,
                    maxPrice = savedSearchCriteria.maxPrice
                ),
                bedFilterPill = FilterCriteriaItemStateHelper.createBedItemState(
                    bedRange = screenState.bedFilterPill.sliderValues,
                    minBed = savedSearchCriteria.minBed,
                    maxBed = savedSearchCriteria.maxBed
                ),
                bathFilterPill = FilterCriteriaItemStateHelper.createBathItemState(
                    bathRange = screenState.bathFilterPill.sliderValues,
                    minBath = savedSearchCriteria.minBath,
                    maxBath = savedSearchCriteria.maxBath
                ),
                parkingFilterPill = FilterCriteriaItemStateHelper.createParkingItemState(
                    parkingRange = screenState.parkingFilterPill.sliderValues,
                    minParking = savedSearchCriteria.minCarSpace,
                    maxParking = savedSearchCriteria.maxCarSpace
                ),
                propertyTypePill = screenState.propertyTypePill.copy(
                    isSelected = savedSearchCriteria.propertyTypes.isNotEmpty()
                ),
                soldDateRangePill = screenState.soldDateRangePill.copy(
                    isSelected = savedSearchCriteria.soldDateRange != null && savedSearchCriteria.soldDateRange != SearchSoldDateRange.ALL
                ),
                searchListingStatus = savedSearchCriteria.listingStatus.toSearchListingStatusType(),
                moreFiltersCount = SearchUiHelper.calculateMoreFiltersSelectedCount(
                    localSearchFilterCriteria = savedSearchCriteria,
                    isSuburbSurroundingEnabled = !isRegionalSearch && savedSearchCriteria.includeSurroundingSuburb
                ),
                // the saved listing type's default sort applies when it differs from the current one
                sortType = if (savedSearchCriteria.listingStatus.toSearchListingStatusType() != screenState.listingStatus) {
                    // SOLD defaults to SOLD_DATE and every other status defaults to FEATURED.
                    getDefaultSortType(savedSearchCriteria.listingStatus)
                } else {
                    screenState.sortType
                },
                swipeState = savedSearchCriteria.swipeState,
                showRecentlySoldProperties = when (savedSearchCriteria.listingStatus == ListingStatusType.FOR_SELL) {
                    // Recently sold properties only apply to sale searches, and price withheld
                    // properties only to sold searches. Otherwise these are forced to false
                    // whatever is stored.
                    true -> savedSearchCriteria.showRecentlySoldProperties
                    false -> false
                },
                showPriceWithheldProperties = when (savedSearchCriteria.listingStatus == ListingStatusType.SOLD) {
                    true -> savedSearchCriteria.showPriceWithheldProperties
                    false -> false
                },
                soldDateRange = savedSearchCriteria.soldDateRange ?: SearchSoldDateRange.ALL,
                savedPropertyTypes = savedSearchCriteria.propertyTypes,
                surroundingSuburbCheckBoxEnabled = !isRegionalSearch
            )
        )
    }

    /**
     * Like the other single-field setters below, this does a read, a copy and a save. Two
     * overlapping calls can each read the same snapshot, and the later save then overwrites the
     * earlier change.
     */
    override suspend fun setSwipeState(state: SwipeState) {
        getSavedSearchCriteriaUseCase().also {
            saveSearchCriteriaUseCase(it.copy(swipeState = state))
        }
    }

    override suspend fun setSortType(newSortType: SearchSortType) {
        getSavedSearchCriteriaUseCase().also {
            saveSearchCriteriaUseCase(it.copy(sortType = newSortType))
        }
    }

    /**
     * Replaces the whole snapshot with defaults except for the listing status, so unlike
     * resetForNewSearch even the swipe state and slider positions are not kept.
     */
    override suspend fun resetSearchCriteria(listingStatus: SearchListingStatusType) {
        LocalSearchFilterCriteria(
            listingStatus = listingStatus.toListingType()
        ).run {
            saveSearchCriteriaUseCase(this)
        }
    }

    /**
     * The stored bed, bath, car space and price fields hold slider positions, with -1 for unset,
     * as written by saveRecentSearchCriteria. Values passed to these setters are stored as given,
     * with no check.
     */
    override suspend fun setBathFilterValues(minBath: Int, maxBath: Int) {
        getSavedSearchCriteriaUseCase().also {
            saveSearchCriteriaUseCase(it.copy(minBath = minBath, maxBath = maxBath))
        }
    }

    override suspend fun setBedFilterValues(minBed: Int, maxBed: Int) {
        getSavedSearchCriteriaUseCase().also {
            saveSearchCriteriaUseCase(it.copy(minBed = minBed, maxBed = maxBed))
        }
    }

    override suspend fun setCarSpaceFilterValues(minCarSpace: Int, maxCarSpace: Int) {
        getSavedSearchCriteriaUseCase().also {
            saveSearchCriteriaUseCase(it.copy(minCarSpace = minCarSpace, maxCarSpace = maxCarSpace))
        }
    }

    override suspend fun setPriceFilterValues(minPrice: Int, maxPrice: Int) {
        getSavedSearchCriteriaUseCase().also {
            saveSearchCriteriaUseCase(it.copy(minPrice = minPrice, maxPrice = maxPrice))
        }
    }

    override suspend fun setSoldDateRange(soldDateRange: SearchSoldDateRange) {
        getSavedSearchCriteriaUseCase().also {
            saveSearchCriteriaUseCase(it.copy(soldDateRange = soldDateRange))
        }
    }

    override suspend fun setPropertyTypes(propertyTypes: List<SearchHighLevelPropertyType>) {
        getSavedSearchCriteriaUseCase().also {
            saveSearchCriteriaUseCase(it.copy(propertyTypes = propertyTypes))
        }
    }

    /**
     * Reports whether any filter differs from its unset state. Example: minBed 2 with every other
     * position -1 and no property types still returns true for a sale, rent or sold search.
     */
    override suspend fun checkIfFiltersHaveBeenSet(areSurroundingSuburbsEnabled: Boolean): Boolean {
        return getSavedSearchCriteriaUseCase().let { savedSearchCriteria ->
            val isPricePropertyOrBedBathSet = savedSearchCriteria.minPrice != -1 ||
                savedSearchCriteria.maxPrice != -1 ||
                savedSearchCriteria.minBed != -1 ||
                savedSearchCriteria.maxBed != -1 ||
                savedSearchCriteria.minBath != -1 ||
                savedSearchCriteria.maxBath != -1 ||
                savedSearchCriteria.minCarSpace != -1 ||
                savedSearchCriteria.maxCarSpace != -1 ||
                savedSearchCriteria.propertyTypes.isNotEmpty()
            // Sale and rent searches apply the same check. A sold search also counts a chosen sold
            // date range. Any other status returns false even when positions are set.
            when (savedSearchCriteria.listingStatus) {
                ListingStatusType.FOR_SELL -> {
                    val moreFiltersSelected =
                        SearchUiHelper.calculateMoreFiltersSelectedCount(
                            savedSearchCriteria,
                            areSurroundingSuburbsEnabled
                        ) !=
                            0
                    isPricePropertyOrBedBathSet || moreFiltersSelected
                }
                ListingStatusType.FOR_RENT -> {
                    val moreFiltersSelected =
                        SearchUiHelper.calculateMoreFiltersSelectedCount(
                            savedSearchCriteria,
                            areSurroundingSuburbsEnabled
                        ) !=
                            0
                    isPricePropertyOrBedBathSet || moreFiltersSelected
                }
                ListingStatusType.SOLD -> {
                    val moreFiltersSelected =
                        SearchUiHelper.calculateMoreFiltersSelectedCount(
                            savedSearchCriteria,
                            areSurroundingSuburbsEnabled
                        ) !=
                            0
                    // A null range or ALL both count as no sold date choice.
                    val soldDateSet = savedSearchCriteria.soldDateRange != null &&
                        savedSearchCriteria.soldDateRange !=
                        SearchSoldDateRange.ALL
                    isPricePropertyOrBedBathSet || moreFiltersSelected || soldDateSet
                }
                else -> {
                    false
                }
            }
        }
    }

    /**
     * Switches the stored listing status while keeping bed, bath, car space and property type
     * choices. The price positions are cleared because rent and buy/sold prices use different
     * lists. Surrounding suburbs are turned off, and pets and furnished only survive a switch to
     * RENT; otherwise they become null.
     */
    override suspend fun resetForNewListingStatus(
        listingStatus: SearchListingStatusType,
        soldDateRange: SearchSoldDateRange,
        newSortType: SearchSortType
    ) {
        val listingType = listingStatus.toListingType()

        val savedSearchCriteria = getSavedSearchCriteriaUseCase()

        savedSearchCriteria.copy(
            listingStatus = listingType,
            includeSurroundingSuburb = false,
            minPrice = -1,
            maxPrice = -1,
            soldDateRange = soldDateRange,
            petsAllowed = if (listingStatus == SearchListingStatusType.RENT) savedSearchCriteria.petsAllowed else null,
            furnishedOnly = if (listingStatus == SearchListingStatusType.RENT) savedSearchCriteria.furnishedOnly else null,
            sortType = newSortType
        ).run {
            saveSearchCriteriaUseCase(this)
        }
    }

    /**
     * Shared by updateStateWithSearchCriteria to pick the sort when the stored listing status
     * differs from the screen's.
     */
    private fun getDefaultSortType(searchListingType: ListingStatusType): SearchSortType { return when (
            searchListingType
        ) {
            ListingStatusType.SOLD -> {
                SearchSortType.SOLD_DATE
            }
            else -> {
                SearchSortType.FEATURED
            }
        }
    }

    /**
     * Picks the value list for the selected unit: acres, hectares, or metres for any other unit,
     * including a null one. It returns the position of the lower bound, or -1 when there is no
     * range or the value is not in the list. The `return -1` inside let leaves the whole function
     * when the bound is null. Example: acresRange [1, 5, 10] with a lower bound of 5 gives 1.
     */
    private fun getMinPropertySize(
        searchCriteriaState: SearchCriteriaState,
        propertySizeFilterRanges: PropertySizeFilterRanges
    ) =
        when (searchCriteriaState.propertySize) {
            PropertySizeType.ACRES -> {
                searchCriteriaState.landAreaRange?.let {
                    propertySizeFilterRanges.acresRange.indexOf(it.first ?: return -1)
                } ?: -1
            }
            PropertySizeType.HECTARES -> {
                searchCriteriaState.landAreaRange?.let {
                    propertySizeFilterRanges.hectaresRange.indexOf(it.first ?: return -1)
                } ?: -1
            }
            else -> {
                searchCriteriaState.landAreaRange?.let {
                    propertySizeFilterRanges.metresRange.indexOf(it.first ?: return -1)
                } ?: -1
            }
        }

    /**
     * Mirrors getMinPropertySize for the upper bound of landAreaRange, using the same unit-to-list
     * choice and the same -1 results.
     */
    private fun getMaxPropertySize(
        searchCriteriaState: SearchCriteriaState,
        propertySizeFilterRanges: PropertySizeFilterRanges
    ) =
        when (searchCriteriaState.propertySize) {
            PropertySizeType.ACRES -> {
                searchCriteriaState.landAreaRange?.let {
                    propertySizeFilterRanges.acresRange.indexOf(it.second ?: return -1)
                } ?: -1
            }
            PropertySizeType.HECTARES -> {
                searchCriteriaState.landAreaRange?.let {
                    propertySizeFilterRanges.hectaresRange.indexOf(it.second ?: return -1)
                } ?: -1
            }
            else -> {
                searchCriteriaState.landAreaRange?.let {
                    propertySizeFilterRanges.metresRange.indexOf(it.second ?: return -1)
                } ?: -1
            }
        }
}
