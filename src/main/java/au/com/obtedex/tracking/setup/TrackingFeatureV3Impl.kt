package au.com.obtedex.tracking.setup

import android.content.SharedPreferences
import au.com.obtedex.firebaseabtesting.AbTestManager
import javax.inject.Inject

/**
 * A tracker is on when its remote flag "TRACKING_<TYPE>" is on. A value stored on the device under
 * the same key wins over the remote flag.
 */
class TrackingFeatureV3Impl @Inject constructor(
    private val testManager: AbTestManager,
    private val sharedPreferences: SharedPreferences
) : TrackingFeatureV3 {
    override fun isEnabled(trackerType: TrackerType): Boolean {
        val key = "TRACKING_" + trackerType.name
        return if (sharedPreferences.contains(key)) {
            sharedPreferences.getBoolean(key, false)
        } else {
            testManager.getBooleanVariant(key)
        }
    }
}
