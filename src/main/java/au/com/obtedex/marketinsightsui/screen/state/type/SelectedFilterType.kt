package au.com.obtedex.marketinsightsui.screen.state.type

import androidx.annotation.StringRes
import au.com.obtedex.marketinsightsui.R

/** The statistic the market insights map and graph show; [label] names it where a suburb has none of it. */
enum class SelectedFilterType(@StringRes val label: Int) {
    MEDIAN(R.string.median_sale_price),
    GROWTH(R.string.price_growth),
    DAYS_ON_MARKET(R.string.days_on_market),
}
