package au.com.obtedex.trackingv2.trackers

/** The tracking-V2 trackers of the app, started together once the app has its graph. */
interface TrackerV2 {
    /** Starts every tracker that is switched on. */
    fun start()
}
