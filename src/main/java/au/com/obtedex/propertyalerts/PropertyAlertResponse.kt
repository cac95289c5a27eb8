package au.com.obtedex.propertyalerts

import au.com.obtedex.searchclient.businesslogic.entities.SavedSearchResultResponse
import au.com.obtedex.searchclient.businesslogic.entities.SearchCriteriaEntity
import au.com.obtedex.searchclient.businesslogic.state.SwipeState

/**
 * [PropertyAlertResponse]
 * @refreshData boolean to RefreshData
 * @showScreen boolean to show the screen
 * @searchCriteriaEntity the current search criteria
 * @trackingMetaData for tracking data
 * @swipeState the swipe state
 * @savedSearchResultEntity the saved search result
 */
data class PropertyAlertResponse(
    val refreshData: Boolean = false,
    val showScreen: Boolean = false,
    private val searchCriteriaEntity: SearchCriteriaEntity = SearchCriteriaEntity(),
    private val trackingMetaData: String? = null,
    private val swipeState: SwipeState? = null,
    val savedSearchResultEntity: SavedSearchResultResponse? = SavedSearchResultResponse(),
    val action: (() -> Unit)? = null
)
