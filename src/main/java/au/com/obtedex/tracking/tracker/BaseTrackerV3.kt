package au.com.obtedex.tracking.tracker

import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.screen.ScreenViewTrackingRecord
import au.com.obtedex.tracking.setup.GdprCheckV3
import au.com.obtedex.tracking.util.TrackingDispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * A tracking-V3 tracker. The submission hands it every record; the tracker turns the ones it
 * knows into its own events and queues them with [addEvent]. Once started, the queue is sent
 * through [sendEvent] every [trackingDelay] milliseconds, in the order the events were queued.
 * Trackers built without a consent check of their own are gated by the loader, which starts them
 * only while tracking is allowed.
 */
abstract class BaseTrackerV3(
    private val dispatcherProvider: TrackingDispatcherProvider,
    private val trackingDelay: Long,
    private val gdprCheck: GdprCheckV3,
    private val trackingCoroutineScope: CoroutineScope
) {
    constructor(dispatcherProvider: TrackingDispatcherProvider, trackingDelay: Long) : this(
        dispatcherProvider,
        trackingDelay,
        object : GdprCheckV3 {
            override fun isTrackingAllowed(): Boolean = true
        },
        CoroutineScope(SupervisorJob())
    )

    private val events = mutableListOf<Any>()
    private var sendJob: Job? = null

    abstract fun sendEvent(trackedItems: List<Any>)

    abstract fun handleScreenView(data: ScreenViewTrackingRecord)

    abstract fun handleEvent(event: EventTrackingRecord)

    open fun start() {
        sendJob = trackingCoroutineScope.launch(dispatcherProvider.io()) {
            while (isActive) {
                delay(trackingDelay)
                flush()
            }
        }
    }

    /** Stops sending; with [clearEvents] the events still queued are dropped, else they are sent now. */
    open fun stop(clearEvents: Boolean) {
        sendJob?.cancel()
        sendJob = null
        if (clearEvents) synchronized(events) { events.clear() } else flush()
    }

    fun isStarted(): Boolean = sendJob?.isActive == true

    fun isTrackingAllowed(): Boolean = gdprCheck.isTrackingAllowed()

    fun addEvent(event: Any) {
        synchronized(events) { events.add(event) }
    }

    /** Sends the queued events at once. */
    fun flush() {
        val batch = synchronized(events) { events.toList().also { events.clear() } }
        if (batch.isNotEmpty()) sendEvent(batch)
    }
}
