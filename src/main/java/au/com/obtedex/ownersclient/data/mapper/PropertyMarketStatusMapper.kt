/*
 * Translates market status between the network, entity and state layers, and into a text value for
 * tracking. A network MarketStatus can reach a state through an entity or directly, and both
 * routes agree on ON_MARKET and OFF_MARKET.
 */
package au.com.obtedex.ownersclient.data.mapper

import au.com.obtedex.network.type.MarketStatus
import au.com.obtedex.ownersclient.businesslogic.entity.PropertyMarketStatusEntity
import au.com.obtedex.ownersclient.businesslogic.state.PropertyMarketStatusType

object PropertyMarketStatusMapper {

    /**
     * Any status other than the two handled returns null, so it never reaches the entity layer.
     */
    fun MarketStatus.mapToEntity(): PropertyMarketStatusEntity? =
        when (this) {
            MarketStatus.ON_MARKET -> PropertyMarketStatusEntity.ON_MARKET
            MarketStatus.OFF_MARKET -> PropertyMarketStatusEntity.OFF_MARKET
            else -> null
        }

    /**
     * There is no else branch, so the when must cover every entity value; adding one requires a
     * branch here.
     */
    fun PropertyMarketStatusEntity.mapToState(): PropertyMarketStatusType =
        when (this) {
            PropertyMarketStatusEntity.ON_MARKET -> PropertyMarketStatusType.ON_MARKET
            PropertyMarketStatusEntity.OFF_MARKET -> PropertyMarketStatusType.OFF_MARKET
        }

    fun PropertyMarketStatusType.mapToTrackingValue(): String = when (this) {
        // Tracking text is lowercase with a space, for example ON_MARKET becomes "on market".
        PropertyMarketStatusType.ON_MARKET -> "on market"
        PropertyMarketStatusType.OFF_MARKET -> "off market"
    }

    /**
     * Gives the same result as mapToEntity followed by mapToState, including null for other
     * statuses.
     */
    fun MarketStatus.mapToMarketState(): PropertyMarketStatusType? = when (this) {
        MarketStatus.ON_MARKET -> PropertyMarketStatusType.ON_MARKET
        MarketStatus.OFF_MARKET -> PropertyMarketStatusType.OFF_MARKET
        else -> null
    }
}
