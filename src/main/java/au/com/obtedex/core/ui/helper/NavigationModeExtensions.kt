package au.com.obtedex.core.ui.helper

import android.content.Context

/** True when this context's device navigates with the on-screen buttons rather than gestures. */
fun Context.isButtonNavigationEnabled(): Boolean = isButtonNavigationEnabled(this)
