/*
 * Reads the finger search switch from the injected global shared preferences on each call.
 */
package au.com.obtedex.searchui.setup

import android.content.SharedPreferences

import javax.inject.Inject
import javax.inject.Named

class FingerSearchFeatureImpl @Inject constructor(
        @Named("PREFERENCES_GLOBAL") private val sharedPreferences: SharedPreferences
) : FingerSearchFeature {
    /**
     * An absent "FINGER_SEARCH" key reads as false.
     */
    override fun isEnabled(): Boolean = sharedPreferences.getBoolean("FINGER_SEARCH", false)
}
