package au.com.obtedex.core.ui.helper

import android.content.Context
import android.provider.Settings

/** The system setting of how the person navigates: 0 three buttons, 1 two buttons, 2 gestures. */
private const val NAVIGATION_MODE = "navigation_mode"
private const val GESTURE_NAVIGATION = 2

/** True when the device is navigated with on-screen buttons (back among them), not with gestures. */
fun Context.isButtonNavigationEnabled(): Boolean =
    Settings.Secure.getInt(contentResolver, NAVIGATION_MODE, 0) != GESTURE_NAVIGATION

/** The same, for callers that pass the context. */
@JvmName("isButtonNavigationEnabledFor")
fun isButtonNavigationEnabled(context: Context): Boolean = context.isButtonNavigationEnabled()
