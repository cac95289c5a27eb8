package au.com.obtedex.trackingv2.trackers

import android.content.Context
import io.branch.referral.util.BranchEvent

/** Sends each event through the Branch SDK as a custom event with its data as properties. */
class BranchEventDispatcherImpl(private val context: Context) : BranchEventDispatcher {
    override fun logEvent(eventName: String, data: Map<String, String>) {
        val event = BranchEvent(eventName)
        data.forEach { (key, value) -> event.addCustomDataProperty(key, value) }
        event.logEvent(context)
    }
}
