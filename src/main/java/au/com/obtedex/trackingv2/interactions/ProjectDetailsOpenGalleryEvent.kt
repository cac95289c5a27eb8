/*
 * Wraps a DomainEvent with project details and an optional gallery position, which may be null.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.common.domain.interfaces.ProjectDetails
import au.com.obtedex.trackingv2.core.DomainEvent

data class ProjectDetailsOpenGalleryEvent(
    private val events: DomainEvent,
    val projectDetails: ProjectDetails,
    private val position: Int?
) : EventRecord(events)
