package au.com.obtedex.researchui.presentation.screens.owners.subscreen

/** The two supply-and-demand charts of the demand screen. */
enum class DemandSupplyChartType {
    LIKELY_TO_BUY,
    COMPARABLE_DEMAND,
}
