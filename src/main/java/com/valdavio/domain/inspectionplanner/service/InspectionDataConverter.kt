package com.valdavio.domain.inspectionplanner.service

import com.valdavio.domain.inspectionplanner.ScheduleItem
import java.util.Calendar

/** The planner's days start this many days before today: today is the page at this index. */
const val PAST_DAYS = 9

/**
 * One list a day, in start time order, from [PAST_DAYS] days before today through today or the last item's day,
 * whichever is later; a day with nothing on it has an empty list.
 */
fun convertInspectionData(items: List<ScheduleItem>): ArrayList<ArrayList<ScheduleItem>> {
    val first = dayStart(System.currentTimeMillis() - PAST_DAYS * DAY_MILLIS)
    val byDay = items.sortedBy { it.startTime.toLong() }
        .groupBy { Math.round((dayStart(it.startTime.toLong()) - first) / DAY_MILLIS.toDouble()).toInt() }
        .filterKeys { it >= 0 }
    val last = maxOf(PAST_DAYS, byDay.keys.maxOrNull() ?: 0)
    return ArrayList((0..last).map { ArrayList(byDay[it] ?: emptyList()) })
}

private const val DAY_MILLIS = 24 * 60 * 60 * 1000L

private fun dayStart(millis: Long): Long = Calendar.getInstance().apply {
    timeInMillis = millis
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}.timeInMillis

/**
 * The items of each property, by property id.
 */
fun convertInspectionDataToMap(items: List<ScheduleItem>): HashMap<String, List<ScheduleItem>> =
    HashMap(items.groupBy { it.propertyId })
