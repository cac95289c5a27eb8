/*
 * Turns search filter state into the text and icons shown for search filters, and decides whether
 * a saved search has any filter set. The public label entry points turn their input into a
 * FilterCriteriaItemState. A single dispatcher then picks a builder by filter type. Each builder
 * formats candidate strings from Android string resources and returns one by comparing the
 * selected slider indices with the first and last index, since slider state is held as indices
 * into sliderValues rather than as values. The count and check methods read a
 * LocalSearchFilterCriteria, where -1 marks an unset bound, and the check reuses the count.
 */
package au.com.obtedex.searchui.util

import android.content.Context
import au.com.obtedex.core.ui.R
import au.com.obtedex.core.ui.helper.PriceHelper
import au.com.obtedex.core.ui.state.FilterCriteriaItemState
import au.com.obtedex.core.ui.state.FilterCriteriaState
import au.com.obtedex.core.ui.state.FilterTypes
import au.com.obtedex.searchclient.businesslogic.entities.SearchListingType
import au.com.obtedex.searchclient.businesslogic.entities.SearchSoldDateRange
import au.com.obtedex.searchclient.data.model.LocalSearchFilterCriteria
import au.com.obtedex.searchui.presentation.state.SearchListingStatusType
import au.com.obtedex.searchui.presentation.state.SearchModeType

object SearchUiHelper {

    /** The label of a slider or button filter as the single-filter sheet shows it for [listingStatus]. */
    fun getFilterDisplayLabel(
        context: Context,
        listingStatus: SearchListingStatusType,
        filterItem: FilterCriteriaState,
    ): String = getFilterDisplayLabel(
        context, listingStatus, filterItem.sliderValues, filterItem.selectedSliderMin, filterItem.selectedSliderMax,
        filterItem.filterType, isTablet = false,
    )

    /**
     * The label of [filterCriteria] for the indices [minValue]..[maxValue] of [sliderValues]; -1 leaves that
     * end open (the first or the last value). Phones take the short wording.
     */
    fun getFilterDisplayLabel(
        context: Context,
        listingStatus: SearchListingStatusType,
        sliderValues: List<Int>,
        minValue: Int,
        maxValue: Int,
        filterCriteria: FilterTypes,
        isTablet: Boolean,
    ): String {
        // Open ends are closed here so the builders see only real indices: with six slider values,
        // min -1 and max -1 become 0 and 5, which the builders treat as the whole range and answer
        // with the default label.
        val item = FilterCriteriaItemState(
            filterType = filterCriteria,
            sliderValues = sliderValues,
            selectedSliderMin = if (minValue == -1) 0 else minValue,
            selectedSliderMax = if (maxValue == -1) sliderValues.lastIndex else maxValue,
        )
        // The status is matched to a SearchModeType by constant name, so valueOf throws
        // IllegalArgumentException for a status whose name is not BUY, SOLD or RENT, the constants
        // the price builder's when covers. Tablets get the long wording.
        return getFilterDisplayLabel(context, SearchModeType.valueOf(listingStatus.name), item, useShortDescription = !isTablet)
    }

    /**
     * Picks the builder by filter type, and any other type yields an empty string. Bed and bath
     * words follow useShortDescription. Parking is built without it, which changes nothing because
     * its short and long words match. Size filters have no short form.
     */
    fun getFilterDisplayLabel(
        context: Context,
        selectedSearchMode: SearchModeType,
        filterItem: FilterCriteriaItemState,
        useShortDescription: Boolean = false
    ): String {
       return when (filterItem.filterType) {
            FilterTypes.PRICE -> getPriceFilterDisplayLabel(
                context = context,
                filterItem = filterItem,
                searchMode = selectedSearchMode,
                defaultSliderLabel = context.getString(R.string.price)
            )
            FilterTypes.BED_COUNT -> getBedOrParkingDisplayLabel(
                context = context,
                filterItem = filterItem,
                defaultDisplayLabel = if (useShortDescription) context.getString(R.string.beds) else context.getString(
                    R.string.bedrooms
                ),
                useShortDescription = useShortDescription
            )
            FilterTypes.BATH_COUNT -> getBathFilterDisplayLabel(
                context = context,
                filterItem = filterItem,
                defaultDisplayLabel = if (useShortDescription) context.getString(R.string.baths) else context.getString(
                    R.string.bathrooms
                ),
                useShortDescription = useShortDescription
            )
            FilterTypes.PARKING -> getBedOrParkingDisplayLabel(
                context = context,
                filterItem = filterItem,
                defaultDisplayLabel = context.getString(R.string.parking)
            )
            FilterTypes.PROPERTY_SIZE_METRE,
            FilterTypes.PROPERTY_SIZE_ACRE,
            FilterTypes.PROPERTY_SIZE_HECTARE -> getPropertySizeFilterLabel(
                context = context,
                filterItem = filterItem,
                defaultDisplayLabel = context.getString(R.string.label_property_size)
            )
            else -> ""
        }
    }

    /**
     * Needs a non-empty sliderValues and an upper index other than -1; otherwise it returns the
     * default label.
     */
    private fun getPriceFilterDisplayLabel(
        context: Context,
        filterItem: FilterCriteriaItemState,
        searchMode: SearchModeType,
        defaultSliderLabel: String
    ): String {

        with(filterItem) {

            if (sliderValues.isNotEmpty() && selectedSliderMax != -1) {

                // Every candidate string below is built before the mode chooses one, so both
                // selected indices must lie within sliderValues even when the chosen wording uses
                // only one of them. Buy and sold wordings format the value as currency through
                // PriceHelper, while the rent wordings pass the bare integer text.
                val toFilter = context.getString(
                    R.string.filter_price_slider_max_value,
                    PriceHelper.formatToCurrencyKeepPrecision(sliderValues[selectedSliderMax].toLong())
                )

                val fromFilter =
                    context.getString(
                        R.string.filter_price_slider_min_value,
                        PriceHelper.formatToCurrencyKeepPrecision(sliderValues[selectedSliderMin].toLong())
                    )

                val fromFilterRange =
                    context.getString(
                        R.string.filter_price_slider_min_value_range,
                        PriceHelper.formatToCurrencyKeepPrecision(sliderValues[selectedSliderMin].toLong())
                    )

                val toFilterRange =
                    context.getString(
                        R.string.filter_price_slider_max_value_range,
                        PriceHelper.formatToCurrencyKeepPrecision(sliderValues[selectedSliderMax].toLong())
                    )

                val fromFilterRent =
                    context.getString(
                        R.string.filter_price_rent_slider_min_value,
                        sliderValues[selectedSliderMin].toString()
                    )

                val toFilterRent =
                    context.getString(
                        R.string.filter_price_rent_slider_max_value,
                        sliderValues[selectedSliderMax].toString()
                    )

                val fromToFilterRent =
                    context.getString(
                        R.string.filter_price_rent_slider_min_max_in_range,
                        sliderValues[selectedSliderMin].toString(),
                        sliderValues[selectedSliderMax].toString()
                    )

                val emptyFilterRent =
                    context.getString(
                        R.string.filter_price_rent_slider_min_max_value,
                        sliderValues[selectedSliderMin].toString()
                    )

                // The returned when has no else branch, so it must name every SearchModeType
                // constant.
                return when (searchMode) {
                    SearchModeType.BUY, SearchModeType.SOLD -> {
                        // Worked with sliderValues [0, 100000, 200000, 300000, 400000], lastIndex
                        // 4: 0..4 gives the default label, 2..4 the from wording for 200000, and
                        // 0..2 the to wording for 200000. Then 2..2 gives the from-range wording
                        // alone, and 1..3 both range wordings joined by a dash. Any other pair
                        // falls back to the default.
                        if (selectedSliderMin == 0 && selectedSliderMax == sliderValues.lastIndex) {
                            defaultSliderLabel
                        } else if (selectedSliderMin > 0 && selectedSliderMax == sliderValues.lastIndex) {
                            return fromFilter
                        } else if (selectedSliderMin == 0 && selectedSliderMax < sliderValues.lastIndex) {
                            toFilter
                        } else if (selectedSliderMin > 0 && selectedSliderMin == selectedSliderMax) {
                            fromFilterRange
                        } else if (selectedSliderMin >= 1 && selectedSliderMax < sliderValues.lastIndex) {
                            fromFilterRange + " - " + toFilterRange
                        } else {
                           defaultSliderLabel

                        }
                    }
                    // Rent applies the same first three tests. After them, an equal pair shows
                    // only the lower value and every other pair gets the combined min-max wording.
                    // With more than one value, 0..0 is caught by the to wording first.
                    SearchModeType.RENT -> {
                        return if (selectedSliderMin == 0 && selectedSliderMax == sliderValues.lastIndex) {
                            defaultSliderLabel
                        } else if (selectedSliderMin > 0 && selectedSliderMax == sliderValues.lastIndex) {
                            fromFilterRent
                        } else if (selectedSliderMin == 0 && selectedSliderMax < sliderValues.lastIndex) {
                            toFilterRent
                        } else if (selectedSliderMin == selectedSliderMax) {
                            emptyFilterRent
                        } else {
                            fromToFilterRent
                        }
                    }
                }
            }
            return defaultSliderLabel
        }
    }

    /**
     * Counts the advanced filters that differ from their unfiltered state for the criteria's
     * search mode. Leaving out surrounding suburbs counts as one, as do non-empty keywords. Sale
     * adds excluding under-offer, while rent adds excluding deposit-taken plus pets and furnished,
     * which count only when true and not null. Example: a rent search that excludes surrounding
     * suburbs, has keywords and allows pets counts 3. Share and new searches always count 0.
     */
    fun calculateMoreFiltersSelectedCount(criteria: LocalSearchFilterCriteria): Int {
        var moreFiltersCount = 0

        when (criteria.searchMode) {
            SearchListingType.FOR_SELL -> {
                if (!criteria.includeSurroundingSuburb) {
                    moreFiltersCount++
                }

                if (criteria.excludeUnderOffer) {
                    moreFiltersCount++
                }

                if (criteria.keywords.isNotEmpty()) {
                    moreFiltersCount++
                }
            }

            SearchListingType.FOR_RENT -> {
                if (!criteria.includeSurroundingSuburb) {
                    moreFiltersCount++
                }

                if (criteria.excludeDepositTaken) {
                    moreFiltersCount++
                }

                if (criteria.keywords.isNotEmpty()) {
                    moreFiltersCount++
                }

                if (criteria.petsAllowed == true) {
                    moreFiltersCount++
                }

                if (criteria.furnishedOnly == true) {
                    moreFiltersCount++
                }
            }

            SearchListingType.SOLD -> {
                if (!criteria.includeSurroundingSuburb) {
                    moreFiltersCount++
                }

                if (criteria.keywords.isNotEmpty()) {
                    moreFiltersCount++
                }
            }

            else -> {}
        }

        return moreFiltersCount
    }

    /**
     * Reports whether any basic or advanced filter is set. Each min/max pair uses -1 for an unset
     * bound, so a pair counts as selected when either end is not -1. Property types count when the
     * list is non-null and non-empty.
     */
    fun checkIfFiltersHaveBeenSet(criteria: LocalSearchFilterCriteria?): Boolean {
        // apply is inline, so the return inside it leaves the function, and the false below is
        // reached only for null criteria.
        criteria?.apply {

            val isPriceSelected = !(minPrice == -1 && maxPrice == -1)

            val isBedSelected = !(minBed == -1 && maxBed == -1)

            val isBathSelected = !(minBath == -1 && maxBath == -1)

            val isParkingSelected = !(minCarSpace == -1 && maxCarSpace == -1)

            val isPropTypeSelected = !propertyTypes.isNullOrEmpty()

            // True when at least one of the five basic selections is true.
            val isAnyParametersSelected = !(!isPriceSelected
                    && !isBedSelected
                    && !isBathSelected
                    && !isParkingSelected
                    && !isPropTypeSelected)
            // Reuses the advanced count, which is 0 for share and new searches, so for those the
            // basic selections alone decide.
            val isAnyAdvancedFiltersSelected =
                calculateMoreFiltersSelectedCount(this) > 0

            return when (searchMode) {
                SearchListingType.FOR_SELL -> {
                    isAnyParametersSelected || isAnyAdvancedFiltersSelected

                }
                SearchListingType.SOLD -> {
                    // Sold searches also count a chosen sold date range, where null and ALL both
                    // mean no restriction.
                    val isAnyDateSelected = soldDateRange != null && soldDateRange != SearchSoldDateRange.ALL
                    isAnyParametersSelected || isAnyAdvancedFiltersSelected || isAnyDateSelected
                }
                SearchListingType.FOR_RENT, SearchListingType.SHARE, SearchListingType.NEW -> {
                    isAnyParametersSelected || isAnyAdvancedFiltersSelected
                }
            }
        }
        return false
    }

    /**
     * Builds the bed or parking label from the selected indices. Unlike the other builders, the
     * numbers in the single-value and range-start wordings are the indices themselves, while the
     * to and from wordings show the sliderValues entries.
     */
    private fun getBedOrParkingDisplayLabel(
        context: Context,
        filterItem: FilterCriteriaItemState,
        defaultDisplayLabel: String,
        useShortDescription: Boolean = false,
    ): String {
        with(filterItem) {
            val presetStudioOption = "Studio"
            var bedLabel: String
            // Held as Any so the first-position case can swap the number for an empty string
            // before formatting.
            var compareTo: Any = selectedSliderMin

            val isParking = filterItem.filterType == FilterTypes.PARKING


            // The first slider position means a studio (or no parking) and shows no number
            if (compareTo == 0) {
                bedLabel = if (isParking) "No Parking" else presetStudioOption;
                compareTo =""
            } else if (compareTo == 1) {
                // Index 1 takes the singular word, index 5 a word beginning with "+", and every
                // other index the plural. The leading space or "+" is part of the word passed to
                // the format.
                bedLabel = if (useShortDescription) {
                    if (isParking) " Park" else " Bed"
                } else {
                    if (isParking) " Park" else " Bedroom"
                }
            } else if (compareTo == 5) {
                bedLabel = if (useShortDescription) "+ ${if(isParking) "Parks" else "Beds"}" else "+ ${if(isParking) "Parks" else "Bedrooms"}"
            } else {
                bedLabel = if (useShortDescription) {
                    if (isParking) " Parks" else " Beds"
                } else {
                    if (isParking) " Parks" else " Bedrooms"
                }
            }

            val singleBedSelectedLabel =
                context.getString(
                    R.string.filter_slider_single_value_selected,
                    compareTo,
                    bedLabel
                )

            // The word shared by the to, from and range wordings is singular only when the upper
            // index is 1, whichever bound is shown.
            var toLabel: String = if (selectedSliderMax == 1) {
                if (useShortDescription) {
                    if (isParking) "Park" else "Bed"
                } else {
                    if (isParking) "Park" else "Bedroom"
                }
            } else {
                if (useShortDescription) {
                    if (isParking) "Parks" else "Beds"
                } else {
                    if (isParking) "Parks" else "Bedrooms"
                }
            }

            val toFilterLabel =
                context.getString(
                    R.string.filter_slider_max_value_selected,
                    sliderValues[selectedSliderMax].toString(),
                    toLabel
                )

            val fromFilterLabel =
                context.getString(
                    R.string.filter_slider_min_value_selected,
                    sliderValues[selectedSliderMin].toString(),
                    toLabel
                )
            // The range start shows the lower index, or the studio word at index 0.
            val fromLabel: Any = if (selectedSliderMin != 0) selectedSliderMin else presetStudioOption

            val rangeSelectedLabel =
                context.getString(
                    R.string.filter_slider_range_value_selected,
                    fromLabel,
                    sliderValues[selectedSliderMax].toString(),
                    toLabel
                )


            // Order matters. The whole range gives the default, an equal pair wins next (so 0..0
            // shows the studio word), then an open start gives the to wording and an open end the
            // from wording. Example with sliderValues [0, 1, 2, 3, 4, 5]: 2..2 is a single label,
            // 0..3 the to label for 3, 2..5 the from label for 2, and 1..3 the range.
            return if (selectedSliderMin == 0 && selectedSliderMax == sliderValues.lastIndex) {
                defaultDisplayLabel
            } else if (selectedSliderMin == selectedSliderMax) {
                singleBedSelectedLabel
            } else if (selectedSliderMin == 0 && selectedSliderMax < sliderValues.lastIndex) {
                toFilterLabel
            } else if (selectedSliderMin >= 1 && selectedSliderMax == sliderValues.lastIndex) {
                fromFilterLabel
            } else {
                rangeSelectedLabel
            }
        }
    }

    /**
     * Bath labels follow the bed decision rules, but every number shown here comes from
     * sliderValues.
     */
    private fun getBathFilterDisplayLabel(
        context: Context,
        filterItem: FilterCriteriaItemState,
        defaultDisplayLabel: String,
        useShortDescription: Boolean
    ): String {

        with(filterItem) {

            var fromLabel: String
            var toLabel: String

            // The single-value word is singular at index 0, begins with "+" at the last index and
            // is plural otherwise.
            if (selectedSliderMin == 0) {
                fromLabel = if (useShortDescription) {
                    " Bath"
                } else {
                    " Bathroom"
                }
            } else if (selectedSliderMin == filterItem.sliderValues.size - 1) {
                fromLabel = if (useShortDescription) {
                    "+ Baths"
                } else {
                    "+ Bathrooms"
                }
            } else {
                fromLabel = if (useShortDescription) {
                    " Baths"
                } else {
                    " Bathrooms"
                }
            }

            val singleBathSelectedLabel =
                context.getString(
                    R.string.filter_slider_single_value_selected,
                    sliderValues[selectedSliderMin].toString(),
                    fromLabel
                )

            // The word for the to, from and range wordings is singular only when the upper index
            // is 0.
            toLabel = if (selectedSliderMax == 0) {
                if (useShortDescription) {
                    "Bath"
                } else {
                    "Bathroom"
                }
            } else {
                if (useShortDescription) {
                    "Baths"
                } else {
                    "Bathrooms"
                }
            }

            val rangeSelectedLabel =
                context.getString(
                    R.string.filter_slider_range_value_selected,
                    sliderValues[selectedSliderMin].toString(),
                    sliderValues[selectedSliderMax].toString(),
                    toLabel
                )

            val toFilterLabel =
                context.getString(
                    R.string.filter_slider_max_value_selected,
                    sliderValues[selectedSliderMax].toString(),
                    toLabel
                )

            val fromFilterLabel =
                context.getString(
                    R.string.filter_slider_min_value_selected,
                    sliderValues[selectedSliderMin].toString(),
                    toLabel
                )

            // Same order as the bed builder, so an equal pair is caught before the open-start and
            // open-end tests.
            return if (selectedSliderMin == 0 && selectedSliderMax == sliderValues.lastIndex) {
                defaultDisplayLabel
            } else if (selectedSliderMin == selectedSliderMax) {
                singleBathSelectedLabel
            } else if (selectedSliderMin == 0 && selectedSliderMax < sliderValues.lastIndex) {
                toFilterLabel
            } else if (selectedSliderMin >= 1 && selectedSliderMax == sliderValues.lastIndex) {
                fromFilterLabel
            } else {
                rangeSelectedLabel
            }
        }
    }

    /**
     * Property size labels take their unit from the filter type, one of metres, acres and
     * hectares; other types get no unit text.
     */
    private fun getPropertySizeFilterLabel(
        context: Context,
        filterItem: FilterCriteriaItemState,
        defaultDisplayLabel: String
    ): String {

        with(filterItem) {

            // The single-value unit carries a leading space, unlike toLabel below, which the other
            // three wordings use.
            val defaultLabel =
                when (filterType) {
                    FilterTypes.PROPERTY_SIZE_ACRE -> {
                        " ${context.getString(R.string.label_acres)}"
                    }
                    FilterTypes.PROPERTY_SIZE_HECTARE -> {
                        " ${context.getString(R.string.label_hectares)}"
                    }
                    FilterTypes.PROPERTY_SIZE_METRE -> {
                        " ${context.getString(R.string.label_metres)}"
                    }
                    else -> {
                        ""
                    }
                }

            val singlePropertyLabel =
                context.getString(
                    R.string.filter_slider_single_value_selected,
                    sliderValues[selectedSliderMin].toString(),
                    defaultLabel
                )

            val toLabel =
                when (filterType) {
                    FilterTypes.PROPERTY_SIZE_ACRE -> {
                        context.getString(R.string.label_acres)
                    }
                    FilterTypes.PROPERTY_SIZE_HECTARE -> {
                        context.getString(R.string.label_hectares)
                    }
                    FilterTypes.PROPERTY_SIZE_METRE -> {
                        context.getString(R.string.label_metres)
                    }
                    else -> {
                        ""
                    }
                }

            val rangeSelectedLabel =
                context.getString(
                    R.string.filter_slider_range_value_selected,
                    sliderValues[selectedSliderMin].toString(),
                    sliderValues[selectedSliderMax].toString(),
                    toLabel
                )


            val toFilterLabel =
                context.getString(
                    R.string.filter_slider_max_value_selected,
                    sliderValues[selectedSliderMax].toString(),
                    toLabel
                )

            val fromFilterLabel =
                context.getString(
                    R.string.filter_slider_min_value_selected,
                    sliderValues[selectedSliderMin].toString(),
                    toLabel
                )

            // Example with sliderValues [100, 200, 300, 400]: 0..3 gives the default, 1..1 is 200
            // with the unit, 0..2 the to wording for 300, 1..3 the from wording for 200, and 1..2
            // the range from 200 to 300.
            return if (selectedSliderMin == 0 && selectedSliderMax == sliderValues.lastIndex) {
                defaultDisplayLabel
            } else if (selectedSliderMin == selectedSliderMax) {
                singlePropertyLabel
            } else if (selectedSliderMin == 0 && selectedSliderMax < sliderValues.lastIndex) {
                toFilterLabel
            } else if (selectedSliderMin >= 1 && selectedSliderMax == sliderValues.lastIndex) {
                fromFilterLabel
            } else {
                rangeSelectedLabel
            }
        }
    }

    /**
     * Returns the drawable resource id for a property size filter. Only the metre filter can get
     * the small icon, and only when the lower value is under 300 and the upper value is at most
     * 300. So 0..300 gets the small icon, while 0..400 and 300..300 do not. Acres and hectares
     * always get the regular icon.
     */
    fun getPropertySizeFilterIcon(filterItem: FilterCriteriaItemState): Int {

        with(filterItem) {

            val icon =
                when (filterType) {
                    FilterTypes.PROPERTY_SIZE_METRE -> {
                        if (sliderValues[selectedSliderMin] < 300 && sliderValues[selectedSliderMax] <= 300) {
                            R.drawable.ic_propertysize_small_filter
                        } else {
                            R.drawable.ic_propertysize_filter
                        }
                    }
                    else -> {
                        R.drawable.ic_propertysize_filter
                    }
                }
            return icon
        }
    }
}
