package au.com.obtedex.marketinsightsclient.businesslogic.entities.query

/** The property type a market insights query asks for. */
enum class MarketInsightsQueryPropertyType {
    HOUSE,
    UNIT,
}
