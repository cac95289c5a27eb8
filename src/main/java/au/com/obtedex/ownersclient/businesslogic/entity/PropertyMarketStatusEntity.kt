package au.com.obtedex.ownersclient.businesslogic.entity

/** Whether a tracked property is listed on the market now. */
enum class PropertyMarketStatusEntity {
    ON_MARKET,
    OFF_MARKET,
}
