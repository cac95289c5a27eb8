/*
 * Feeds one search into PropertyAlertMainViewModel and renders whichever step it picks. A
 * LaunchedEffect keyed on the search sends LoadData, which carries the search split into saved or
 * recent, the tracking data and the current notification setting. A second effect forwards the
 * main view model's effects to onPropertyAlertResponse. Once the main state is SUCCESS for this
 * same search, CREATE_ALERT and FREQUENCY show PropertyAlertScreen, while every other step sends
 * an event back to the main view model. The alert screen's results reach the caller through the
 * same callback, with the search criteria added.
 */
package au.com.obtedex.propertyalerts.screen.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import au.com.obtedex.core.ui.base.ScreenState
import au.com.obtedex.core.ui.commoncomponents.permission.notification.areNotificationsEnabled
import au.com.obtedex.data.recentsearch.state.IdentifiableSearchState
import au.com.obtedex.data.search.state.SearchCriteriaState
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.propertyalerts.PropertyAlertScreen
import au.com.obtedex.propertyalerts.PropertyAlertViewModel
import au.com.obtedex.propertyalerts.model.TrackingDataState
import au.com.obtedex.propertyalerts.screen.alert.PropertyAlertResponse
import au.com.obtedex.propertyalerts.type.PropertyAlertScreenType
import au.com.obtedex.propertyalerts.util.AlertSourceFeatureType
import au.com.obtedex.searchclient.businesslogic.entities.SavedSearchEntity
import au.com.obtedex.searchclient.data.mappers.savedandrecentsearch.SavedSearchPreferencesStateToEntity
import au.com.obtedex.searchclient.data.mappers.savedandrecentsearch.SearchCriteriaStateToEntity

/**
 * The property alert of one search, shown over the calling screen. [PropertyAlertMainViewModel] works out which
 * step opens (a bell opens the saved search's alert, or offers a new one); the alert itself (create, change its
 * frequency or remove it) is the built alert screen and its view model, and a saved search opens for update.
 * Sign-in, and a step with nothing to show, close the flow through the main view model's response.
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
    // Both view models come from the same factory and are scoped to the nearest view model store
    // owner. They therefore survive recomposition and are shared with that owner's other viewModel
    // calls for the same class.
    val mainViewModel: PropertyAlertMainViewModel = viewModel(factory = viewModelFactory)
    // Used only to read whether notifications are enabled when LoadData is sent.
    val context = LocalContext.current
    // Keyed only on the search, so a new search reloads. A change to any other parameter alone
    // does not resend LoadData, and the notification setting is not read again.
    LaunchedEffect(currentIdentifiableSearch) {
        // A saved search goes into savedSearchState and anything else into recentSearchState, so
        // at most one of the two is non-null.
        mainViewModel.setEvent(
            PropertyAlertMainEvent.LoadData(
                currentIdentifiableSearch = currentIdentifiableSearch,
                savedSearchState = currentIdentifiableSearch?.takeIf { it.isSavedSearch },
                recentSearchState = currentIdentifiableSearch?.takeUnless { it.isSavedSearch },
                searchCriteriaState = currentSearchCriteriaState,
                shouldShowDriverScreen = showAlertDriverScreen,
                shouldShowFrequencyScreen = showFrequencyScreen,
                trackingData = TrackingDataState(trackingMetadata, userAccount, searchResultPropertyListCount, currentPageName),
                areNotificationsEnabled = context.areNotificationsEnabled(),
                sourceFeature = alertSourceFeatureType,
                isLoggedIn = isLoggedIn,
                allowImmediatePropertyAlert = allowsImmediatePropertyAlert,
            ),
        )
    }
    // Collects for as long as this composable stays in composition, with one collector per view
    // model instance.
    LaunchedEffect(mainViewModel) {
        mainViewModel.effect.collect { effect ->
            when (effect) {
                is PropertyAlertMainEffect.OnScreenApplied -> onPropertyAlertResponse(effect.data)
            }
        }
    }
    // state.currentIdentifiableSearch is compared with the parameter by equality. A SUCCESS left
    // over from an earlier search therefore hides the screen until the new LoadData has been
    // handled.
    val state = mainViewModel.uiState
    // Until this search's load has come in, nothing shows.
    if (state.screenState != ScreenState.SUCCESS || state.currentIdentifiableSearch != currentIdentifiableSearch) return
    // CREATE_ALERT and FREQUENCY show the same screen; which mode it opens in depends on whether
    // savedSearch below is non-null.
    when (state.screenToDisplay) {
        PropertyAlertScreenType.CREATE_ALERT, PropertyAlertScreenType.FREQUENCY -> {
            // The alert's own view model also comes from the shared factory.
            val viewModel: PropertyAlertViewModel = viewModel(factory = viewModelFactory)
            PropertyAlertScreen(
                viewModel = viewModel,
                searchCriteriaEntity = SearchCriteriaStateToEntity.map(currentSearchCriteriaState),
                savedSearch = currentIdentifiableSearch?.takeIf { it.isSavedSearch }?.let {
                    // Only a saved search is passed, rebuilt as an entity with each preference
                    // mapped. A recent search passes null, so applying its alert creates a new
                    // saved search.
                    SavedSearchEntity(
                        searchId = it.searchId,
                        allowsImmediatePropertyAlert = it.allowsImmediatePropertyAlert,
                        preferences = it.preferences.map { preference -> SavedSearchPreferencesStateToEntity.map(preference) },
                    )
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
        // OPEN_LOGIN and every other step, such as NONE or ENABLE_NOTIFICATION, each send one
        // event. The effect runs again only when state changes to a different value.
        PropertyAlertScreenType.OPEN_LOGIN -> LaunchedEffect(state) { mainViewModel.setEvent(PropertyAlertMainEvent.OpenLoginScreen) }
        else -> LaunchedEffect(state) { mainViewModel.setEvent(PropertyAlertMainEvent.ExitScreen) }
    }
}
