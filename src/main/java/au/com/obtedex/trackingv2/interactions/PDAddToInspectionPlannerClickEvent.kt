/*
 * Records an add-to-inspection-planner click with its DomainEvent, the listing, and whether it is
 * shortlisted.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.trackingv2.core.DomainEvent

data class PDAddToInspectionPlannerClickEvent(
    private val clickEvent: DomainEvent,
    val listing: Listing,
    val isShortlisted: Boolean
) : EventRecord(clickEvent)
