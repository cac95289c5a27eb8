package au.com.obtedex.marketinsightsclient.businesslogic.entities.response

/** The property type of a market insights answer; UNKNOWN for a type the app does not know. */
enum class MarketInsightsEntityPropertyType {
    HOUSE,
    UNIT,
    UNKNOWN,
}
