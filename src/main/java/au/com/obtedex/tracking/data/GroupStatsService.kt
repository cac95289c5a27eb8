package au.com.obtedex.tracking.data

import au.com.obtedex.tracking.tracker.groupstats.entity.StatEvent
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/** The statistics service that counts the group-statistics events. */
interface GroupStatsService {
    @POST("v1/statistics/events")
    fun postEvents(@Body events: List<StatEvent>): Call<Unit>
}
