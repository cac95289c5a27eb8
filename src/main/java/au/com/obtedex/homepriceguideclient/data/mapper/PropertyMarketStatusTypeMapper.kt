/*
 * Maps a PropertyMarketStatusType to its lowercase text, "on market" or "off market", through an
 * extension function scoped to this object.
 */
package au.com.obtedex.homepriceguideclient.data.mapper

import au.com.obtedex.homepriceguideclient.businesslogic.state.PropertyMarketStatusType

object PropertyMarketStatusTypeMapper {
    fun PropertyMarketStatusType.mapToPropertyStatus(): String =
        when (this) {
            PropertyMarketStatusType.ON_MARKET -> "on market"
            PropertyMarketStatusType.OFF_MARKET -> "off market"
        }
}
