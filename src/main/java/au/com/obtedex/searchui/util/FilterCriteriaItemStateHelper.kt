/*
 * Turns stored filter bounds into pill states. Price becomes a slider state, while beds, baths and
 * parking become button states through one shared builder. Every state takes criteriaSet from
 * isFilterButtonCriteriaSet applied to the same min and max, so slider and button pills agree on
 * when a filter counts as set.
 */
package au.com.obtedex.searchui.util

import au.com.obtedex.core.ui.state.FilterCriteriaButtonState
import au.com.obtedex.core.ui.state.FilterCriteriaButtonStateHelper
import au.com.obtedex.core.ui.state.FilterCriteriaSliderState
import au.com.obtedex.core.ui.state.FilterTypes

/**
 * Builds the filter pills from stored criteria. The stored bounds are indices into the range
 * lists, -1 for an open end; a pill is set once either end is chosen.
 */
object FilterCriteriaItemStateHelper {

    /**
     * Unlike the other three, price fills selectedSliderMin and selectedSliderMax rather than the
     * button fields.
     */
    fun createPriceItemState(priceRangeList: List<Int>, minPrice: Int, maxPrice: Int) =
        FilterCriteriaSliderState(
            filterType = FilterTypes.PRICE,
            sliderValues = priceRangeList,
            selectedSliderMin = minPrice,
            selectedSliderMax = maxPrice,
            criteriaSet = FilterCriteriaButtonStateHelper.isFilterButtonCriteriaSet(minPrice, maxPrice),
        )

    fun createBedItemState(bedRangeList: List<Int>, minBeds: Int, maxBeds: Int) =
        buttonState(FilterTypes.BED_COUNT, bedRangeList, minBeds, maxBeds)

    fun createBathItemState(bathRangeList: List<Int>, minBaths: Int, maxBaths: Int) =
        buttonState(FilterTypes.BATH_COUNT, bathRangeList, minBaths, maxBaths)

    fun createParkingItemState(parkingRangeList: List<Int>, minParking: Int, maxParking: Int) =
        buttonState(FilterTypes.PARKING, parkingRangeList, minParking, maxParking)

    /**
     * Shared by beds, baths and parking, which differ only in their FilterTypes and range list.
     */
    private fun buttonState(type: FilterTypes, values: List<Int>, min: Int, max: Int) =
        FilterCriteriaButtonState(
            filterType = type,
            sliderValues = values,
            selectedButtonMin = min,
            selectedButtonMax = max,
            criteriaSet = FilterCriteriaButtonStateHelper.isFilterButtonCriteriaSet(min, max),
        )
}
