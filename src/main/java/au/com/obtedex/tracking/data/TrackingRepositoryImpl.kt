package au.com.obtedex.tracking.data

import timber.log.Timber
import java.io.IOException

class TrackingRepositoryImpl(private val service: TrackingService) : TrackingRepository {
    override fun isTrackingAllowed(appVersion: String): Boolean? = try {
        service.getTrackingSettings(appVersion).execute().body()?.trackingAllowed
    } catch (e: IOException) {
        Timber.w(e, "Tracking settings not read")
        null
    } catch (e: RuntimeException) {
        Timber.w(e, "Tracking settings not read")
        null
    }
}
