/*
 * Binds one listing to a top-spot card-click callback, so a no-argument click hands that listing
 * to the callback.
 */
package au.com.obtedex.searchui.presentation.screens.components

import au.com.obtedex.data.search.state.SearchListingState

internal class TopSpotCardClickHandler(
    private val onTopSpotListingCardClick: (SearchListingState) -> Unit,
    private val listing: SearchListingState,
) : () -> Unit {
    override fun invoke() {
        onTopSpotListingCardClick(listing)
    }
}
