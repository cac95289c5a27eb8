package au.com.obtedex.searchui.presentation.ui

import android.content.Context
import android.content.Intent

/**
 * The host activity of the search screen: gives the intents for the screens that live outside
 * the search module. A null intent means the host has no such screen, and the tap does nothing.
 */
interface SearchExternalDestinationListener {
    /** The location search the search bar opens; hosts without one keep this default. */
    fun getLaunchLocationSearchIntent(context: Context): Intent? = null

    /** The login screen shown when a search call answers that the user must sign in. */
    fun openLogin(context: Context): Intent?
}
