/*
 * Holds everything the all-filters screen shows as one data class implementing UiState. Every
 * property is a read-only val with a default, so a state can be built with no arguments and
 * changed only through copy. searchCriteria stays null until one is supplied, and the selected tab
 * starts on BUY.
 */
package au.com.obtedex.searchui.presentation.screens.allfilters

import au.com.obtedex.core.ui.base.UiState
import au.com.obtedex.core.ui.state.FilterCriteriaItemState
import au.com.obtedex.core.ui.state.FilterTypes
import au.com.obtedex.core.ui.state.PropertySizeType
import au.com.obtedex.searchclient.data.model.LocalSearchFilterCriteria
import au.com.obtedex.searchui.presentation.state.SearchModeType

/**
 * The price range lists and the three lists in propertySizeRange all start empty, so any code
 * reading them must handle having no options. The five FilterCriteriaItemState defaults pass the
 * same arguments and differ only in their FilterTypes. propertySize starts as PROPERTY_SIZE_METRE,
 * which lines up with the SQUARE_METERS default of selectedPropertySizeFilter.
 */
data class AllFilterScreenState(
    val searchCriteria: LocalSearchFilterCriteria? = null,
    val selectedFilterTab: SearchModeType = SearchModeType.BUY,
    val surroundingSuburbsSelected: Boolean = true,
    val buySoldPriceRange: List<Int> = listOf<Int>(),
    val rentPriceRange: List<Int> = listOf<Int>(),
    val propertySizeRange: Triple<List<Int>,List<Int>,List<Int>> =
        Triple(listOf<Int>(),listOf<Int>(),listOf<Int>()),
    val excludeUnderOffer: Boolean = false,
    val price: FilterCriteriaItemState = FilterCriteriaItemState(FilterTypes.PRICE, listOf(), 0, -1, false),
    val bedCount: FilterCriteriaItemState = FilterCriteriaItemState(FilterTypes.BED_COUNT, listOf(), 0, -1, false),
    val bathCount: FilterCriteriaItemState = FilterCriteriaItemState(FilterTypes.BATH_COUNT, listOf(), 0, -1, false),
    val parking: FilterCriteriaItemState = FilterCriteriaItemState(FilterTypes.PARKING, listOf(), 0, -1, false),
    val propertySize: FilterCriteriaItemState = FilterCriteriaItemState(FilterTypes.PROPERTY_SIZE_METRE, listOf(), 0, -1, false),
    val selectedPropertySizeFilter: PropertySizeType = PropertySizeType.SQUARE_METERS,
    val showOtherUnitsForPropertySize: Boolean = false,
    val keywords : String = "",
) : UiState
