package au.com.obtedex.feature.home

import android.app.Activity
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.NavHostFragment
import au.com.obtedex.feature.home.mediator.BottomNavigationTab
import au.com.obtedex.feature.home.mediator.BottomNavigationTabMap
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valdavio.domain.R
import java.lang.ref.WeakReference
import timber.log.Timber

/**
 * Works on the home activity through a weak reference, so it does nothing once the activity is
 * gone. Tabs are chosen on the bottom bar; a link is handed to the navigation host of the tab on
 * show, whose graph declares the links it takes.
 */
class DeepLinkNavigationControllerImpl(
    private val activityRef: WeakReference<Activity>,
) : DeepLinkNavigationController {

    override fun selectTab(tab: BottomNavigationTab) {
        val activity = activityRef.get() ?: return
        val bottomNavigationView = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation) ?: return
        val itemId = BottomNavigationTabMap.getBottomNavigationItemResId(tab)
        // Only an item of the inflated menu can be chosen.
        if (bottomNavigationView.menu.findItem(itemId) != null) {
            bottomNavigationView.selectedItemId = itemId
        }
    }

    override fun navigateTo(deepLink: Uri): Boolean {
        val activity = activityRef.get() as? FragmentActivity ?: return false
        val host = activity.supportFragmentManager.primaryNavigationFragment as? NavHostFragment ?: return false
        val request = NavDeepLinkRequest.Builder.fromUri(deepLink).build()
        return if (host.navController.graph.hasDeepLink(request)) {
            host.navController.navigate(request)
            true
        } else {
            Timber.d("No screen of the tab on show takes the link %s", deepLink)
            false
        }
    }
}
