/*
 * Decides, for the selected chart filter, whether a suburb profile holds a value worth showing,
 * and which string resources title and describe the bottom sheet. Every function switches over the
 * same three filter types, so the three stay aligned: a filter that reports data also gets a
 * matching header and description.
 */
package au.com.obtedex.marketinsightsui.util

import androidx.annotation.StringRes
import au.com.obtedex.marketinsightsclient.businesslogic.state.MarketInsightsProfileState
import au.com.obtedex.marketinsightsui.R
import au.com.obtedex.marketinsightsui.screen.state.type.SelectedFilterType

object InsightsContentHelper {

    /**
     * A null profile gives false for every filter.
     */
    fun checkIfSuburbHasData(
        selectedFilter: SelectedFilterType,
        profileState: MarketInsightsProfileState?
    ): Boolean {
        return when (selectedFilter) {
            SelectedFilterType.MEDIAN -> profileState?.medianSoldPrice != null
            SelectedFilterType.GROWTH -> profileState?.annualGrowth != null
            // For days on market, zero counts as no data. For median and growth, only null does.
            SelectedFilterType.DAYS_ON_MARKET -> profileState?.daysOnMarket != null && profileState.daysOnMarket != 0
        }
    }

    /**
     * Returns a resource id, not text; callers resolve it with a string lookup.
     */
    @StringRes
    fun getContentTitle(selectedFilter: SelectedFilterType): Int {
        return when (selectedFilter) {
            SelectedFilterType.MEDIAN -> R.string.bottom_sheet_median_price_header
            SelectedFilterType.GROWTH -> R.string.bottom_sheet_growth_header
            SelectedFilterType.DAYS_ON_MARKET -> R.string.bottom_sheet_days_on_market_header
        }
    }

    @StringRes
    fun getContentDescription(selectedFilter: SelectedFilterType): Int {
        return when (selectedFilter) {
            SelectedFilterType.MEDIAN -> R.string.bottom_sheet_median_price_description
            SelectedFilterType.GROWTH -> R.string.bottom_sheet_growth_header_description
            SelectedFilterType.DAYS_ON_MARKET -> R.string.bottom_sheet_days_on_market_description
        }
    }
}
