/*
 * Immutable data for applying the property alert screen; flags default to false, and criteria and
 * saved result default to fresh instances.
 */
package au.com.obtedex.propertyalerts.screen.alert

import au.com.obtedex.data.search.state.SearchCriteriaState
import au.com.obtedex.data.ui.SwipeState
import au.com.obtedex.searchclient.businesslogic.entities.SavedSearchResultResponse

/**
 * Private fields still count in the generated equals, hashCode and copy; action is compared by
 * lambda identity.
 */
data class PropertyAlertResponse(
    val refreshData: Boolean = false,
    val showScreen: Boolean = false,
    val searchCriteriaState: SearchCriteriaState = SearchCriteriaState(),
    private val trackingMetaData: String? = null,
    private val swipeState: SwipeState? = null,
    val savedSearchResultEntity: SavedSearchResultResponse? = SavedSearchResultResponse(),
    val action: (() -> Unit)? = null,
    private val calledFromDriverScreen: Boolean = false,
    private val openLogin: Boolean = false
)
