/*
 * Carries immutable screen state for a property alert: search criteria, a saved-search result,
 * refresh and visibility flags, swipe state, tracking text and an optional callback.
 */
package au.com.obtedex.searchui.presentation.state

import au.com.obtedex.core.ui.state.SwipeState
import au.com.obtedex.searchclient.businesslogic.entities.SavedSearchResultResponse
import au.com.obtedex.searchclient.businesslogic.entities.SearchCriteriaEntity

/**
 * Calling it with no arguments gives a hidden, non-refreshing state.
 */
data class PropertyAlertResponse constructor(
        val refreshData: Boolean = false,
        val showScreen: Boolean = false,
        val searchCriteriaEntity: SearchCriteriaEntity = SearchCriteriaEntity(),
        val trackingMetaData: String? = null,
        val swipeState: SwipeState? = null,
        val savedSearchResultEntity: SavedSearchResultResponse? = SavedSearchResultResponse(),
        val action: (() -> Unit)? = null
)
