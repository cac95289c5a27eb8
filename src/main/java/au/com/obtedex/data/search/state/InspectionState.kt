package au.com.obtedex.data.search.state

/** An open-for-inspection time, in epoch milliseconds. */
data class InspectionState(
    val openTime: Long? = null,
    val closeTime: Long? = null,
    val recurrenceType: String? = null
)
