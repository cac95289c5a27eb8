/*
 * Each call takes a fresh copy from the registration, so registering or unregistering mid-dispatch
 * does not change where the current record goes.
 */
package au.com.obtedex.tracking.context

import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.screen.ScreenViewTrackingRecord
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Hands each record to every registered tracker.
 */
@Singleton
class TrackingSubmissionV3Impl @Inject constructor(
    private val trackingRegistration: TrackingRegistrationV3
) : TrackingSubmissionV3 {
    /**
     * A record reaches no tracker when none is registered, as before load runs or when tracking is
     * not allowed.
     */
    override fun event(record: EventTrackingRecord) {
        trackingRegistration.trackers().forEach { it.handleEvent(record) }
    }

    override fun screenView(record: ScreenViewTrackingRecord) {
        trackingRegistration.trackers().forEach { it.handleScreenView(record) }
    }
}
