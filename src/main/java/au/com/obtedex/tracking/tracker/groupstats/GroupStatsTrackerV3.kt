/*
 * Each record takes the path handleEvent, then the transformer, then addEvent. BaseTrackerV3 later
 * hands the queued items back to sendEvent, which passes them to GroupStatsRepository.
 */
package au.com.obtedex.tracking.tracker.groupstats

import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.screen.ScreenViewTrackingRecord
import au.com.obtedex.tracking.data.GroupStatsRepository
import au.com.obtedex.tracking.di.TrackingDelay
import au.com.obtedex.tracking.tracker.BaseTrackerV3
import au.com.obtedex.tracking.tracker.groupstats.entity.StatEvent
import au.com.obtedex.tracking.util.TrackingDispatcherProvider
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Sends the events the statistics service counts, a batch a request; screen views are not
 * counted there.
 */
@Singleton
class GroupStatsTrackerV3 @Inject constructor(
    dispatcherProvider: TrackingDispatcherProvider,
    private val groupStatsRepository: GroupStatsRepository,
    private val groupStatsEventTransformer: GroupStatsEventTransformer,
    @TrackingDelay trackingDelay: Long
) : BaseTrackerV3(dispatcherProvider, trackingDelay) {

    override fun sendEvent(trackedItems: List<Any>) {
        // Only StatEvent items are kept. With three queued items of which two are StatEvent, one
        // sendEvents call carries those two, and a list with none makes no request.
        val events = trackedItems.filterIsInstance<StatEvent>()
        if (events.isNotEmpty()) groupStatsRepository.sendEvents(events)
    }

    override fun handleScreenView(data: ScreenViewTrackingRecord) = Unit

    override fun handleEvent(event: EventTrackingRecord) {
        // A null from the transformer, meaning a record it does not map, skips addEvent entirely.
        groupStatsEventTransformer.transformEvent(event)?.let(::addEvent)
    }
}
