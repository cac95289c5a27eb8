/*
 * Closed set of one-off UiEffect outputs for the searches screen; the singleton objects carry no
 * data and the data classes carry navigation arguments.
 */
package au.com.obtedex.mysearches.state

import au.com.obtedex.core.ui.base.UiEffect
import au.com.obtedex.data.recentsearch.state.IdentifiableSearchState

sealed class MySearchesEffect : UiEffect {
    object NavigateToLoginScreen : MySearchesEffect()
    data class NavigateToNewListings(val identifiableSearchState: IdentifiableSearchState) : MySearchesEffect()
    object OpenNotificationsSettings : MySearchesEffect()
    /**
     * Only searchId may be null here.
     */
    data class NavigateToReinventSearch(
        val searchId: String?,
        val isSavedSearch: Boolean,
        val searchSubType: String
    ) : MySearchesEffect()
}
