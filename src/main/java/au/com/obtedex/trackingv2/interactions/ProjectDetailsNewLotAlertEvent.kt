/*
 * Wraps a DomainEvent with the tracking data for a project's new-lot alert.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.trackingv2.core.DomainEvent
import au.com.obtedex.trackingv2.data.ProjectDetailsNewAlertDataTracking

data class ProjectDetailsNewLotAlertEvent(
    private val events: DomainEvent,
    val data: ProjectDetailsNewAlertDataTracking
) : EventRecord(events)
