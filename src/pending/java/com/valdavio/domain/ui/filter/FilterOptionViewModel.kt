/*
 * Turns one filter option and the current search criteria into the text and tap behaviour shown
 * for a filter row. displayText dispatches on the option to a companion helper, which reads the
 * matching field of SearchCriteria. Absent ranges are replaced by the sentinels ANY_VALUE or
 * NO_VALUE. The bedroom, bathroom, parking and land size helpers all pass through minMaxText,
 * which picks a text pattern from those numbers. A tap hands the option, together with the same
 * criteria the text was built from, to the optional FilterHandler.
 */
package com.valdavio.domain.ui.filter

import android.content.Context
import android.text.TextUtils
import android.view.View
import au.com.obtedex.common.model.searchservice.SearchCriteria
import au.com.obtedex.common.view.SoldDateHelper
import au.com.solsalio.utils.StringUtils
import com.valdavio.domain.DomainConstants
import com.valdavio.domain.PropertyTypesOrganiser
import com.valdavio.domain.R

@Suppress("MemberVisibilityCanBePrivate")
class FilterOptionViewModel(
        val filterOption: FilterOptions,
        private val tapHandler: FilterHandler?,
        private val searchCriteria: SearchCriteria) {
    /**
     * A string resource id: displayText passes it to context.getString for the on/off options.
     */
    val title: Int = filterOption.titleId
    val icon: Int = filterOption.iconId
    val hasCheckbox: Boolean = filterOption.hasCheckbox

    /**
     * With no handler the tap is ignored; the view supplies only its context.
     */
    fun onTap(view: View) {
        tapHandler?.filterOptionTapped(filterOption, view.context, searchCriteria)
    }

    fun displayText(context: Context): String {
        return when (filterOption) {
            FilterOptions.LOCATION -> FilterOptionViewModel.locationText(context, searchCriteria)
            FilterOptions.PRICE -> FilterOptionViewModel.priceText(searchCriteria)
            FilterOptions.BEDROOMS -> FilterOptionViewModel.bedroomsText(context, searchCriteria)
            FilterOptions.BATHROOMS -> FilterOptionViewModel.bathroomsText(context, searchCriteria)
            FilterOptions.PARKING -> FilterOptionViewModel.parkingText(context, searchCriteria)
            FilterOptions.PROPERTY_TYPE -> FilterOptionViewModel.propertyTypeText(context, searchCriteria)
            FilterOptions.INSPECTIONS -> FilterOptionViewModel.inspectionScheduledText(context, searchCriteria)
            FilterOptions.LAND_SIZE -> FilterOptionViewModel.landSizeText(context, searchCriteria)
            FilterOptions.AUCTIONS -> FilterOptionViewModel.auctionScheduledText(context, searchCriteria)
            FilterOptions.KEYWORDS -> FilterOptionViewModel.keywordsText(context, searchCriteria)
            FilterOptions.FEATURES -> FilterOptionViewModel.featuresText(context, searchCriteria)
            FilterOptions.SOLD_DATE_RANGE -> FilterOptionViewModel.soldDateRangeText(context, searchCriteria)
            // These options have no value to summarise, so the row shows the option's own title.
            FilterOptions.SURROUNDING_SUBURBS,
            FilterOptions.EXCLUDE_OFFERS,
            FilterOptions.FURNISHED,
            FilterOptions.ALLOW_PETS,
            FilterOptions.EXCLUDE_DEPOSIT -> context.getString(title)
        }
    }

    val isChecked: Boolean
        get() = false

    companion object {

        /**
         * Tells minMaxText to ignore the maximum and use only the minimum's label; it must differ
         * from ANY_VALUE so the two can be told apart.
         */
        private const val NO_VALUE = -2
        /**
         * Stands in for a missing bound; as a negative it reads as unbounded in minMaxText.
         */
        private const val ANY_VALUE = -1
        private const val SUBURBS_TOTAL_VISIBLE = 3

        fun priceText(searchCriteria: SearchCriteria): String {
            // With no price range both bounds are ANY_VALUE, and StringUtils.getPriceText decides
            // the text for that case.
            val minPrice = searchCriteria.priceRange?.first ?: ANY_VALUE
            val maxPrice = searchCriteria.priceRange?.second ?: ANY_VALUE
            return StringUtils.getPriceText(minPrice, maxPrice, false)
        }

        fun bedroomsText(context: Context, searchCriteria: SearchCriteria): String {
            val minBedrooms = searchCriteria.bedroomRange?.first ?: ANY_VALUE
            val maxBedrooms = searchCriteria.bedroomRange?.second ?: ANY_VALUE
            return FilterOptionViewModel.minMaxText(context, minBedrooms, maxBedrooms, DomainConstants.MAP_BEDROOMS)
        }

        fun bathroomsText(context: Context, searchCriteria: SearchCriteria): String {
            val minBathrooms = searchCriteria.bathroomRange?.first ?: ANY_VALUE
            val maxBathrooms = searchCriteria.bathroomRange?.second ?: ANY_VALUE
            return FilterOptionViewModel.minMaxText(context, minBathrooms, maxBathrooms, DomainConstants.MAP_BATHROOMS)
        }

        fun parkingText(context: Context, searchCriteria: SearchCriteria): String {
            val minParkingSpaces = searchCriteria.carSpaceRange?.first ?: ANY_VALUE
            // Passing NO_VALUE sends every call into minMaxText's first branch, so the text is
            // only the label for the minimum, or empty if the map has none.
            return FilterOptionViewModel.minMaxText(context, minParkingSpaces, NO_VALUE, DomainConstants.MAP_PARKING)
        }

        fun propertyTypeText(context: Context, searchCriteria: SearchCriteria): String {
            val propertyTypes = searchCriteria.propertyTypes
            // A null set and an empty set both fall back to the "any" string.
            return propertyTypes?.let {
                if (it.isEmpty()) context.getString(R.string.any)
                else PropertyTypesOrganiser.getTypesDisplayString(it.toList())
            } ?: context.getString(R.string.any)
        }

        fun featuresText(context: Context, searchCriteria: SearchCriteria): String {
            return context.getString(R.string.any)
        }

        fun inspectionScheduledText(context: Context, searchCriteria: SearchCriteria): String {
            return context.getString(R.string.any)
        }

        fun soldDateRangeText(context: Context, searchCriteria: SearchCriteria): String {
            val soldDateRange = searchCriteria.soldDate
            // A null soldDate skips the lookup, and so does a null label from it; both give the
            // any_sold_date text.
            val soldEnum = soldDateRange?.let { SoldDateHelper.valueOf(soldDateRange) }
            return soldEnum?.label ?: context.getString(R.string.any_sold_date)

        }

        fun landSizeText(context: Context, searchCriteria: SearchCriteria): String {
            val minLandSize = searchCriteria.landAreaRange?.first ?: ANY_VALUE
            // With no land range, min is -1 and max is -2, so minMaxText looks up the label keyed
            // -1 and returns an empty string if there is none.
            val maxLandSize = searchCriteria.landAreaRange?.second ?: NO_VALUE
            return FilterOptionViewModel.minMaxText(context, minLandSize, maxLandSize, DomainConstants.MAP_LAND_SIZE)
        }

        fun auctionScheduledText(context: Context, searchCriteria: SearchCriteria): String {
            return context.getString(R.string.any)
        }

        fun keywordsText(context: Context, searchCriteria: SearchCriteria): String {
            val keywords = searchCriteria.keywords
            // Null and empty keyword lists both show "any"; otherwise the keywords are joined with
            // ", ", so two keywords read "a, b".
            return keywords?.let {
                if (it.isNotEmpty()) TextUtils.join(", ", it)
                else context.getString(R.string.any)
            } ?: context.getString(R.string.any)
        }

        fun locationText(context: Context, searchCriteria: SearchCriteria): String {
            val returnString = mutableListOf<String>()
            val locations = searchCriteria.locations
            // Null or empty locations show the map_area text instead of names.
            if (locations != null && locations.isNotEmpty()) {
                val subSize = locations.size
                for (index in 0 until subSize) {
                    if (index == FilterOptionViewModel.SUBURBS_TOTAL_VISIBLE) break
                }

                // Locations with a null name are skipped; the rest keep list order, and the ",\n"
                // separator puts each name on its own line.
                for (subLocation in locations) {
                    val loc = subLocation.name
                    loc?.let { returnString.add(it) }
                }
                return returnString.joinToString(separator = ",\n")
            }
            return context.getString(R.string.map_area)
        }

        // Builds "X or less", "X or more" or "X - Y" text from the labels in arrayValues
        private fun minMaxText(context: Context, minValue: Int, maxValue: Int,
                               arrayValues: Map<Int, String>): String {
            return when {
                // Equal bounds also land here, e.g. min 2 and max 2 give just the label for 2, and
                // the null-range pair -1/-1 gives the label keyed -1 or an empty string.
                maxValue == NO_VALUE || minValue == maxValue ->
                    arrayValues[minValue] ?: ""
                // e.g. min 0 and max 3 give the "or less" text around the label for 3.
                minValue <= 0 && maxValue > 0 ->
                    context.getString(R.string.filter_min_max_or_less,
                            arrayValues[maxValue])
                // e.g. min 2 and max -1 give the "or more" text around the label for 2.
                maxValue <= 0 && minValue > 0 ->
                    context.getString(R.string.filter_min_max_or_more,
                            arrayValues[minValue])
                // Two different negative bounds, such as -1 and -3, produce no text.
                maxValue < 0 && minValue < 0 ->
                    ""
                else -> {
                    // Reached when both bounds are positive and differ, e.g. 1 and 3 give both
                    // labels around the separator, and also for pairs such as 0 with -1.
                    context.getString(R.string.filter_min_max_separator,
                            arrayValues[minValue],
                            arrayValues[maxValue])
                }
            }
        }
    }
}
