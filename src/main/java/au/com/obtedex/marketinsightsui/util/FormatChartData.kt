/*
 * Turns a chart value into display text according to the selected filter, and scales a growth
 * fraction up to a percentage.
 */
package au.com.obtedex.marketinsightsui.util

import au.com.obtedex.marketinsightsui.screen.state.type.SelectedFilterType
import au.com.obtedex.utilities.helper.PriceHelper

object FormatChartData {
    fun formatData(selectedFilter: SelectedFilterType, value: Float): String {
        val formattedValue = when (selectedFilter) {
            // The value is truncated to a Long first, so cents are dropped.
            SelectedFilterType.MEDIAN -> PriceHelper.formatToCurrencyKeepPrecision(value.toLong())
            // Uses the default locale; 5.123f gives "5.12%".
            SelectedFilterType.GROWTH -> String.format("%.2f%%", value)
            SelectedFilterType.DAYS_ON_MARKET -> value.toInt()
        }
        return formattedValue.toString()
    }

    fun getDisplayGrowth(value: Double?): Float? {
        // Example: 0.053 gives 5.3; null stays null.
        return value?.let { it.toFloat() * 100f }
    }
}
