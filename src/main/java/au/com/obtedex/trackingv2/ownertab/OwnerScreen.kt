package au.com.obtedex.trackingv2.ownertab

import au.com.obtedex.trackingv2.core.Screen
import au.com.obtedex.trackingv2.core.screens.AppScreenView

/** The owners tab. */
object OwnerScreen : AppScreenView(Screen.OWNER_VIEW)
