/*
 * Sends analytics events for schedule items. Each label comes from getTrackingLabel with a prefix
 * that names where the event came from. trackReaction maps the reaction's source to such a prefix
 * and its mode to an InspectionAction, then passes both to event with the item's long property id.
 */
package com.valdavio.domain.inspectionplanner.utils

import au.com.obtedex.analytics.actions.InspectionAction
import com.valdavio.domain.basefeature.pojo.adapter.ListingType
import com.valdavio.domain.basefeature.tracking.DomainTrackingManager
import com.valdavio.domain.inspectionplanner.ScheduleItem
import com.valdavio.domain.inspectionplanner.reactions.ReactionEventSource
import com.valdavio.domain.pojo.ReactionMode

val dialogPrefix = "Dialog "

val inspectionPlannerPrefix = "InspectionPlanner "

val notificationPrefix = "Notification "

val ScheduleItem.notificationTrackingLabel: String
  get() = getTrackingLabel(notificationPrefix)

val ScheduleItem.dialogTrackingLabel: String
  get() = getTrackingLabel(dialogPrefix)

fun DomainTrackingManager.trackReaction(eventSource: ReactionEventSource,
  reactionMode: ReactionMode, scheduleItem: ScheduleItem) {
  // With no else branch, these when expressions must cover every value, so a new source or mode
  // will not compile until it is mapped here.
  val eventLabelPrefix: String = when (eventSource) {
    ReactionEventSource.FROM_DIALOG -> dialogPrefix
    ReactionEventSource.FROM_NOTIFICATION -> notificationPrefix
    ReactionEventSource.FROM_INSPECTION_PLANNER -> inspectionPlannerPrefix
  }
  val action: InspectionAction = when (reactionMode) {
    ReactionMode.DISLIKE -> InspectionAction.PROPERTY_DISLIKED
    ReactionMode.LIKE -> InspectionAction.PROPERTY_LIKED
    // Setting EMPTY is tracked as removing the reaction.
    ReactionMode.EMPTY -> InspectionAction.PROPERTY_REACTION_REMOVED
  }
  event(action, scheduleItem.getTrackingLabel(eventLabelPrefix), ListingType.PROPERTY,
      scheduleItem.longPropertyId)
}
