package au.com.obtedex.feature.home

import android.view.View
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import timber.log.Timber

/**
 * Follows [directions] from the screen that holds this view, only when its destination knows the
 * action. A second tap that arrives after the first has already navigated is thus ignored instead
 * of failing.
 */
fun View.navigateSafe(directions: NavDirections) {
    val navController = try {
        findNavController()
    } catch (e: IllegalStateException) {
        Timber.w(e, "No navigation host for this view")
        return
    }
    val action = navController.currentDestination?.getAction(directions.actionId)
        ?: navController.graph.getAction(directions.actionId)
    if (action != null) {
        navController.navigate(directions)
    } else {
        Timber.d("Action %d is not available from the current destination", directions.actionId)
    }
}
