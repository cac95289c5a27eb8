package au.com.obtedex.tracking.setup

/**
 * Whether the user's consent allows tracking at all; every V3 tracker asks before it queues.
 */
interface GdprCheckV3 {
    fun isTrackingAllowed(): Boolean

    /** Reads the answer afresh where it is not known yet (may block: call it off the main thread). */
    fun checkTrackingAllowed(): Boolean = isTrackingAllowed()
}
