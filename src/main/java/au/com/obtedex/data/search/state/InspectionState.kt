package au.com.obtedex.data.search.state

import au.com.obtedex.businesslogic.entity.InspectionRecurrenceType
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId

/** An open-for-inspection time, in epoch milliseconds. */
data class InspectionState(
    val openTime: Long? = null,
    val closeTime: Long? = null,
    val recurrenceType: InspectionRecurrenceType? = null
) {
    /** The opening time as ISO offset date-time text (the form the shortlist screens parse). */
    val openingDateTime: String? get() = openTime?.toOffsetDateTimeText()

    /** The closing time as ISO offset date-time text. */
    val closingDateTime: String? get() = closeTime?.toOffsetDateTimeText()
}

private fun Long.toOffsetDateTimeText(): String =
    OffsetDateTime.ofInstant(Instant.ofEpochMilli(this), ZoneId.systemDefault()).toString()
