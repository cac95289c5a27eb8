/*
 * Defines the filter rows (title text, icon, whether the row is a checkbox toggle, and the
 * analytics action sent on tap) and builds the ordered list of rows for a listing type. options
 * picks either the basic list or the full list. The full list is the basic list built without
 * onboarding removals, followed by advanced rows for that listing type. basicOptions inserts extra
 * rows at index 2, so where they land depends on the base order and on whether onboarding removed
 * the first two rows.
 */
package com.valdavio.domain.ui.filter

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import au.com.obtedex.analytics.actions.FilterSearchActions
import au.com.obtedex.common.domain.interfaces.Listing.ListingType
import com.valdavio.domain.R

@Deprecated(
        message = "Use FilterOption instead",
        replaceWith = ReplaceWith("FilterOptions()", "au.com.obtedex.feature.filter.FilterOption")
)
/**
 * Only EXCLUDE_OFFERS, ALLOW_PETS, SURROUNDING_SUBURBS, FURNISHED and EXCLUDE_DEPOSIT set
 * hasCheckbox to true. Every other entry is false.
 */
enum class FilterOptions(@StringRes val titleId: Int, @DrawableRes val iconId: Int,
                         val hasCheckbox: Boolean, val tapTrackingAction: FilterSearchActions) {
    LOCATION(titleId = R.string.filter_location, iconId = R.drawable.ic_filter_map_pin, hasCheckbox = false, 
            tapTrackingAction = FilterSearchActions.LOCATION),
    PRICE(titleId = R.string.filter_price, iconId = R.drawable.ic_filter_sales, hasCheckbox = false, tapTrackingAction = FilterSearchActions.PRICE),
    PROPERTY_TYPE(titleId = R.string.filter_property_type, iconId = R.drawable.ic_filter_house, hasCheckbox = false, 
            tapTrackingAction = FilterSearchActions.PROPERTY_TYPE),
    FEATURES(titleId = R.string.filter_features, iconId = R.drawable.ic_features, hasCheckbox = false, 
            tapTrackingAction = FilterSearchActions.FEATURES),
    SOLD_DATE_RANGE(titleId = R.string.filter_date_range, iconId = R.drawable.ic_sold_date_range, hasCheckbox = false, 
            tapTrackingAction = FilterSearchActions.DATE_RANGE),
    BEDROOMS(titleId = R.string.filter_bedrooms, iconId = R.drawable.ic_filter_beds, hasCheckbox = false, 
            tapTrackingAction = FilterSearchActions.BEDROOMS),
    BATHROOMS(titleId = R.string.filter_bathrooms, iconId = R.drawable.ic_filter_baths, hasCheckbox = false, 
            tapTrackingAction = FilterSearchActions.BATHROOMS),
    PARKING(titleId = R.string.filter_parking, iconId = R.drawable.ic_filter_parking, hasCheckbox = false, 
            tapTrackingAction = FilterSearchActions.PARKING),
    LAND_SIZE(titleId = R.string.filter_land_size, iconId = R.drawable.ic_filter_floorplan, hasCheckbox = false, 
            tapTrackingAction = FilterSearchActions.LAND_SIZE),
    KEYWORDS(titleId = R.string.filter_keywords, iconId = R.drawable.ic_filter_add_property, hasCheckbox = false, 
            tapTrackingAction = FilterSearchActions.KEYWORDS),
    INSPECTIONS(titleId = R.string.filter_inspections, iconId = R.drawable.ic_filter_calendar, hasCheckbox = false, 
            tapTrackingAction = FilterSearchActions.INSPECTIONS),
    AUCTIONS(titleId = R.string.filter_auctions, iconId = R.drawable.ic_filter_auction, hasCheckbox = false, 
            tapTrackingAction = FilterSearchActions.AUCTIONS),
    EXCLUDE_OFFERS(titleId = R.string.filter_exclude_offer, iconId = R.drawable.ic_filter_underoffer, hasCheckbox = true, 
            tapTrackingAction = FilterSearchActions.EXCLUDE_OFFERS),
    ALLOW_PETS(titleId = R.string.filter_pets_allowed, iconId = R.drawable.ic_filter_pets_allowed, hasCheckbox = true, 
            tapTrackingAction = FilterSearchActions.ALLOW_PETS),
    SURROUNDING_SUBURBS(titleId = R.string.filter_surrounding_suburbs, iconId = R.drawable.ic_filter_surrounding_suburbs, 
            hasCheckbox = true, tapTrackingAction = FilterSearchActions.SURROUNDING_SUBURBS),
    FURNISHED(titleId = R.string.filter_furnished, iconId = R.drawable.ic_filter_furnished, hasCheckbox = true, 
            tapTrackingAction = FilterSearchActions.FURNISHED),
    EXCLUDE_DEPOSIT(titleId = R.string.filter_exclude_deposit, iconId = R.drawable.ic_deposit_taken, hasCheckbox = true, 
            tapTrackingAction = FilterSearchActions.EXCLUDE_DEPOSIT);

    companion object {
        /**
         * When fullList is true, onboardingConfig is ignored and the full list is always built.
         */
        fun options(fullList: Boolean, searchMode: ListingType, onboardingConfig: Boolean): List<FilterOptions> {
            return when (fullList) {
                true -> optionsFor(searchMode)
                false -> basicOptions(searchMode, onboardingConfig)
            }
        }

        private fun optionsFor(searchMode: ListingType): List<FilterOptions> {
            // Passes false for onboarding, so the full list always keeps LOCATION and
            // SURROUNDING_SUBURBS. The advanced rows are appended after the basic ones.
            return basicOptions(searchMode, false).plus(advancedOptions(searchMode)).toMutableList()
        }

        private fun basicOptions(searchMode: ListingType, onBoardingConfig: Boolean): List<FilterOptions> {
            val ignoredForOnBoarding = arrayOf(LOCATION, SURROUNDING_SUBURBS)
            val list = arrayOf(LOCATION, SURROUNDING_SUBURBS, PRICE, PROPERTY_TYPE, BEDROOMS, BATHROOMS,
                    PARKING).toMutableList()
            // Under onboarding, the list becomes PRICE, PROPERTY_TYPE, BEDROOMS, BATHROOMS,
            // PARKING. This shifts what index 2 points to below.
            if (onBoardingConfig) list.removeAll(ignoredForOnBoarding)
            if (searchMode == ListingType.FOR_SELL) {
                // Without onboarding, FOR_SELL gives LOCATION, SURROUNDING_SUBURBS,
                // EXCLUDE_OFFERS, PRICE, PROPERTY_TYPE, BEDROOMS, BATHROOMS, PARKING, FEATURES.
                // With onboarding it gives PRICE, PROPERTY_TYPE, EXCLUDE_OFFERS, BEDROOMS, and so
                // on.
                list.add(2, EXCLUDE_OFFERS)
                // Inserting at list.size appends, so FEATURES is always the last basic row for
                // FOR_SELL.
                list.add(list.size, FilterOptions.FEATURES)
            }
            // SOLD gets a date range row at index 2 but no FEATURES row. Listing types other than
            // these three get the base list unchanged.
            if (searchMode == ListingType.SOLD) {
                list.add(2, SOLD_DATE_RANGE)
            }
            if (searchMode == ListingType.FOR_RENT) {
                // The same index-2 rule applies, so EXCLUDE_DEPOSIT lands before PRICE normally,
                // or after PROPERTY_TYPE under onboarding.
                list.add(2, EXCLUDE_DEPOSIT)
                list.add(list.size, FilterOptions.FEATURES)
            }
            return list
        }

        /**
         * Any listing type not named here gets the same advanced rows as FOR_SELL. Only FOR_RENT
         * adds ALLOW_PETS and FURNISHED.
         */
        private fun advancedOptions(searchMode: ListingType) = when (searchMode) {
            ListingType.FOR_SELL -> mutableListOf(LAND_SIZE, KEYWORDS, INSPECTIONS, AUCTIONS)
            ListingType.FOR_RENT -> mutableListOf(LAND_SIZE, KEYWORDS, INSPECTIONS, ALLOW_PETS, FURNISHED)
            ListingType.SOLD -> mutableListOf(LAND_SIZE, KEYWORDS)
            else -> mutableListOf(LAND_SIZE, KEYWORDS, INSPECTIONS, AUCTIONS)
        }
    }
}
