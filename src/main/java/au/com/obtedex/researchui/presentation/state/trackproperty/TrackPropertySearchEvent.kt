/*
 * Sealed UiEvent hierarchy for search: clearing the query, asking for address suggestions for
 * given text, and recording a screen view with an optional account.
 */
package au.com.obtedex.researchui.presentation.state.trackproperty

import au.com.obtedex.core.ui.base.UiEvent
import au.com.obtedex.data.user.UserAccount

sealed class TrackPropertySearchEvent: UiEvent {
    /**
     * An object, since this case carries no data and one shared instance is enough.
     */
    object ClearQuery: TrackPropertySearchEvent()

    data class GetAddressSuggestion(
        val query: String
    ): TrackPropertySearchEvent()

    data class TrackAddressSearchScreenView(
        val userAccount: UserAccount?
    ): TrackPropertySearchEvent()
}
