package au.com.obtedex.ownersclient.businesslogic.state

/** Buyer demand around a tracked property: the data area, the monthly snapshots and the two buyer-index series. */
data class SupplyDemandDetailsState(
    val dataAreaName: String? = null,
    val monthlySnapshotData: List<SupplyDemandMonthlySnapshotState>? = null,
    val timeSeriesAreaValues: List<SupplyDemandTimeSeriesItemState>? = null,
    val timeSeriesPropertyValues: List<SupplyDemandTimeSeriesItemState>? = null,
)
