package au.com.obtedex.marketinsightsclient.businesslogic.state

/** A suburb's market figures: the current ones, year by year, and for related kinds of property. */
data class MarketInsightsProfileState(
    val annualGrowth: Double? = null,
    val annualStats: List<MarketInsightsAnnualStatisticsState>? = null,
    val daysOnMarket: Int? = null,
    val medianSoldPrice: Int? = null,
    val relatedProfiles: List<RelatedProfileState>? = null,
)
