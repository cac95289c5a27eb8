package com.valdavio.domain.inspectionplanner.service

import com.valdavio.domain.inspectionplanner.ScheduleItem

/**
 * The planner's items in time order, earliest first; an inspection or auction that the shortlist
 * lists twice (same property, same start) is kept once.
 */
fun sortAndFilterScheduleItems(items: List<ScheduleItem>): ArrayList<ScheduleItem> =
    ArrayList(items.distinctBy { it.propertyId to it.startTime }.sortedBy { it.startTime.toLong() })
