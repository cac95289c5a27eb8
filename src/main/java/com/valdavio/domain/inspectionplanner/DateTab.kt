package com.valdavio.domain.inspectionplanner

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The tab of one day of the planner: the date ("12 Mar") over the day of the week ("Sat").
 */
class DateTab(val date: String, val day: String) {

    companion object {
        fun of(millis: Long): DateTab = DateTab(
            SimpleDateFormat("d MMM", Locale.getDefault()).format(Date(millis)),
            SimpleDateFormat("EEE", Locale.getDefault()).format(Date(millis))
        )
    }
}
