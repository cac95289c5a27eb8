/*
 * The loader adds and removes trackers, and the submission reads trackers() for each record.
 */
package au.com.obtedex.tracking.context

import au.com.obtedex.tracking.tracker.BaseTrackerV3
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps each tracker once, in the order they were registered.
 */
@Singleton
class TrackingRegistrationV3Impl @Inject constructor() : TrackingRegistrationV3 {
    /**
     * Copy-on-write lets submission iterate while the loader's IO coroutine changes the list;
     * trackers() returns a copy.
     */
    private val registered = CopyOnWriteArrayList<BaseTrackerV3>()

    override fun register(tracker: BaseTrackerV3) {
        registered.addIfAbsent(tracker)
    }

    override fun unregister(tracker: BaseTrackerV3) {
        registered.remove(tracker)
    }

    override fun trackers(): List<BaseTrackerV3> = registered.toList()
}
