package au.com.obtedex.core.ui.helper

import android.content.Context
import android.provider.Settings

/** The system setting that holds the navigation mode: 0 is the three-button bar. */
private const val NAVIGATION_MODE = "navigation_mode"
private const val THREE_BUTTON_NAVIGATION = 0

/** True when the device navigates with the on-screen buttons rather than gestures. */
fun isButtonNavigationEnabled(context: Context): Boolean =
    Settings.Secure.getInt(context.contentResolver, NAVIGATION_MODE, THREE_BUTTON_NAVIGATION) ==
        THREE_BUTTON_NAVIGATION
