/*
 * Reports whether the bound listing has any image URLs; the listing must be a PropertyListingState
 * or the cast throws.
 */
package au.com.obtedex.searchui.presentation.screens.components

import au.com.obtedex.data.search.state.PropertyListingState
import au.com.obtedex.data.search.state.SearchListingState

internal class HasImageUrlsCheck19(
    private val listing: SearchListingState,
) : () -> Boolean {
    override fun invoke(): Boolean = (listing as PropertyListingState).imageUrls.isNotEmpty()
}
