/*
 * Declares what the host activity supplies: search navigation, screen-view tracking calls and the
 * login intent for shared shortlists.
 */
package au.com.obtedex.shortlistui.presentation.ui

import android.content.Context
import android.content.Intent

interface ShortlistIntentProvider {
    fun navigateToSearchScreen()
    fun shortlistScreenViewedTracking()
    fun shortlistScreenGoneTracking()
    fun getLoginIntentForSharedShortlist(context: Context, loginPromptName: String):Intent
}
