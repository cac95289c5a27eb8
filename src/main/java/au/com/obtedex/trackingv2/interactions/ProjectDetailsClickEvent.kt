/*
 * Carries a DomainEvent together with ProjectDetails, a shortlist flag and an optional extra
 * payload, and gives all four values hand-written value semantics like those of a data class.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.common.domain.interfaces.ProjectDetails
import au.com.obtedex.trackingv2.core.DomainEvent

class ProjectDetailsClickEvent(
    private val events: DomainEvent,
    val projectDetails: ProjectDetails,
    private val isShortlisted: Boolean,
    val extra: Any?
) : EventRecord(events) {

    override fun toString(): String {
        return "ProjectDetailsClickEvent(events=$events, projectDetails=$projectDetails, isShortlisted=$isShortlisted, extra=$extra)"
    }

    override fun hashCode(): Int {
        var result = events.hashCode()
        result = 31 * result + projectDetails.hashCode()
        result = 31 * result + isShortlisted.hashCode()
        // A null extra adds 0 but the earlier sum is still multiplied by 31, so equal events
        // always keep equal hashes.
        result = 31 * result + (extra?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProjectDetailsClickEvent) return false

        if (events != other.events) {
            return false
        }
        if (projectDetails != other.projectDetails) {
            return false
        }
        // isShortlisted is private but still takes part in equality, so events that differ only in
        // this flag are unequal.
        if (isShortlisted != other.isShortlisted) {
            return false
        }
        if (extra != other.extra) {
            return false
        }
        return true
    }
}
