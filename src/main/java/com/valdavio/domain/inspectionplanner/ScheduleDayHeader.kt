package com.valdavio.domain.inspectionplanner

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The heading of one day of the planner: the day, and how many inspections and auctions it holds.
 */
class ScheduleDayHeader(val dayHeading: String, val inspectionCount: Int, val auctionCount: Int) {

    val inspectionNumber: String
        get() = "$inspectionCount " + if (inspectionCount == 1) "inspection" else "inspections"

    val auctionNumber: String
        get() = "$auctionCount " + if (auctionCount == 1) "auction" else "auctions"

    companion object {
        /** The header of a day's items; the day is taken from the first item. */
        fun of(items: List<ScheduleItem>): ScheduleDayHeader {
            val heading = items.firstOrNull()?.let {
                SimpleDateFormat("EEEE d MMMM", Locale.getDefault()).format(Date(it.startTime.toLong()))
            } ?: ""
            val inspections = items.count { it.isInspection }
            return ScheduleDayHeader(heading, inspections, items.size - inspections)
        }
    }
}
