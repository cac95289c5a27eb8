package au.com.obtedex.trackingv2.trackers

/** Logs an event, with its data, to Branch. */
interface BranchEventDispatcher {
    fun logEvent(eventName: String, data: Map<String, String>)
}
