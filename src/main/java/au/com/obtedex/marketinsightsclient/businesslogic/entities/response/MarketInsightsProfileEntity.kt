package au.com.obtedex.marketinsightsclient.businesslogic.entities.response

/** A suburb's market figures: the current ones, year by year, and for related kinds of property. */
data class MarketInsightsProfileEntity(
    val annualGrowth: Double? = null,
    val annualStats: List<MarketInsightsAnnualStatisticsEntity>? = null,
    val daysOnMarket: Int? = null,
    val medianSoldPrice: Int? = null,
    val relatedProfiles: List<RelatedProfileEntity>? = null,
)
