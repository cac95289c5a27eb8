package au.com.obtedex.tracking.tracker.groupstats

import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.tracker.groupstats.entity.StatEvent

/** Turns the records the statistics service counts into its events; null for the others. */
interface GroupStatsEventTransformer {
    fun transformEvent(event: EventTrackingRecord): StatEvent?
}
