package au.com.obtedex.presentation.models.dhl.tracking

/** Whether the signed-in user has a home loans membership, as last told by the service. */
data class DHLMembershipTrackingEventData(
    val isDHLUser: Boolean?
)
