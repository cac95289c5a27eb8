package au.com.obtedex.tracking.setup

import au.com.obtedex.tracking.data.TrackingRepository
import au.com.obtedex.tracking.di.VersionName
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Tracking is allowed only once the server's tracking status for this app version says so; with no
 * answer (an error or an empty one) it stays off, as for the rest of the app. The answer is read by
 * [checkTrackingAllowed] (off the main thread) and kept.
 */
@Singleton
class GdprCheckV3Impl @Inject constructor(
    private val trackingRepository: TrackingRepository,
    @VersionName private val versionName: String
) : GdprCheckV3 {
    @Volatile
    private var trackingAllowed: Boolean? = null

    override fun isTrackingAllowed(): Boolean = trackingAllowed ?: false

    override fun checkTrackingAllowed(): Boolean {
        trackingAllowed?.let { return it }
        val answer = trackingRepository.isTrackingAllowed(versionName)
        if (answer != null) trackingAllowed = answer
        return answer ?: false
    }
}
