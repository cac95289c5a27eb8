package au.com.obtedex.tracking.context

/**
 * Starts the tracking-V3 trackers that are switched on and registers them for the records.
 */
interface TrackingLoaderV3 {
    fun load()
}
