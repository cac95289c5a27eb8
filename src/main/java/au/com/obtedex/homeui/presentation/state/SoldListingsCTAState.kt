/*
 * Holds one sold-listings call to action: its name, an optional search criteria and a count.
 */
package au.com.obtedex.homeui.presentation.state

import au.com.obtedex.data.search.state.SearchCriteriaState

data class SoldListingsCTAState(
    val ctaName: String,
    val searchCriteriaState: SearchCriteriaState?,
    val count: Int,
)
