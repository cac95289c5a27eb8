/*
 * Holds the data for the sold-listings carousel. Every field has a default, so the state can be
 * built with no arguments and starts empty.
 */
package au.com.obtedex.homeui.presentation.state

import au.com.obtedex.data.search.state.PropertyListingState

data class SoldListingsCarouselState(
    val recentlySoldProperties: List<PropertyListingState> = emptyList(),
    val shouldShowMoreProperties: Boolean = false,
    val soldListingsCTAs: List<SoldListingsCTAState> = emptyList(),
)
