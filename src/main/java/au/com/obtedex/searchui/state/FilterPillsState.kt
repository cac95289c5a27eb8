/*
 * Holds the state of a row of search filter pills, pairing each pill's UI state with the selected
 * values it reflects. Every pill field defaults to a slider or button state built with its own
 * FilterTypes value, so each pill is tagged with the filter it controls.
 */
package au.com.obtedex.searchui.state

import au.com.obtedex.core.ui.state.FilterCriteriaButtonState
import au.com.obtedex.core.ui.state.FilterCriteriaSliderState
import au.com.obtedex.core.ui.state.FilterTypes
import au.com.obtedex.data.search.type.SearchHighLevelPropertyType
import au.com.obtedex.data.search.type.SearchSoldDateRange
import au.com.obtedex.searchui.presentation.state.SearchListingStatusType

/**
 * All fields are vals, so updates go through copy(). A default instance has BUY listing status, no
 * sold date range, no property types and a more-filters count of zero.
 */
data class FilterPillsState(
    val moreFiltersSelectedCount: Int = 0,
    val listingStatus: SearchListingStatusType = SearchListingStatusType.BUY,
    val soldDateRange: SearchSoldDateRange? = null,
    val soldDateRangePill: FilterCriteriaSliderState = FilterCriteriaSliderState(FilterTypes.SOLD_DATE_RANGE),
    val priceFilterPill: FilterCriteriaSliderState = FilterCriteriaSliderState(FilterTypes.PRICE),
    val bedFilterPill: FilterCriteriaButtonState = FilterCriteriaButtonState(FilterTypes.BED_COUNT),
    val bathFilterPill: FilterCriteriaButtonState = FilterCriteriaButtonState(FilterTypes.BATH_COUNT),
    val parkingFilterPill: FilterCriteriaButtonState = FilterCriteriaButtonState(FilterTypes.PARKING),
    val propertyTypes: List<SearchHighLevelPropertyType> = emptyList(),
    val propertyTypePill: FilterCriteriaSliderState = FilterCriteriaSliderState(FilterTypes.PROPERTY_TYPE),
    val moreFiltersPill: FilterCriteriaSliderState = FilterCriteriaSliderState(FilterTypes.MORE_FILTERS),
)
