package au.com.obtedex.feature.home

import android.net.Uri
import au.com.obtedex.feature.home.mediator.BottomNavigationTab

/** Takes the home screen to a tab, or to the screen an app deep link names. */
interface DeepLinkNavigationController {
    fun selectTab(tab: BottomNavigationTab)

    /** False when no screen of the tab on show handles the link. */
    fun navigateTo(deepLink: Uri): Boolean
}
