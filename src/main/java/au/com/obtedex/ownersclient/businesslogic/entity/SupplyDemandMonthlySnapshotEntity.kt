package au.com.obtedex.ownersclient.businesslogic.entity

/** One month of supply and demand: the market temperature as the server names it ("Hot", ...). */
data class SupplyDemandMonthlySnapshotEntity(
    val marketTemperature: String? = null,
)
