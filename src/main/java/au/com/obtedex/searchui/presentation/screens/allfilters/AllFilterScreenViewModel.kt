/*
 * Keeps the state of the all-filters screen. LoadData reads the stored criteria off the main
 * thread and builds one slider item per filter from the ranges the event carries. Each later event
 * changes both the matching item and a working copy of the criteria in one setState, so the
 * sliders and the criteria agree. ApplyButtonClicked stores that copy and then sends
 * FiltersApplied. Events that arrive before LoadData finishes work on default criteria, which
 * LoadData then replaces.
 */
package au.com.obtedex.searchui.presentation.screens.allfilters

import androidx.lifecycle.viewModelScope
import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.core.ui.base.BaseViewModel
import au.com.obtedex.core.ui.base.UiEffect
import au.com.obtedex.core.ui.state.FilterCriteriaItemState
import au.com.obtedex.core.ui.state.FilterTypes
import au.com.obtedex.core.ui.state.PropertySizeType
import au.com.obtedex.network.type.AreaUnits
import au.com.obtedex.searchclient.businesslogic.entities.SearchListingType
import au.com.obtedex.searchclient.businesslogic.usecases.GetSavedSearchCriteriaUseCase
import au.com.obtedex.searchclient.businesslogic.usecases.SaveSearchCriteriaUseCase
import au.com.obtedex.searchclient.data.model.LocalSearchFilterCriteria
import au.com.obtedex.searchui.presentation.state.SearchModeType
import au.com.obtedex.searchui.setup.PropertySizeFilterFeature
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The all-filters screen: it starts from the search criteria kept on the device, changes a working
 * copy as the user moves sliders and switches, and keeps the copy only when the user applies it.
 * Selections are indexes into the filter's slider values; -1 means the bound is not set.
 */
class AllFilterScreenViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val saveSearchCriteriaUseCase: SaveSearchCriteriaUseCase,
    private val getSavedSearchCriteriaUseCase: GetSavedSearchCriteriaUseCase,
    private val propertySizeFilterFeature: PropertySizeFilterFeature,
) : BaseViewModel<AllFilterScreenEvent, AllFilterScreenState, UiEffect>() {

    override fun createInitialState() = AllFilterScreenState()

    override fun handleEvent(event: AllFilterScreenEvent) {
        when (event) {
            is AllFilterScreenEvent.LoadData -> viewModelScope.launch {
                // The use case runs on the IO dispatcher, and the coroutine carries on in
                // viewModelScope's context once it returns, so setState below runs there.
                val criteria = withContext(dispatcherProvider.ioDispatcher) { getSavedSearchCriteriaUseCase() }
                val ranges = event.filterRangeLists
                // The triple is packed in metres, acres, hectares order, and valuesFor depends on
                // that order to pick the list for a unit.
                val sizeRanges = Triple(
                    ranges.propertySizeMetresRangeList,
                    ranges.propertySizeAcresRangeList,
                    ranges.propertySizeHectaresRangeList,
                )
                // A missing or unrecognised unit falls back to square metres, so a size slider is
                // always built.
                val sizeType = criteria.propertySizeUnit.toPropertySizeType()
                // The price slider takes the rent list only on the RENT tab; BUY and SOLD both use
                // the buy list.
                setState {
                    copy(
                        searchCriteria = criteria,
                        selectedFilterTab = criteria.searchMode.toSearchModeType(),
                        surroundingSuburbsSelected = criteria.includeSurroundingSuburb,
                        buySoldPriceRange = ranges.buyPriceRangeList,
                        rentPriceRange = ranges.rentPriceRangeList,
                        propertySizeRange = sizeRanges,
                        excludeUnderOffer = criteria.excludeUnderOffer,
                        price = item(FilterTypes.PRICE, priceValues(criteria.searchMode.toSearchModeType(), ranges.buyPriceRangeList, ranges.rentPriceRangeList), criteria.minPrice, criteria.maxPrice),
                        bedCount = item(FilterTypes.BED_COUNT, ranges.bedRangeList, criteria.minBed, criteria.maxBed),
                        bathCount = item(FilterTypes.BATH_COUNT, ranges.bathRangeList, criteria.minBath, criteria.maxBath),
                        parking = item(FilterTypes.PARKING, ranges.parkingRangeList, criteria.minCarSpace, criteria.maxCarSpace),
                        propertySize = item(sizeType.filterType(), sizeRanges.valuesFor(sizeType), criteria.minPropertySize, criteria.maxPropertySize),
                        selectedPropertySizeFilter = sizeType,
                        showOtherUnitsForPropertySize = propertySizeFilterFeature.isEnabled(),
                        keywords = criteria.keywords.joinToString(" "),
                    )
                }
            }

            // Price, beds, baths and parking keep their slider values and only lose their
            // selection. The size item is rebuilt from the reset criteria's unit, because that
            // unit can differ from the one shown. The keywords text is cleared too.
            AllFilterScreenEvent.ResetAllFilterClicked -> setState {
                // The search mode is the tab the user is on, so it survives the reset.
                val reset = LocalSearchFilterCriteria(searchMode = searchCriteria?.searchMode ?: SearchListingType.FOR_SELL)
                val sizeType = reset.propertySizeUnit.toPropertySizeType()
                copy(
                    searchCriteria = reset,
                    surroundingSuburbsSelected = reset.includeSurroundingSuburb,
                    excludeUnderOffer = reset.excludeUnderOffer,
                    price = price.cleared(),
                    bedCount = bedCount.cleared(),
                    bathCount = bathCount.cleared(),
                    parking = parking.cleared(),
                    propertySize = item(sizeType.filterType(), propertySizeRange.valuesFor(sizeType), -1, -1),
                    selectedPropertySizeFilter = sizeType,
                    keywords = "",
                )
            }

            is AllFilterScreenEvent.TabSelected -> setState {
                // Rent prices use another scale, so the price selection starts over on a new tab.
                copy(
                    selectedFilterTab = event.value,
                    searchCriteria = criteria().copy(searchMode = event.value.toSearchListingType(), minPrice = -1, maxPrice = -1),
                    price = item(FilterTypes.PRICE, priceValues(event.value, buySoldPriceRange, rentPriceRange), -1, -1),
                )
            }

            is AllFilterScreenEvent.ApplyButtonClicked -> {
                // Built from uiState before any setState, so it holds every edit made so far. A
                // null soldDateRange on the event keeps the one already in the working copy.
                // Keywords are split on spaces and commas, trimmed and emptied ones dropped:
                // "pool, garage" splits to ["pool", "", "garage"] and ends as ["pool", "garage"].
                val applied = uiState.criteria().copy(
                    propertyTypes = event.propertyTypes.toList(),
                    soldDateRange = event.soldDateRange ?: uiState.criteria().soldDateRange,
                    keywords = uiState.keywords.split(" ", ",").map { it.trim() }.filter { it.isNotEmpty() },
                )
                // The screen shows the applied copy right away, before the save has finished.
                setState { copy(searchCriteria = applied) }
                // The effect comes after the save call, so it is only sent once that call returns;
                // if the save throws, no effect is sent.
                viewModelScope.launch(dispatcherProvider.ioDispatcher) {
                    saveSearchCriteriaUseCase(applied)
                    setEffect { FiltersApplied }
                }
            }

            is AllFilterScreenEvent.RangeChanged -> setState {
                // -1 in either bound means that bound is unset. The criteria store the values as
                // given, while the slider item shows a -1 minimum as 0.
                val min = event.minValue
                val max = event.maxValue
                val criteria = criteria()
                // Any filter type besides these six leaves the state unchanged.
                when (event.filterType) {
                    FilterTypes.PRICE -> copy(price = price.selected(min, max), searchCriteria = criteria.copy(minPrice = min, maxPrice = max))
                    FilterTypes.BED_COUNT -> copy(bedCount = bedCount.selected(min, max), searchCriteria = criteria.copy(minBed = min, maxBed = max))
                    FilterTypes.BATH_COUNT -> copy(bathCount = bathCount.selected(min, max), searchCriteria = criteria.copy(minBath = min, maxBath = max))
                    FilterTypes.PARKING -> copy(parking = parking.selected(min, max), searchCriteria = criteria.copy(minCarSpace = min, maxCarSpace = max))
                    FilterTypes.PROPERTY_SIZE_METRE, FilterTypes.PROPERTY_SIZE_ACRE, FilterTypes.PROPERTY_SIZE_HECTARE ->
                        copy(propertySize = propertySize.selected(min, max), searchCriteria = criteria.copy(minPropertySize = min, maxPropertySize = max))
                    else -> this
                }
            }

            is AllFilterScreenEvent.PropertySizeFilterSelected -> setState {
                // Another unit has another scale, so the size selection starts over.
                copy(
                    selectedPropertySizeFilter = event.value,
                    propertySize = item(event.value.filterType(), propertySizeRange.valuesFor(event.value), -1, -1),
                    searchCriteria = criteria().copy(propertySizeUnit = event.value.toAreaUnits(), minPropertySize = -1, maxPropertySize = -1),
                )
            }

            is AllFilterScreenEvent.OnSurroundingSuburbsSelected -> setState {
                // The on-screen flag and the working criteria change together, so they stay in
                // step.
                copy(surroundingSuburbsSelected = event.isSelected, searchCriteria = criteria().copy(includeSurroundingSuburb = event.isSelected))
            }

            is AllFilterScreenEvent.OnExcludeUnderOffer -> setState {
                copy(excludeUnderOffer = event.isSelected, searchCriteria = criteria().copy(excludeUnderOffer = event.isSelected))
            }

            is AllFilterScreenEvent.OnExcludeDepositSelected -> setState {
                // Deposit exclusion has no field of its own in the state and lives only in the
                // criteria.
                copy(searchCriteria = criteria().copy(excludeDepositTaken = event.isSelected))
            }

            is AllFilterScreenEvent.OnKeywordsChanged -> setState { copy(keywords = event.value) }

            is AllFilterScreenEvent.OnPetsAllowedChanged -> setState {
                copy(searchCriteria = criteria().copy(petsAllowed = event.value))
            }

            is AllFilterScreenEvent.OnFurnishedOnlyChanged -> setState {
                copy(searchCriteria = criteria().copy(furnishedOnly = event.value))
            }

            is AllFilterScreenEvent.OnRecentlySoldChanged -> setState {
                copy(searchCriteria = criteria().copy(showRecentlySoldProperties = event.value))
            }

            is AllFilterScreenEvent.UpdatePropertyTypes -> setState {
                // toList makes a new list, so later changes to the event's collection don't reach
                // the criteria.
                copy(searchCriteria = criteria().copy(propertyTypes = event.propertyTypes.toList()))
            }

            is AllFilterScreenEvent.UpdateSoldDateRange -> setState {
                copy(searchCriteria = criteria().copy(soldDateRange = event.soldDateRange))
            }
        }
    }

    /**
     * Until LoadData has set the criteria, edits start from default criteria.
     */
    private fun AllFilterScreenState.criteria() = searchCriteria ?: LocalSearchFilterCriteria()

    /**
     * Builds a slider item from stored bounds. A -1 minimum shows as index 0, and a -1 maximum is
     * kept as it is. For example, min -1 and max 3 give selectedSliderMin 0, selectedSliderMax 3
     * and criteriaSet true; both -1 give 0, -1 and false.
     */
    private fun item(type: FilterTypes, values: List<Int>, min: Int, max: Int) = FilterCriteriaItemState(
        filterType = type,
        sliderValues = values,
        selectedSliderMin = if (min == -1) 0 else min,
        selectedSliderMax = max,
        criteriaSet = min != -1 || max != -1,
    )

    /**
     * Uses the same bound rules as item, but keeps the item's type and slider values.
     */
    private fun FilterCriteriaItemState.selected(min: Int, max: Int) =
        copy(selectedSliderMin = if (min == -1) 0 else min, selectedSliderMax = max, criteriaSet = min != -1 || max != -1)

    /**
     * Gives the same result as selected(-1, -1).
     */
    private fun FilterCriteriaItemState.cleared() = copy(selectedSliderMin = 0, selectedSliderMax = -1, criteriaSet = false)

    private fun priceValues(tab: SearchModeType, buySold: List<Int>, rent: List<Int>) =
        if (tab == SearchModeType.RENT) rent else buySold

    /**
     * FOR_SELL and every other listing type besides FOR_RENT and SOLD map to BUY.
     */
    private fun SearchListingType.toSearchModeType() = when (this) {
        SearchListingType.FOR_RENT -> SearchModeType.RENT
        SearchListingType.SOLD -> SearchModeType.SOLD
        else -> SearchModeType.BUY
    }

    private fun SearchModeType.toSearchListingType() = when (this) {
        SearchModeType.BUY -> SearchListingType.FOR_SELL
        SearchModeType.RENT -> SearchListingType.FOR_RENT
        SearchModeType.SOLD -> SearchListingType.SOLD
    }

    /**
     * Null and any unit besides acres or hectares map to SQUARE_METERS.
     */
    private fun AreaUnits?.toPropertySizeType() = when (this) {
        AreaUnits.ACRES -> PropertySizeType.ACRES
        AreaUnits.HECTARES -> PropertySizeType.HECTARES
        else -> PropertySizeType.SQUARE_METERS
    }

    private fun PropertySizeType.toAreaUnits() = when (this) {
        PropertySizeType.SQUARE_METERS -> AreaUnits.SQUARE_METERS
        PropertySizeType.ACRES -> AreaUnits.ACRES
        PropertySizeType.HECTARES -> AreaUnits.HECTARES
    }

    private fun PropertySizeType.filterType() = when (this) {
        PropertySizeType.SQUARE_METERS -> FilterTypes.PROPERTY_SIZE_METRE
        PropertySizeType.ACRES -> FilterTypes.PROPERTY_SIZE_ACRE
        PropertySizeType.HECTARES -> FilterTypes.PROPERTY_SIZE_HECTARE
    }

    /**
     * Depends on the metres, acres, hectares order in which LoadData builds the triple.
     */
    private fun Triple<List<Int>, List<Int>, List<Int>>.valuesFor(type: PropertySizeType) = when (type) {
        PropertySizeType.SQUARE_METERS -> first
        PropertySizeType.ACRES -> second
        PropertySizeType.HECTARES -> third
    }
}

/** Told once the applied filters are stored, so that the results screen can search with them. */
object FiltersApplied : UiEffect
