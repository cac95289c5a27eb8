/*
 * Records a visit to a school's details under SchoolDetailsScreen.viewed rather than a Screen
 * constant; endedAt keeps the id.
 */
package au.com.obtedex.trackingv2.screens

import au.com.obtedex.trackingv2.core.screens.SchoolDetailsScreen

/** The school details screen showing school [schoolId]. */
class SchoolDetailsScreenViewRecord(
    val schoolId: Long?,
    started: Long = System.currentTimeMillis(),
    ended: Long? = null,
) : ScreenViewRecord(SchoolDetailsScreen.viewed, started, ended) {
    override fun endedAt(time: Long) = SchoolDetailsScreenViewRecord(schoolId, started, time)

    /**
     * A null schoolId matches only another null and hashes as 0.
     */
    override fun equals(other: Any?) = super.equals(other) && (other as SchoolDetailsScreenViewRecord).schoolId == schoolId

    override fun hashCode() = super.hashCode() * 31 + (schoolId?.hashCode() ?: 0)
}
