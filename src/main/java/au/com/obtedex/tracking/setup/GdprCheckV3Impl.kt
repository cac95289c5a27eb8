package au.com.obtedex.tracking.setup

import au.com.obtedex.tracking.data.TrackingRepository
import au.com.obtedex.tracking.di.VersionName
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Tracking is allowed unless the server's tracking settings for this app version say otherwise.
 * The answer is read once by [checkTrackingAllowed] (off the main thread) and kept.
 */
@Singleton
class GdprCheckV3Impl @Inject constructor(
    private val trackingRepository: TrackingRepository,
    @VersionName private val versionName: String
) : GdprCheckV3 {
    @Volatile
    private var trackingAllowed: Boolean? = null

    override fun isTrackingAllowed(): Boolean = trackingAllowed ?: true

    override fun checkTrackingAllowed(): Boolean {
        trackingAllowed?.let { return it }
        val answer = trackingRepository.isTrackingAllowed(versionName)
        if (answer != null) trackingAllowed = answer
        return answer ?: true
    }
}
