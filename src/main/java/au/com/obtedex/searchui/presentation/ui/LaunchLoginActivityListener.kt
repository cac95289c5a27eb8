package au.com.obtedex.searchui.presentation.ui

import android.content.Context
import android.content.Intent

/** The host activity's login prompt for a shortlist tap made while signed out. */
interface LaunchLoginActivityListener {
    fun getLaunchLoginDialogActivityIntentForShortlist(context: Context): Intent?
}
