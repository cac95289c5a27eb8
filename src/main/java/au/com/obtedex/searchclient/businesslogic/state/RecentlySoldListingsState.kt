package au.com.obtedex.searchclient.businesslogic.state

import au.com.obtedex.data.search.state.PropertyListingState
import au.com.obtedex.data.search.state.SearchCriteriaState

/** The member's recently sold listings as the screens show them, with the call-to-action cards that follow them. */
data class RecentlySoldListingsState(
    val recentlySoldProperties: List<PropertyListingState>? = null,
    val showCta: Boolean? = null,
    val ctaDriverCardStates: List<CtaDriverCardState?>? = null,
)

/** One call-to-action card: a search of the member's and how many of its sold listings are left to see. */
data class CtaDriverCardState(
    val searchName: String? = null,
    val remainingListingsCount: Int? = null,
    val searchCriteriaState: SearchCriteriaState? = null,
)
