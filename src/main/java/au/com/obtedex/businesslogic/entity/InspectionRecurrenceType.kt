package au.com.obtedex.businesslogic.entity

/** Whether an open-home time repeats. */
enum class InspectionRecurrenceType {
    NONE,
    WEEKLY,
}
