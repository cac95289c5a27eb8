/*
 * Converts a bedroom choice into a slider index within either the house or the unit bedroom list.
 * Both conversions pick the target list with getRangeForPropertyType, take a bedroom value from
 * another list at the given index, and pass both to determineSelectedValueIndex. That function
 * returns the value's index, or the first or last index when the value is absent. The label and
 * slider-state functions read the same per-type list, so an index is only valid against the list
 * for the same property type.
 */
package au.com.obtedex.marketinsightsui.util

import au.com.obtedex.core.ui.state.FilterCriteriaSliderState
import au.com.obtedex.core.ui.state.FilterTypes
import au.com.obtedex.marketinsightsclient.businesslogic.type.PropertyType

object BedroomRangeHelper {

    /**
     * Example: searchBedroomRange [1,2,3,4,5], inputIndex 4 gives value 5. A house range of
     * [1,2,3,4] lacks 5, and 5 is not below 1, so the result is lastIndex 3. Any index other than
     * -1 must lie inside searchBedroomRange or the lookup throws.
     */
    fun convertSearchRangeToMarketInsightsRange(
        searchBedroomRange: List<Int>,
        houseBedroomRange: List<Int>,
        unitBedroomRange: List<Int>,
        propertyType: PropertyType,
        inputIndex: Int,
    ) = determineSelectedValueIndex(
        range = getRangeForPropertyType(
            propertyType = propertyType,
            houseBedroomRange = houseBedroomRange,
            unitBedroomRange = unitBedroomRange,
        ),
        // An input index of -1 maps to a bedroom value of 3
        selectedValue = if (inputIndex == -1) 3 else searchBedroomRange[inputIndex],
    )

    /**
     * The value is read from the opposite list, so inputIndex must index the previous type's list.
     * Example: unit [1,2,3], house [2,3,4,5], new HOUSE, inputIndex 0 gives value 1, which is
     * below 2, so the result is 0.
     */
    fun convertMarketInsightsBedroomRange(
        newPropertyType: PropertyType,
        houseBedroomRange: List<Int>,
        unitBedroomRange: List<Int>,
        inputIndex: Int,
    ) = determineSelectedValueIndex(
        range = getRangeForPropertyType(
            propertyType = newPropertyType,
            houseBedroomRange = houseBedroomRange,
            unitBedroomRange = unitBedroomRange,
        ),
        // When selecting a new property type, the bedroom value is taken from the previous property type's range
        // and matched to the closest index in the new property type's range.
        selectedValue = if (newPropertyType == PropertyType.HOUSE) {
            unitBedroomRange[inputIndex]
        } else {
            houseBedroomRange[inputIndex]
        },
    )

    /**
     * Every type other than HOUSE gets the unit list.
     */
    fun getRangeForPropertyType(
        propertyType: PropertyType,
        houseBedroomRange: List<Int>,
        unitBedroomRange: List<Int>,
    ) = if (propertyType == PropertyType.HOUSE) {
        houseBedroomRange
    } else {
        unitBedroomRange
    }

    /**
     * selectedIndex must be inside the chosen list, or the lookup throws.
     */
    fun getSelectedBedroomLabelValue(
        propertyType: PropertyType,
        houseBedroomRange: List<Int>,
        unitBedroomRange: List<Int>,
        selectedIndex: Int,
    ) = getRangeForPropertyType(
        propertyType = propertyType,
        houseBedroomRange = houseBedroomRange,
        unitBedroomRange = unitBedroomRange,
    )[selectedIndex]

    /**
     * The slider spans the whole list from 0 to lastIndex. selectedSingleSliderValue is passed
     * through without checking it against that span.
     */
    fun createBedFilterItem(
        propertyType: PropertyType,
        houseBedroomRange: List<Int>,
        unitBedroomRange: List<Int>,
        selectedSingleSliderValue: Int
    ): FilterCriteriaSliderState {
        val range = getRangeForPropertyType(
            propertyType = propertyType,
            houseBedroomRange = houseBedroomRange,
            unitBedroomRange = unitBedroomRange,
        )
        return FilterCriteriaSliderState(
            filterType = FilterTypes.BED_COUNT,
            sliderValues = range,
            selectedSliderMin = 0,
            selectedSliderMax = range.lastIndex,
            selectedSingleSliderValue = selectedSingleSliderValue,
            isSingleSlider = true,
        )
    }

    /**
     * An exact match returns its first occurrence. Otherwise a value below the first element gives
     * 0, and anything else gives lastIndex, even a value inside a gap. Example: range [1,2,4] with
     * value 3 gives 2. An empty range throws from first().
     */
    private fun determineSelectedValueIndex(
        range: List<Int>,
        selectedValue: Int,
    ): Int {
        return if (range.contains(selectedValue)) {
            range.indexOf(selectedValue)
        } else if (selectedValue < range.first()) {
            0
        } else {
            range.lastIndex
        }
    }
}
