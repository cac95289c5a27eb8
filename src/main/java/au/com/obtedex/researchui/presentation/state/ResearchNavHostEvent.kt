/*
 * Navigation-host events: one supplies a start route with the NavController to use, the other sets
 * two flags.
 */
package au.com.obtedex.researchui.presentation.state

import androidx.navigation.NavController
import au.com.obtedex.core.ui.base.UiEvent

sealed class ResearchNavHostEvent : UiEvent {
    /**
     * Bundles the route with its controller so both arrive in one event.
     */
    data class SetStartDestinationRoute(val route: String, val navController: NavController) : ResearchNavHostEvent()
    data class FlagToOpenFollowHomeFunnel(val flagged: Boolean, val isHPG: Boolean) : ResearchNavHostEvent()
}
