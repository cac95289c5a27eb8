/*
 * Fixed catalogue of six calculators. Each pairs a string resource for the title, a string
 * resource for the description and a drawable for the icon, all from the domain module's R class.
 * LocalCalculatorsDataSource lists the constants in this declaration order.
 */
package au.com.obtedex.feature.dhlclient.data.model.calculator

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.valdavio.domain.R

/**
 * The resource annotations let lint flag a raw number or a resource of the wrong type passed here.
 */
enum class LocalCalculator(
    @StringRes val titleResource: Int,
    @StringRes val description: Int,
    @DrawableRes val iconId: Int
) {
    RepaymentsCalculator(
        R.string.dhl_label_repayments_calc,
        R.string.dhl_desc_repayments_calc,
        R.drawable.ic_calculator_repayments
    ),
    UpfrontCostsCalculator(
        R.string.dhl_label_upfront_calc,
        R.string.dhl_desc_upfront_calc,
        R.drawable.ic_calculator_upfront_costs
    ),
    BorrowingPowerCalculator(
        R.string.dhl_label_borrowing_calc,
        R.string.dhl_desc_borrowing_calc,
        R.drawable.ic_calculator_borrowing_power
    ),
    RefinanceCalculator(
        R.string.dhl_label_refinance_calc,
        R.string.dhl_desc_refinance_calc,
        R.drawable.ic_calculator_refinance
    ),
    EquityCalculator(
        R.string.dhl_label_equity_calc,
        R.string.dhl_desc_equity_calc,
        R.drawable.ic_calculator_equity
    ),
    AffordabilityCalculator(
        R.string.dhl_label_affordability_calc,
        R.string.dhl_desc_affordability_calc,
        R.drawable.ic_calculator_affordability
    )
}
