package au.com.obtedex.tracking.data

import com.valdavio.domain.pojo.AppConfigData
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** Whether the server lets this app version track its users. */
interface TrackingService {
    @GET("/v1/app/tracking-status")
    fun checkTrackingStatus(@Query("version") appVersion: String): Call<AppConfigData>
}
