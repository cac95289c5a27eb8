package au.com.obtedex.feature.featureflag

/** What the features need to know of the device they run on. */
interface DeviceInfo {
    fun isTablet(): Boolean
}
