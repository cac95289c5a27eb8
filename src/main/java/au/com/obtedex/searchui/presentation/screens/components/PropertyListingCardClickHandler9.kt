/*
 * Binds one listing to a property card-click callback, so a no-argument click hands that same
 * listing to the callback.
 */
package au.com.obtedex.searchui.presentation.screens.components

import au.com.obtedex.data.search.state.SearchListingState

internal class PropertyListingCardClickHandler9(
    private val onPropertyListingCardClick: (SearchListingState) -> Unit,
    private val listing: SearchListingState,
) : () -> Unit {
    override fun invoke() {
        onPropertyListingCardClick(listing)
    }
}
