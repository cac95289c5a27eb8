package au.com.obtedex.propertyalerts.util

import au.com.obtedex.data.alert.type.PropertyAlertFrequencyType
import au.com.obtedex.data.recentsearch.state.IdentifiableSearchState
import au.com.obtedex.data.search.state.SearchCriteriaState
import au.com.obtedex.propertyalerts.screen.alert.PropertyAlertResponse
import au.com.obtedex.propertyalerts.type.PropertyAlertDriverType
import au.com.obtedex.searchclient.businesslogic.entities.PropertyAlertType
import au.com.obtedex.searchclient.businesslogic.entities.SavedSearchResultResponse
import au.com.obtedex.searchclient.businesslogic.state.search.SavedSearchResultState

/** What the property-alert screens share: the driver a search calls for, and the response they hand back. */
object PropertyAlertUtility {

    /**
     * A search with no alert switched on is offered one (CREATE); a search whose alerts include an
     * immediate one has nothing more to offer (IMMEDIATE); any other alert can be made immediate
     * (IS_NOT_IMMEDIATE).
     */
    fun getDriverType(search: IdentifiableSearchState?): PropertyAlertDriverType {
        val active = search?.takeIf { it.isSavedSearch }?.preferences.orEmpty().filter { it.isActive }
        return when {
            active.isEmpty() -> PropertyAlertDriverType.CREATE
            active.any { it.frequency == PropertyAlertFrequencyType.IMMEDIATE } -> PropertyAlertDriverType.IMMEDIATE
            else -> PropertyAlertDriverType.IS_NOT_IMMEDIATE
        }
    }

    /**
     * The response the alert screens close with: the screen is hidden, and the caller refreshes
     * its search when the alert was created, updated or deleted. The search keeps the saved
     * search's id, the one the server answered with when it gave one.
     */
    fun createPropertyAlertResponse(
        savedSearchResultState: SavedSearchResultState?,
        propertyAlertType: PropertyAlertType,
        currentSearchState: SearchCriteriaState,
        searchId: String?,
    ): PropertyAlertResponse {
        val id = savedSearchResultState?.savedSearchId ?: searchId
        return PropertyAlertResponse(
            refreshData = propertyAlertType == PropertyAlertType.CREATED ||
                propertyAlertType == PropertyAlertType.UPDATED ||
                propertyAlertType == PropertyAlertType.DELETED,
            showScreen = false,
            searchCriteriaState = currentSearchState.copy(savedSearchId = id),
            savedSearchResultEntity = SavedSearchResultResponse(searchId = id, propertyAlertType = propertyAlertType),
        )
    }
}
