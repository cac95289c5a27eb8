package au.com.obtedex.ownersclient.businesslogic.state

/** One month of demand: the month (epoch ms of its first day), the market temperature and the yearly change in likely buyers. */
data class SupplyDemandMonthlySnapshotState(
    val monthYearTimestamp: Long,
    val marketTemperatureType: MarketTemperatureType? = null,
    val percentageChangeInLikelyBuyers: Double? = null,
)
