/*
 * Handles a featured agency click by passing the listing's agency id, name and profile URL to the
 * callback and ignoring the string argument. The listing must be a PropertyListingState.
 */
package au.com.obtedex.searchui.presentation.screens.components

import au.com.obtedex.data.search.state.PropertyListingState
import au.com.obtedex.data.search.state.SearchListingState

internal class FeaturedAgencyClickHandler(
    private val onFeaturedAgencyWithoutAnyListingsClick: (
        String,
        String?,
        String?,
    ) -> Unit,
    private val listing: SearchListingState,
) : (String) -> Unit {
    override fun invoke(value: String) {
        val featuredAgency = (listing as PropertyListingState).featuredAgency
        onFeaturedAgencyWithoutAnyListingsClick(
            featuredAgency?.id!!,
            featuredAgency?.name,
            featuredAgency?.agencyProfileUrl,
        )
    }
}
