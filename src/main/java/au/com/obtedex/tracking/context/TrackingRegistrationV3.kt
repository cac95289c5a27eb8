package au.com.obtedex.tracking.context

import au.com.obtedex.tracking.tracker.BaseTrackerV3

/**
 * The trackers the submission hands records to.
 */
interface TrackingRegistrationV3 {
    fun register(tracker: BaseTrackerV3)

    fun unregister(tracker: BaseTrackerV3)

    fun trackers(): List<BaseTrackerV3>
}
