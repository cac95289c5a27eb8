package au.com.obtedex.ownersclient.businesslogic.state

/** One month of a likely-buyers series on the demand screen: the month (epoch ms of its first day) and the index. */
data class DemandTimeSeries(
    val monthYearTimestamp: Long,
    val numberOfLikelyBuyersIndex: Double? = null,
)
