/*
 * Declares what the hosting activity supplies to the home fragment: get methods return intents the
 * fragment starts (the shortlist login intent may be null), while open methods act on their own.
 */
package au.com.obtedex.homeui.presentation.ui

import android.content.Context
import android.content.Intent

interface HomeIntentProvider {
    fun getLocationSearchActivityIntent(context: Context): Intent
    fun getLoginIntentForShortlist(context: Context): Intent?
    fun getLoginIntentForSignInCard(context: Context): Intent
    fun openDHLGetStarted(context: Context)
    fun getDHLFixedRateExpiry(context: Context): Intent
    fun getDHLGoToApplication(context: Context, withBP: Boolean): Intent
    fun openDomainForOwners()
    fun openNotificationsSettings(context: Context)
}
