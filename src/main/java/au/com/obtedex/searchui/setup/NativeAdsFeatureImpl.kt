/*
 * Reads the native ads switch from the injected global shared preferences on each call.
 */
package au.com.obtedex.searchui.setup

import android.content.SharedPreferences

import javax.inject.Inject
import javax.inject.Named

class NativeAdsFeatureImpl @Inject constructor(
        @Named("PREFERENCES_GLOBAL") private val sharedPreferences: SharedPreferences
) : NativeAdsFeature {
    /**
     * An absent "NATIVE_ADS" key reads as false.
     */
    override  fun isNativeAdsFeatureEnabled(): Boolean = sharedPreferences.getBoolean("NATIVE_ADS", false)
}
