/*
 * Reports a view of the bound listing by passing its id to the callback, ignoring the string
 * argument it receives.
 */
package au.com.obtedex.searchui.presentation.screens.components

import au.com.obtedex.data.search.state.SearchListingState

internal class ListingViewedHandler(
    private val onListingsViewed: (String) -> Unit,
    private val listing: SearchListingState,
) : (String) -> Unit {
    override fun invoke(it: String) {
        onListingsViewed(listing.id)
    }
}
