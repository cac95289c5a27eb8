package au.com.obtedex.tracking.data

import au.com.obtedex.tracking.tracker.groupstats.entity.StatEvent

/** Sends group-statistics events to the statistics service. */
interface GroupStatsRepository {
    /** Sends [events] in one request; true when the service took them. */
    fun sendEvents(events: List<StatEvent>): Boolean
}
