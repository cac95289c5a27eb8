package com.valdavio.domain.inspectionplanner.service

import com.valdavio.domain.inspectionplanner.ScheduleItem
import java.util.Calendar

/**
 * Splits the items into one list a day, in date order, each list in start time order.
 */
fun convertInspectionData(items: List<ScheduleItem>): ArrayList<ArrayList<ScheduleItem>> {
    val byDay = items.sortedBy { it.startTime.toLong() }.groupBy {
        Calendar.getInstance().apply { timeInMillis = it.startTime.toLong() }.let { c ->
            c.get(Calendar.YEAR) * 1000 + c.get(Calendar.DAY_OF_YEAR)
        }
    }
    return ArrayList(byDay.values.map { ArrayList(it) })
}

/**
 * The items of each property, by property id.
 */
fun convertInspectionDataToMap(items: List<ScheduleItem>): HashMap<String, List<ScheduleItem>> =
    HashMap(items.groupBy { it.propertyId })
