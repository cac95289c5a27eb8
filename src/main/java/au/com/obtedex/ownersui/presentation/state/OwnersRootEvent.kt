/*
 * UiEvent types for the owners root screen; the data classes carry a payload, while LoadError and
 * Reset are payload-free singletons.
 */
package au.com.obtedex.ownersui.presentation.state

import au.com.obtedex.core.ui.base.UiEvent

sealed class OwnersRootEvent : UiEvent {
    data class SetIsLoading(val isLoading: Boolean) : OwnersRootEvent()
    data class SetIsLoggedIn(val isLoggedIn: Boolean) : OwnersRootEvent()
    data class LoadPropertyFollowingStatus(val status: PropertyFollowingStatusState) : OwnersRootEvent()
    object LoadError : OwnersRootEvent()
    object Reset : OwnersRootEvent()
}
