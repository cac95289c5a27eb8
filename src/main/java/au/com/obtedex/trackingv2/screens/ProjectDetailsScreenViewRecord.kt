/*
 * Records a visit to project details, keeping the loaded project; endedAt carries it into the
 * closed copy.
 */
package au.com.obtedex.trackingv2.screens

import au.com.obtedex.common.domain.interfaces.ProjectDetails
import au.com.obtedex.trackingv2.core.Screen

/** The project details screen showing [listing], null until the project has loaded. */
class ProjectDetailsScreenViewRecord(
    val listing: ProjectDetails?,
    started: Long = System.currentTimeMillis(),
    ended: Long? = null,
) : ScreenViewRecord(Screen.PROJECT_DETAILS_VIEW, started, ended) {
    override fun endedAt(time: Long) = ProjectDetailsScreenViewRecord(listing, started, time)

    /**
     * Projects are compared by id alone, and two records with no listing both yield a null id and
     * so match; hashCode adds 0 in that case.
     */
    override fun equals(other: Any?) = super.equals(other) && (other as ProjectDetailsScreenViewRecord).listing?.id == listing?.id

    override fun hashCode() = super.hashCode() * 31 + (listing?.id?.hashCode() ?: 0)
}
