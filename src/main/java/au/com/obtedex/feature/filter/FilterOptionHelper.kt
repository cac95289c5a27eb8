/*
 * Holds the fixed display settings for each filter option: a title string, an icon and whether the
 * row shows a switch or a text field. Callers pass an option to valueOf and get its config back
 * through the FilterOptionConfig interface, so the private class behind it stays hidden.
 */
package au.com.obtedex.feature.filter

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.valdavio.domain.R

class FilterOptionHelper {
    /**
     * Switch and text field both default to off, so only the rows that need one set it.
     */
    private class FilterOptionConfigImpl(
        @StringRes override val titleRes: Int,
        @DrawableRes override val iconRes: Int,
        override val showSwitch: Boolean = false,
        override val showEditText: Boolean = false
    ) : FilterOptionConfig

    companion object {
        /**
         * Has one entry for each of the sixteen options. Four rows show a switch: the two
         * exclusions, pets and furnished. Only keywords shows a text field, and price and sold
         * price share an icon.
         */
        private var filterMap: Map<FilterOption, FilterOptionConfigImpl> = mapOf(
            FilterOption.EXCLUDE_UNDER_OFFER to FilterOptionConfigImpl(R.string.filter_exclude_offer, R.drawable.ic_filter_underoffer, showSwitch = true),
            FilterOption.EXCLUDE_DEPOSIT_TAKEN to FilterOptionConfigImpl(R.string.filter_exclude_deposit, R.drawable.ic_deposit_taken, showSwitch = true),
            FilterOption.SOLD_DATE_RANGE to FilterOptionConfigImpl(R.string.filter_date_range, R.drawable.ic_sold_date_range),
            FilterOption.PRICE to FilterOptionConfigImpl(R.string.filter_price, R.drawable.ic_filter_sales),
            FilterOption.SOLD_PRICE to FilterOptionConfigImpl(R.string.filter_sold_price, R.drawable.ic_filter_sales),
            FilterOption.PROPERTY_TYPE to FilterOptionConfigImpl(R.string.filter_property_type, R.drawable.ic_filter_house),
            FilterOption.BEDROOMS to FilterOptionConfigImpl(R.string.filter_bedrooms, R.drawable.ic_filter_beds),
            FilterOption.BATHROOMS to FilterOptionConfigImpl(R.string.filter_bathrooms, R.drawable.ic_filter_baths),
            FilterOption.PARKING to FilterOptionConfigImpl(R.string.filter_parking, R.drawable.ic_filter_parking),
            FilterOption.FEATURES to FilterOptionConfigImpl(R.string.filter_features, R.drawable.ic_features),
            FilterOption.LAND_SIZE to FilterOptionConfigImpl(R.string.filter_land_size, R.drawable.ic_filter_floorplan),
            FilterOption.KEYWORDS to FilterOptionConfigImpl(R.string.filter_keywords, R.drawable.ic_filter_add_property, showEditText = true),
            FilterOption.INSPECTIONS to FilterOptionConfigImpl(R.string.filter_inspections, R.drawable.ic_filter_calendar),
            FilterOption.AUCTIONS to FilterOptionConfigImpl(R.string.filter_auctions, R.drawable.ic_filter_auction),
            FilterOption.PETS_ALLOWED to FilterOptionConfigImpl(R.string.filter_pets_allowed, R.drawable.ic_filter_pets_allowed, showSwitch = true),
            FilterOption.FURNISHED_ONLY to FilterOptionConfigImpl(R.string.filter_furnished, R.drawable.ic_filter_furnished, showSwitch = true)
        )

        /**
         * A plain map lookup. An option with no entry, such as a new enum constant not added
         * above, makes this throw IllegalStateException instead of returning null.
         */
        fun valueOf(filterOption: FilterOption): FilterOptionConfig {
            return filterMap[filterOption] ?: throw IllegalStateException("Unable to get matching value for $filterOption")
        }
    }
}
