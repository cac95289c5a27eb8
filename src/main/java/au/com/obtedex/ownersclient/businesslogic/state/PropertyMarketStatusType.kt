package au.com.obtedex.ownersclient.businesslogic.state

/** Whether a tracked property is listed on the market now, as the screens show it. */
enum class PropertyMarketStatusType {
    ON_MARKET,
    OFF_MARKET,
}
