/*
 * Reads the server's tracking status in one blocking call. An empty body, or a logged I/O or
 * runtime error, gives null; otherwise the answer is the inverse of doNotTrack.
 */
package au.com.obtedex.tracking.data

import timber.log.Timber
import java.io.IOException

class TrackingRepositoryImpl(private val service: TrackingService) : TrackingRepository {
    override fun isTrackingAllowed(appVersion: String): Boolean? = try {
        service.checkTrackingStatus(appVersion).execute().body()?.let { !it.doNotTrack }
    } catch (e: IOException) {
        Timber.w(e, "Tracking status not read")
        null
    } catch (e: RuntimeException) {
        Timber.w(e, "Tracking status not read")
        null
    }
}
