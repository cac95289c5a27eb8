package au.com.obtedex.marketinsightsclient.businesslogic.state

/** A suburb's market figures for one year. */
data class MarketInsightsAnnualStatisticsState(
    val annualGrowth: Double? = null,
    val daysOnMarket: Int? = null,
    val medianSoldPrice: Int? = null,
    val numberSold: Int? = null,
    val year: Int? = null,
)
