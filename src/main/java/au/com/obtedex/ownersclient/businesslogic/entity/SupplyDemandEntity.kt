package au.com.obtedex.ownersclient.businesslogic.entity

/** Supply and demand around a followed property, newest month first. */
data class SupplyDemandEntity(
    val monthlySnapshots: List<SupplyDemandMonthlySnapshotEntity>? = null,
)
