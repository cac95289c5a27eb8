/*
 * Sends group-statistics events in one blocking POST; a failing HTTP status gives false, and an
 * I/O or runtime error is logged as a warning and also gives false.
 */
package au.com.obtedex.tracking.data

import au.com.obtedex.tracking.tracker.groupstats.entity.StatEvent
import timber.log.Timber
import java.io.IOException

class GroupStatsRepositoryImpl(private val service: GroupStatsService) : GroupStatsRepository {
    override fun sendEvents(events: List<StatEvent>): Boolean = try {
        service.postEvents(events).execute().isSuccessful
    } catch (e: IOException) {
        Timber.w(e, "Group stats events not sent")
        false
    } catch (e: RuntimeException) {
        Timber.w(e, "Group stats events not sent")
        false
    }
}
