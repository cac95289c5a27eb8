package au.com.obtedex.data.search.state

import au.com.obtedex.businesslogic.entity.InspectionRecurrenceType

/** An open-for-inspection time, in epoch milliseconds. */
data class InspectionState(
    val openTime: Long? = null,
    val closeTime: Long? = null,
    val recurrenceType: InspectionRecurrenceType? = null
)
