/*
 * Each submit call builds a new event record and stamps it with super properties read from the
 * account model at that moment, then passes it to the V3 submission. Nothing is cached, so a
 * sign-in or sign-out shows in the next event.
 */
package au.com.obtedex.trackingv3

import au.com.obtedex.common.model.DomainAccountModel
import au.com.obtedex.tracking.context.TrackingSubmissionV3
import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.record.AppInstalledEventRecord
import au.com.obtedex.tracking.core.event.record.AppUpdatedEventRecord
import javax.inject.Inject

/**
 * Sends the app's lifecycle events (installed, updated) to the tracking-V3 trackers, with the
 * signed-in user's super properties.
 */
class AppStateTracking @Inject constructor(
    private val trackingSubmission: TrackingSubmissionV3,
    private val domainAccountModel: DomainAccountModel
) {

    fun submitAppInstalled() {
        trackingSubmission.event(AppInstalledEventRecord(superProperties = superProperties()))
    }

    fun submitAppUpdated() {
        trackingSubmission.event(AppUpdatedEventRecord(superProperties = superProperties()))
    }

    private fun superProperties(): SuperProperties {
        // Without an account, isLoggedIn falls back to false and userId, userToken and subjectId
        // to null.
        val account = domainAccountModel.userAccount
        return SuperProperties(
            isLoggedIn = account?.isLoggedIn ?: false,
            userId = account?.userId,
            userToken = account?.userToken,
            subjectId = account?.subjectId
        )
    }
}
