package au.com.obtedex.researchui.presentation.state.owners

import androidx.annotation.StringRes
import au.com.obtedex.researchui.R

/** The info sheets the demand screen can open, one for each of its sections, with their title, heading and text. */
enum class OwnersDemandInfoBottomSheet(
    @StringRes val titleResourceId: Int,
    @StringRes val subTitleResourceId: Int,
    @StringRes val bodyResourceId: Int,
) {
    MARKET_TEMPERATURE(R.string.how_we_calculate_title, R.string.owners_demand_title, R.string.owners_demand_info_market_temperature_body),
    LIKELY_TO_BUY(R.string.how_we_calculate_title, R.string.owners_demand_likely_to_buy_title, R.string.owners_demand_info_likely_to_buy_body),
    COMPARABLE_DEMAND(R.string.how_we_calculate_title, R.string.owners_demand_graph_comparable_demand_title, R.string.owners_demand_info_comparable_demand_body),
}
