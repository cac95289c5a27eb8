package com.valdavio.domain.inspectionplanner

import java.util.Calendar
import java.util.Date

/**
 * Days from [date] to the coming Saturday: 0 when [date] is a Saturday, 6 when it is a Sunday.
 */
fun getComingSaturdayOffset(date: Date): Int {
    val dayOfWeek = Calendar.getInstance().apply { time = date }.get(Calendar.DAY_OF_WEEK)
    return (Calendar.SATURDAY - dayOfWeek + 7) % 7
}
