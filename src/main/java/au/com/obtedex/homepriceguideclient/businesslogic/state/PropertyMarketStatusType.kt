/*
 * Marks a property as either on or off the market.
 */
package au.com.obtedex.homepriceguideclient.businesslogic.state

enum class PropertyMarketStatusType {
    ON_MARKET,
    OFF_MARKET
}
