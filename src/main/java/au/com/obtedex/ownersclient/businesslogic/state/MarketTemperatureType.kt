package au.com.obtedex.ownersclient.businesslogic.state

/** How strong buyer demand is around a tracked property, from coolest to hottest. */
enum class MarketTemperatureType {
    COOL,
    NEUTRAL,
    WARM,
    HOT,
    VERY_HOT,
}
