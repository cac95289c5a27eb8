package au.com.obtedex.ownersclient.businesslogic.state

/** One point of a likely-buyers series: the month (epoch ms of its first day) and the index. */
data class SupplyDemandTimeSeriesItemState(
    val monthYearTimestamp: Long,
    val numberOfLikelyBuyersIndex: Double? = null,
)
