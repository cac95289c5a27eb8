package au.com.obtedex.propertyalerts.screen.main

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import au.com.obtedex.data.recentsearch.state.IdentifiableSearchState
import au.com.obtedex.data.search.state.SearchCriteriaState
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.propertyalerts.PropertyAlertScreen
import au.com.obtedex.propertyalerts.PropertyAlertViewModel
import au.com.obtedex.propertyalerts.screen.alert.PropertyAlertResponse
import au.com.obtedex.propertyalerts.util.AlertSourceFeatureType
import au.com.obtedex.searchclient.businesslogic.entities.SavedSearchEntity
import au.com.obtedex.searchclient.data.mappers.savedandrecentsearch.SearchCriteriaStateToEntity

/**
 * The property alert of one search (create, change its frequency or remove it), shown over the
 * calling screen through the built alert screen and its view model. A saved search opens for update.
 */
@Composable
fun PropertyAlertMainScreen(
    viewModelFactory: ViewModelProvider.Factory,
    currentPageName: String = "",
    currentIdentifiableSearch: IdentifiableSearchState? = null,
    trackingMetadata: String? = null,
    userAccount: UserAccount?,
    searchResultPropertyListCount: Int = 0,
    currentSearchCriteriaState: SearchCriteriaState,
    showAlertDriverScreen: Boolean = false,
    showFrequencyScreen: Boolean = false,
    alertSourceFeatureType: AlertSourceFeatureType,
    onPropertyAlertResponse: (PropertyAlertResponse) -> Unit,
    isLoggedIn: Boolean,
    allowsImmediatePropertyAlert: Boolean = currentIdentifiableSearch?.allowsImmediatePropertyAlert ?: false,
) {
    val viewModel: PropertyAlertViewModel = viewModel(factory = viewModelFactory)
    PropertyAlertScreen(
        viewModel = viewModel,
        searchCriteriaEntity = SearchCriteriaStateToEntity.map(currentSearchCriteriaState),
        savedSearch = currentIdentifiableSearch?.takeIf { it.isSavedSearch }?.let {
            SavedSearchEntity(searchId = it.searchId, allowsImmediatePropertyAlert = it.allowsImmediatePropertyAlert)
        },
        trackingMetaData = trackingMetadata,
        swipeState = null,
        allowsImmediatePropertyAlert = allowsImmediatePropertyAlert,
        userAccount = userAccount,
        totalResultsCount = searchResultPropertyListCount,
        onResult = {
            onPropertyAlertResponse(
                PropertyAlertResponse(
                    refreshData = it.refreshData,
                    showScreen = it.showScreen,
                    searchCriteriaState = currentSearchCriteriaState,
                    savedSearchResultEntity = it.savedSearchResultEntity,
                    action = it.action,
                ),
            )
        },
    )
}
