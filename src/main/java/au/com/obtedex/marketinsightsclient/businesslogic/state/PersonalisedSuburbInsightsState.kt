package au.com.obtedex.marketinsightsclient.businesslogic.state

/** A followed suburb's insights as the screens show them. */
data class PersonalisedSuburbInsightsState(
    val bedrooms: Int,
    val propertyType: MarketInsightsStatePropertyType,
    val suburbInsights: SuburbInsightsState,
)
