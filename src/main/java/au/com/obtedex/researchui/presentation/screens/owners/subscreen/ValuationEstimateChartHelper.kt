package au.com.obtedex.researchui.presentation.screens.owners.subscreen

import androidx.compose.ui.graphics.Color
import au.com.obtedex.ownersclient.businesslogic.state.OwnersPropertyValueDetailsState
import au.com.obtedex.researchui.presentation.state.owners.OwnersGraphDataListState
import au.com.obtedex.researchui.presentation.viewmodel.owners.OwnersGraphViewModel
import java.time.LocalDate

/**
 * The series of the estimate-over-time chart, by year: the property's estimate this year (the first series, whose
 * latest point the chart marks as current) and the area's median sold price of each year of the range.
 */
object ValuationEstimateChartHelper {
    private const val YEARS_SHOWN = 10

    /** The last ten years, this one included. */
    fun getYearRange(): IntRange = LocalDate.now().year.let { (it - YEARS_SHOWN + 1)..it }

    /** The estimate's series is named for the suburb it is in. */
    fun buildEstimateOvertimeSubTitle(valueDetails: OwnersPropertyValueDetailsState?): String = valueDetails?.suburbName.orEmpty()

    fun getGraphData(
        valuation: OwnersPropertyValueDetailsState?,
        yearRange: IntRange,
        esimatedOvertimeSubTitle: String,
        legendLabel: String,
        neutralHeavyDefault: Color,
        interactiveBaseDefault: Color,
        neutralSurfaceDefault: Color,
    ): List<OwnersGraphDataListState> {
        if (valuation == null) return emptyList()
        val estimate = OwnersGraphDataListState(
            label = esimatedOvertimeSubTitle,
            style = OwnersGraphViewModel.PointStyle.Filled(neutralHeavyDefault),
            items = listOf(OwnersGraphDataListState.Item(yearRange.last.toLong(), valuation.midPrice)),
        )
        val sales = OwnersGraphDataListState(
            label = legendLabel,
            style = OwnersGraphViewModel.PointStyle.Outlined(interactiveBaseDefault),
            items = valuation.sales
                .mapNotNull { sale -> sale.year?.toIntOrNull()?.takeIf { it in yearRange }?.let { it to sale.medianSoldPrice } }
                .sortedBy { it.first }
                .map { OwnersGraphDataListState.Item(it.first.toLong(), it.second) },
        )
        return listOf(estimate, sales)
    }
}
