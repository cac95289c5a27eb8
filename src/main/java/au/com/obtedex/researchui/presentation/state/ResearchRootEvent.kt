/*
 * Root events: a reset, an account change, and loading a property's following status through
 * start, success with a status, or failure without one.
 */
package au.com.obtedex.researchui.presentation.state

import au.com.obtedex.core.ui.base.UiEvent
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.ownersclient.businesslogic.state.PropertyFollowingType

sealed class ResearchRootEvent : UiEvent {

    /**
     * A data object, so every Reset equals every other and carries no data.
     */
    data object Reset : ResearchRootEvent()
    data object StartLoadingPropertyFollowingStatus : ResearchRootEvent()

    data class OnLoadingPropertyFollowingStatusSuccess(val status: PropertyFollowingType) : ResearchRootEvent()
    data object OnLoadingPropertyFollowingStatusFailed : ResearchRootEvent()

    data class UserAccountChanged(val userAccount: UserAccount) : ResearchRootEvent()
}
