/*
 * Transforms each screen view and event into a Tealium track and queues it through the base
 * tracker's addEvent only when the flag check passes. The items it later receives in sendEvent are
 * passed to the Tealium client.
 */
package au.com.obtedex.tracking.tracker.tealium

import android.content.SharedPreferences
import au.com.obtedex.firebaseabtesting.AbTestManager
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.screen.ScreenViewTrackingRecord
import au.com.obtedex.tracking.di.TrackingDelay
import au.com.obtedex.tracking.setup.TrackerType
import au.com.obtedex.tracking.tracker.BaseTrackerV3
import au.com.obtedex.tracking.util.TrackingDispatcherProvider
import com.tealium.core.Tealium
import com.tealium.dispatcher.TealiumEvent
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Sends the queued events through Tealium. Records are queued only while the Tealium tracker is
 * on: its flag "TRACKING_TEALIUM", where a value stored on the device wins over the remote one.
 */
@Singleton
class TealiumTrackerV3 @Inject constructor(
    dispatcherProvider: TrackingDispatcherProvider,
    @TrackingDelay trackingDelay: Long,
    private val tealiumEventTransformer: TealiumEventTransformer,
    private val tealium: Tealium?,
    private val abTestManager: AbTestManager,
    private val sharedPreferences: SharedPreferences
) : BaseTrackerV3(dispatcherProvider, trackingDelay) {

    override fun sendEvent(trackedItems: List<Any>) {
        // With no Tealium instance the batch is ignored.
        val tealium = tealium ?: return
        trackedItems.filterIsInstance<TealiumEventV3.Track>().forEach {
            // Null values are removed first, so {a=1, b=null} is sent as {a=1}.
            tealium.track(TealiumEvent(it.name, it.metadata.mapNotNull { (key, value) -> value?.let { key to it } }.toMap()))
        }
    }

    override fun handleScreenView(data: ScreenViewTrackingRecord) {
        // The flag is read again for each record, so turning it off stops queueing from the next
        // record on.
        if (isEnabled()) addEvent(tealiumEventTransformer.transformScreenView(data))
    }

    override fun handleEvent(event: EventTrackingRecord) {
        if (isEnabled()) addEvent(tealiumEventTransformer.transformEvent(event))
    }

    private fun isEnabled(): Boolean {
        val key = "TRACKING_" + TrackerType.TEALIUM.name
        // getBoolean alone could not tell a stored false from a missing key, so contains decides
        // which source applies.
        return if (sharedPreferences.contains(key)) {
            sharedPreferences.getBoolean(key, false)
        } else {
            abTestManager.getBooleanVariant(key)
        }
    }
}
