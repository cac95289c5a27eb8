/*
 * Draws a horizontally scrolling row of filter chips, each passing its click to the matching
 * callback. A chip shows as selected when its pill state says its criteria are set. The mode chip
 * comes first and is always selected, and the sold date range chip is added only while the listing
 * status is SOLD. Each chip carries a fixed test tag so UI tests can find it.
 */
package au.com.obtedex.searchui.presentation.screens.components

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import au.com.obtedex.searchui.R
import au.com.obtedex.searchui.presentation.state.SearchListingStatusType
import au.com.obtedex.searchui.state.FilterPillsState

/**
 * The row of filter pills: the search mode, then price, beds, baths, parking and property types,
 * with the sold date range while sold listings are searched. A pill is highlighted once its
 * filter is set; [isMapView] is the map's version of the row, which shows the same pills.
 */
@Composable
fun HorizontalFilterPillsUi(
    contentPadding: PaddingValues = PaddingValues(0.dp),
    filterPillsState: FilterPillsState,
    onFilterClick: () -> Unit = {},
    onPriceClick: () -> Unit = {},
    onBedroomsClick: () -> Unit = {},
    onBathroomsClick: () -> Unit = {},
    onCarspacesClick: () -> Unit = {},
    onMoreFiltersClick: () -> Unit = {},
    onSoldDateRangeClick: () -> Unit = {},
    isMapView: Boolean = false,
) {
    // The scroll state is remembered, so the scroll position survives recomposition. The padding
    // comes after the scroll, so it belongs to the scrolled content and moves with it.
    Row(
        modifier = Modifier
            .horizontalScroll(rememberScrollState())
            .padding(contentPadding),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        val mode = when (filterPillsState.listingStatus) {
            SearchListingStatusType.BUY -> R.string.search_mode_buy
            SearchListingStatusType.RENT -> R.string.search_mode_rent
            SearchListingStatusType.SOLD -> R.string.search_mode_sold
        }
        // Always highlighted, since a search always has a mode.
        Pill(stringResource(mode), true, "FILTER_PILL_MODE", onFilterClick)
        if (filterPillsState.listingStatus == SearchListingStatusType.SOLD) {
            // Shows the chosen range's label, or the generic title when no range is chosen. The
            // highlight follows the pill state, not whether a label exists.
            Pill(
                filterPillsState.soldDateRange?.label ?: stringResource(R.string.sold_date_range_title),
                filterPillsState.soldDateRangePill.criteriaSet,
                "FILTER_PILL_SOLD_DATE_RANGE",
                onSoldDateRangeClick,
            )
        }
        // Price, beds, baths, parking and property types always follow in this order; the
        // property-types chip calls the more-filters callback.
        Pill(stringResource(R.string.search_screen_filter_price), filterPillsState.priceFilterPill.criteriaSet, "FILTER_PILL_PRICE", onPriceClick)
        Pill(stringResource(R.string.search_screen_filter_beds), filterPillsState.bedFilterPill.criteriaSet, "FILTER_PILL_BEDS", onBedroomsClick)
        Pill(stringResource(R.string.search_screen_filter_baths), filterPillsState.bathFilterPill.criteriaSet, "FILTER_PILL_BATHS", onBathroomsClick)
        Pill(stringResource(R.string.search_screen_filter_parking), filterPillsState.parkingFilterPill.criteriaSet, "FILTER_PILL_PARKING", onCarspacesClick)
        Pill(stringResource(R.string.property_types), filterPillsState.propertyTypePill.criteriaSet, "FILTER_PILL_PROPERTY_TYPES", onMoreFiltersClick)
    }
}

@Composable
private fun Pill(label: String, selected: Boolean, tag: String, onClick: () -> Unit) {
    // The tag lets tests find each chip by the names passed in above.
    FilterChip(
        modifier = Modifier.testTag(tag),
        selected = selected,
        onClick = onClick,
        label = { Text(label) },
    )
}
