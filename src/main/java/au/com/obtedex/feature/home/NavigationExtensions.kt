package au.com.obtedex.feature.home

import android.content.Intent
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import au.com.obtedex.feature.home.view.interactions.BottomNavigationViewInteraction
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Gives each bottom navigation tab a navigation host of its own, so that every tab keeps its own back
 * stack. The hosts are added to [containerId] once, tagged by their place in [navGraphIds], and the
 * chosen tab's host is attached while the others are detached, so that a chosen tab's screen makes
 * its view again and resumes. A graph's id is the id of its menu item.
 *
 * Returns the navigation controller of the tab on show; it changes when another tab is chosen.
 */
fun BottomNavigationView.setupWithNavController(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent,
    bottomNavigationInteraction: BottomNavigationViewInteraction
): LiveData<NavController> {
    val selectedNavController = MutableLiveData<NavController>()
    val hostByItemId = LinkedHashMap<Int, NavHostFragment>()

    navGraphIds.forEachIndexed { index, navGraphId ->
        val tag = "bottomNavigation#$index"
        val host = fragmentManager.findFragmentByTag(tag) as NavHostFragment?
            ?: NavHostFragment.create(navGraphId).also {
                fragmentManager.beginTransaction().add(containerId, it, tag).commitNow()
            }
        hostByItemId[host.navController.graph.id] = host
    }

    fun show(itemId: Int) {
        val selected = hostByItemId[itemId] ?: return
        val transaction = fragmentManager.beginTransaction()
        hostByItemId.values.forEach { if (it === selected) transaction.attach(it) else transaction.detach(it) }
        transaction.setPrimaryNavigationFragment(selected).commitNow()
        selectedNavController.value = selected.navController
    }

    show(selectedItemId)

    setOnItemSelectedListener { item ->
        if (fragmentManager.isStateSaved || !hostByItemId.containsKey(item.itemId)) {
            false
        } else {
            bottomNavigationInteraction.onBottomNavigationItemSelected(item.itemId)
            show(item.itemId)
            true
        }
    }

    // Choosing the tab on show again goes back to its first screen.
    setOnItemReselectedListener { item ->
        hostByItemId[item.itemId]?.navController?.let { it.popBackStack(it.graph.startDestinationId, false) }
    }

    // A deep link opens the tab whose graph holds its destination.
    hostByItemId.forEach { (itemId, host) ->
        if (intent.data != null && host.navController.handleDeepLink(intent) && selectedItemId != itemId) {
            selectedItemId = itemId
        }
    }
    return selectedNavController
}
