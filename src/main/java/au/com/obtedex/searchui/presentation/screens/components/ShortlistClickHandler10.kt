/*
 * Forwards a shortlist click for one listing, passing its id, the shortlisted flag, a constant
 * false and the animation callback unchanged. The listing must be a PropertyListingState or the
 * cast throws.
 */
package au.com.obtedex.searchui.presentation.screens.components

import au.com.obtedex.data.search.state.PropertyListingState
import au.com.obtedex.data.search.state.SearchListingState

internal class ShortlistClickHandler10(
    private val onShortlistClick: (String, Boolean, Boolean, suspend () -> Unit) -> Unit,
    private val listing: SearchListingState,
) : (Boolean, suspend () -> Unit) -> Unit {
    override fun invoke(
        shortlisted: Boolean,
        onAnimationApproved: suspend () -> Unit,
    ) {
        onShortlistClick((listing as PropertyListingState).id, shortlisted, false, onAnimationApproved)
    }
}
