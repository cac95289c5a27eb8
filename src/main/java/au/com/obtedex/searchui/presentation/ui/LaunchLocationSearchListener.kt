package au.com.obtedex.searchui.presentation.ui

import android.content.Context
import android.content.Intent

/**
 * Callers get the location search intent without knowing which screen it targets.
 */
interface LaunchLocationSearchListener {
    /**
     * Returns the intent used to launch location search.
     */
    fun getLaunchLocationSearchIntent(context: Context): Intent
}
