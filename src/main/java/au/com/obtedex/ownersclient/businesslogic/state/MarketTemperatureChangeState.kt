package au.com.obtedex.ownersclient.businesslogic.state

/** The change in likely buyers behind the market temperature: how far it moved and the change as shown ("-12%"). */
data class MarketTemperatureChangeState(
    val level: MarketTemperatureChangeLevelState,
    val displayValue: String,
)
