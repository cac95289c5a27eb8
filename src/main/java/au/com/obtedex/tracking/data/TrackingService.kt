package au.com.obtedex.tracking.data

import com.google.gson.annotations.SerializedName
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** The tracking settings the server holds for each app version. */
interface TrackingService {
    @GET("v1/tracking/settings")
    fun getTrackingSettings(@Query("appVersion") appVersion: String): Call<TrackingSettings>
}

data class TrackingSettings(
    @SerializedName("trackingAllowed")
    val trackingAllowed: Boolean? = null
)
