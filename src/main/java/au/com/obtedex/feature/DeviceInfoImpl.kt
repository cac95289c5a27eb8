package au.com.obtedex.feature

import android.content.Context
import au.com.obtedex.feature.featureflag.DeviceInfo
import javax.inject.Inject

/** The device the app runs on: a tablet is one whose narrower side is at least 600dp. */
class DeviceInfoImpl @Inject constructor(
    private val context: Context
) : DeviceInfo {
    override fun isTablet(): Boolean = context.resources.configuration.smallestScreenWidthDp >= 600
}
