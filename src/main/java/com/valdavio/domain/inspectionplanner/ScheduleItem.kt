package com.valdavio.domain.inspectionplanner

import android.os.Parcelable
import com.valdavio.domain.pojo.ReactionMode
import kotlinx.parcelize.Parcelize
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * One inspection or auction of a shortlisted property. startTime and endTime are epoch
 * milliseconds as strings; an auction has no endTime.
 */
@Parcelize
class ScheduleItem(
    val address: String,
    val latitude: Double,
    val longitude: Double,
    val propertyId: String,
    val bedrooms: Double,
    val bathrooms: Double,
    val carspaces: Long,
    val startTime: String,
    val endTime: String?,
    val image: String?,
    var isCollapsed: Boolean,
    val isInspection: Boolean,
    val propertyType: String,
    var isEnquired: Boolean,
    var reaction: ReactionMode,
    val agentIdList: List<String>,
    val landArea: String?
) : Parcelable {

    val intPropertyId: Int
        get() = propertyId.toIntOrNull() ?: 0

    val longPropertyId: Long
        get() = propertyId.toLongOrNull() ?: 0L

    /**
     * The shortlist's search mode says whether the property is for rent.
     */
    val isRental: Boolean
        get() = propertyType.equals("rent", ignoreCase = true)

    private val startMillis: Long
        get() = startTime.toLong()

    private val endMillis: Long
        get() = endTime?.toLongOrNull() ?: startMillis

    /**
     * "Sat 12 Mar, 10:00am - 10:30am" for an inspection, "Sat 12 Mar, 10:00am Auction" for an
     * auction.
     */
    val displayTime: String
        get() {
            val day = SimpleDateFormat("EEE d MMM", Locale.getDefault()).format(Date(startMillis))
            val time = SimpleDateFormat("h:mma", Locale.getDefault())
            val start = time.format(Date(startMillis)).lowercase(Locale.getDefault())
            return if (endTime != null) {
                "$day, $start - ${time.format(Date(endMillis)).lowercase(Locale.getDefault())}"
            } else {
                "$day, $start Auction"
            }
        }

    fun isPastOrNow(now: Long = System.currentTimeMillis()): Boolean = startMillis <= now

    fun isEndTimeNotPast(now: Long = System.currentTimeMillis()): Boolean = endMillis >= now

    fun isToday(now: Long = System.currentTimeMillis()): Boolean {
        val today = Calendar.getInstance().apply { timeInMillis = now }
        val start = Calendar.getInstance().apply { timeInMillis = startMillis }
        return today.get(Calendar.YEAR) == start.get(Calendar.YEAR) &&
            today.get(Calendar.DAY_OF_YEAR) == start.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * The tracking label of this item: the prefix of where it was shown, then whether it is an
     * inspection or an auction.
     */
    fun getTrackingLabel(prefix: String): String = prefix + if (isInspection) "Inspection" else "Auction"

    /**
     * Where this slot stands against the current time: running now, already over, or still ahead.
     */
    fun compareWithNow(now: Long = System.currentTimeMillis()): CompareWithNowStatus = when {
        now < startMillis -> CompareWithNowStatus.AFTER
        now > endMillis -> CompareWithNowStatus.BEFORE
        else -> CompareWithNowStatus.NOW
    }
}
