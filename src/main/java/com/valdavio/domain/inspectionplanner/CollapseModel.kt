package com.valdavio.domain.inspectionplanner

/**
 * Remembers which inspection slots the user folded away in the planner.
 */
interface CollapseModel {

    fun collapseInspection(propertyId: String, startTime: Long, isCollapsed: Boolean)

    fun isInspectionCollapsed(propertyId: String, startTime: Long): Boolean
}
