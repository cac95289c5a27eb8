package au.com.obtedex.ownersclient.businesslogic.state

/** How far the market temperature moved: up, down, more than doubled or more than halved. */
enum class MarketTemperatureChangeLevelState {
    RISE,
    DROP,
    RISE_MORE_THAN_TWICE,
    DROP_MORE_THAN_HALF,
}
