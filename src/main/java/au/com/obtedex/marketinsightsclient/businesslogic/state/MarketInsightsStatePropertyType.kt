package au.com.obtedex.marketinsightsclient.businesslogic.state

/** The property type of market insights shown to the user; UNKNOWN for a type the app does not know. */
enum class MarketInsightsStatePropertyType {
    HOUSE,
    UNIT,
    UNKNOWN,
}
