package com.valdavio.domain.inspectionplanner

import com.valdavio.domain.pojo.ReactionMode

/**
 * What the planner's cards ask their screen to do for one inspection.
 */
interface PropertyStatusListener {

    fun sendEnquiry(scheduleItem: ScheduleItem, message: String)

    fun updateReaction(scheduleItem: ScheduleItem, reaction: ReactionMode)

    fun openDirection(scheduleItem: ScheduleItem)
}
