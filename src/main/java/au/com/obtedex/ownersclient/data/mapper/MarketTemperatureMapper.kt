package au.com.obtedex.ownersclient.data.mapper

import au.com.obtedex.ownersclient.businesslogic.state.MarketTemperatureType

object MarketTemperatureMapper {

    /** The server's temperature label as a type; an unknown label gives null. */
    fun String.mapToMarketTemperatureState(): MarketTemperatureType? =
        when (this) {
            "Very Hot" -> MarketTemperatureType.VERY_HOT
            "Hot" -> MarketTemperatureType.HOT
            "Warm" -> MarketTemperatureType.WARM
            "Neutral" -> MarketTemperatureType.NEUTRAL
            "Cool" -> MarketTemperatureType.COOL
            else -> null
        }
}
