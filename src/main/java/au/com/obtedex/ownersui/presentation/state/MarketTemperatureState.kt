package au.com.obtedex.ownersui.presentation.state

/**
 * How strong buyer demand is in a followed property's market, from coolest to hottest.
 */
enum class MarketTemperatureState {
    COOL,
    NEUTRAL,
    WARM,
    HOT,
    VERY_HOT,
}
