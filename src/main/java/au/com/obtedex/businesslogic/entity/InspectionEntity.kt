package au.com.obtedex.businesslogic.entity

/** An open-for-inspection time, in epoch milliseconds, and whether it repeats. */
data class InspectionEntity(
    val openTime: Long? = null,
    val closeTime: Long? = null,
    val recurrenceType: InspectionRecurrenceType = InspectionRecurrenceType.NONE,
)
