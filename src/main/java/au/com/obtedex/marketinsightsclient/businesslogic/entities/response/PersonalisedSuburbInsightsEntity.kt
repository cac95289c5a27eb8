package au.com.obtedex.marketinsightsclient.businesslogic.entities.response

/** The insights of one suburb the member follows, for the home type and bedroom count they look for. */
data class PersonalisedSuburbInsightsEntity(
    val bedrooms: Int,
    val propertyType: MarketInsightsEntityPropertyType,
    val suburbInsight: SuburbInsightsEntity,
) {
    val suburbInsights: SuburbInsightsEntity get() = suburbInsight
}
