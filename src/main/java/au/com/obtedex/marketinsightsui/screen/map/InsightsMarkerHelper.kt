/*
 * Turns a suburb profile into the marker label for the active filter, and picks the fill alpha of
 * the suburb polygon. Both treat a missing value, and zero days on market, as no data. So the
 * conditions for the faintest polygon alpha match those that make createMarkerValue return null.
 */
package au.com.obtedex.marketinsightsui.screen.map

import android.content.Context

import au.com.obtedex.marketinsightsclient.businesslogic.state.MarketInsightsProfileState
import au.com.obtedex.marketinsightsui.R
import au.com.obtedex.marketinsightsui.screen.state.type.SelectedFilterType
import au.com.obtedex.utilities.helper.PriceHelper

/**
 * Formats the map marker value for the selected filter, or returns null when there is no data.
 */
fun createMarkerValue(
    context: Context,
    selectedFilter: SelectedFilterType,
    profile: MarketInsightsProfileState?
): String? =
    when (selectedFilter) {
        SelectedFilterType.MEDIAN -> profile?.medianSoldPrice?.let {
            // The price is converted through Int and then widened to Long before it goes to the
            // formatter.
            PriceHelper.formatToCurrencyPrecisionAt(it.toInt().toLong(), 2)
        }

        SelectedFilterType.GROWTH -> profile?.annualGrowth?.let {
            val sign = if (it > 0) "+" else ""
            // Positive values get an explicit plus, and negatives already carry a minus. For
            // example, 0.0523 becomes "+5.23%", -0.01 becomes "-1.00%" and 0.0 becomes "0.00%".
            String.format("$sign%.2f%%", it * 100)
        }

        // Zero days counts as missing, so the marker shows the no-data icon instead of a zero
        // label.
        SelectedFilterType.DAYS_ON_MARKET -> profile?.daysOnMarket?.toInt()?.takeIf { it != 0 }?.let {
            context.getString(R.string.marker_days, it)
        }
    }

/**
 * Logic to determine suburb polygon background alpha (0.0f to 1.0f)
 */
fun getPolygonBackgroundAlpha(
    selectedFilter: SelectedFilterType,
    selectedSuburb: String?,
    suburbSlug: String,
    medianSoldPrice: Int?,
    annualGrowth: Double?,
    daysOnMarket: Int?
): Float {
    return when {
        // Selection outranks data, so the selected suburb gets 0.8 even without a value.
        // Otherwise, suburbs with data for the filter get 0.15 and the rest get 0.05.
        selectedSuburb == suburbSlug -> 0.8f
        (selectedFilter == SelectedFilterType.MEDIAN && medianSoldPrice != null) ||
            (selectedFilter == SelectedFilterType.GROWTH && annualGrowth != null) ||
            (selectedFilter == SelectedFilterType.DAYS_ON_MARKET && (daysOnMarket ?: 0) != 0) -> 0.15f
        else -> 0.05f
    }
}
