/*
 * Extension helpers over a nullable schedule list, where a null list gives null and the Int id is
 * compared with propertyId as a string.
 */
package com.valdavio.domain.inspectionplanner.utils

import com.valdavio.domain.inspectionplanner.ScheduleItem
import com.valdavio.domain.pojo.ReactionMode

/**
 * Among this property's items that have started, the one with the latest start wins.
 */
fun ArrayList<ScheduleItem>?.getCurrentScheduleItem(currentPropertyId: Int): ScheduleItem? =
    this?.filter { it.propertyId == currentPropertyId.toString() && it.isPastOrNow() }
        ?.maxByOrNull { it.startTime }

fun ArrayList<ScheduleItem>?.getNextScheduleItem(currentPropertyId: Int): ScheduleItem? =
    this?.filter {
        // Picks the earliest-starting item today for another property that has not ended and has
        // no reaction.
        it.isEndTimeNotPast() && it.isToday() && it.propertyId != currentPropertyId.toString()
            && it.reaction == ReactionMode.EMPTY
    }
        ?.minByOrNull { it.startTime }
