/*
 * Models the address search screen's user actions as a sealed hierarchy, so a when over them needs
 * no else branch.
 */
package au.com.obtedex.researchui.presentation.state.homepriceguide

import au.com.obtedex.core.ui.base.UiEvent
import au.com.obtedex.data.user.UserAccount

sealed class AddressSearchEvent : UiEvent {

    data class GetAddressSuggestion(val query: String) : AddressSearchEvent()
    object ClearQuery : AddressSearchEvent()
    /**
     * The account may be null, so the tap can be tracked without a user account.
     */
    data class TrackAddressSearchTapEvent(val userAccount: UserAccount?, val address: String) : AddressSearchEvent()
}
