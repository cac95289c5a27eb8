/*
 * Decides whether the search screen shows the property alert flow, and when it does, gives
 * PropertyAlertMainScreen values taken from the current search state. A keyed effect recomputes a
 * remembered flag from the load state and three request flags, and that flag alone decides whether
 * the alert screen is composed. The effect runs after composition, so the alert screen reacts to a
 * flag change on a later recomposition, not in the same pass.
 */
package au.com.obtedex.searchui.presentation.screens.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import au.com.obtedex.core.ui.base.ScreenState
import au.com.obtedex.propertyalerts.screen.alert.PropertyAlertResponse
import au.com.obtedex.propertyalerts.screen.main.PropertyAlertMainScreen
import au.com.obtedex.propertyalerts.util.AlertSourceFeatureType
import au.com.obtedex.searchui.presentation.state.SearchScreenState

@Composable
fun SearchPropertyAlert(
    viewModelFactory: ViewModelProvider.Factory,
    state: SearchScreenState,
    onAlertResponse: (PropertyAlertResponse) -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // This flag persists across recompositions of this call site and starts false, so nothing is
    // shown until the effect has run at least once.
    val showAlertDriver = remember { mutableStateOf(false) }

    // These locals only serve as effect keys; the effect body reads the same fields straight from
    // state.
    val showAlertDriverScreen = state.showAlertDriverScreen
    val showFrequency = state.showFrequency
    val screenState = state.screenState

    // Re-runs only when one of these keys changes, including the third-recent-search flag.
    LaunchedEffect(
        showAlertDriverScreen,
        showFrequency,
        screenState,
        state.showAlertDriverScreenForThirdRecentSearchInteraction,
    ) {
        // For example, screenState SUCCESS with only showFrequency true gives true, and any
        // screenState other than SUCCESS gives false whatever the three flags are.
        showAlertDriver.value =
            state.screenState == ScreenState.SUCCESS && (state.showAlertDriverScreen || state.showAlertDriverScreenForThirdRecentSearchInteraction || state.showFrequency)
    }

    if (showAlertDriver.value) {
        // The third-recent-search flag counts as a driver-screen request and also selects the
        // source type. A frequency-only case passes showAlertDriverScreen false,
        // showFrequencyScreen true and source SEARCH.
        PropertyAlertMainScreen(
            viewModelFactory = viewModelFactory,
            alertRecommendedFrequency = state.alertInteractionCTA,
            currentPageName = state.pageName,
            currentIdentifiableSearch = state.currentIdentifiableSearch,
            savedSearch = state.savedSearch,
            recentSearch = state.recentSearch,
            trackingMetadata = state.trackingMetaData,
            userAccount = state.userAccount,
            searchResultPropertyListCount = state.searchResultPropertyListCount,
            currentSearchCriteriaState = state.searchCriteriaState.copy(
                searchQuery = state.searchText,
                alertDriverLocationType = state.currentIdentifiableSearch?.searchId,
                currentSearchIsSavedSearch = state.currentIdentifiableSearch?.isSavedSearch
                    ?: false
            ),
            showAlertDriverScreen = state.showAlertDriverScreen || state.showAlertDriverScreenForThirdRecentSearchInteraction,
            showFrequencyScreen = state.showFrequency,
            alertSourceFeatureType = if (state.showAlertDriverScreenForThirdRecentSearchInteraction) AlertSourceFeatureType.SEARCH_RECENT_SEARCH_VIEWED_3_TIMES else AlertSourceFeatureType.SEARCH,
            onPropertyAlertResponse = { onAlertResponse(it) },
            isLoggedIn = state.userAccount?.isLoggedIn ?: false,
            allowsImmediatePropertyAlert = state.allowsImmediatePropertyAlert,
        )
    }
}
