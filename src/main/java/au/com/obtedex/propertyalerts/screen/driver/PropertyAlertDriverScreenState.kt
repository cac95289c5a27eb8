package au.com.obtedex.propertyalerts.screen.driver

import au.com.obtedex.core.ui.base.ScreenState
import au.com.obtedex.core.ui.base.UiState
import au.com.obtedex.core.ui.state.ErrorUIState
import au.com.obtedex.data.recentsearch.state.IdentifiableSearchState
import au.com.obtedex.data.search.state.SearchCriteriaState
import au.com.obtedex.propertyalerts.model.TrackingDataState
import au.com.obtedex.propertyalerts.type.PropertyAlertDriverType
import au.com.obtedex.propertyalerts.util.AlertSourceFeatureType

/**
 * A class that holds the necessary information pertaining to the Alert driver in generating a new alert
 * This includes:
 * [driverType] - the type of driver that is displayed
 * [interactionSource] - the source of interaction between the caller and this screen
 * [savedOrRecentSearch] - a saved or recent search that was selected by the user
 * [searchCriteriaState] - the current state of the search criteria selected by the user
 * [trackingDataState] - the tracking data for the current/ new alert
 */
data class PropertyAlertDriverScreenState(
    val driverType: PropertyAlertDriverType = PropertyAlertDriverType.CREATE,
    private val interactionSource: String = "",
    val savedOrRecentSearch: IdentifiableSearchState? = null,
    val searchCriteriaState: SearchCriteriaState = SearchCriteriaState(),
    val trackingDataState: TrackingDataState = TrackingDataState(),
    private val showFrequencySheet: Boolean = false,
    val showErrorMessage: Boolean = false,
    val errorState: ErrorUIState? = null,
    val screenState: ScreenState = ScreenState.INITIAL,
    val areNotificationsEnabled: Boolean = false,
    val hasUserSeenDriver: Boolean = false,
    val sourceFeature: AlertSourceFeatureType = AlertSourceFeatureType.UNKNOWN,
    val isLoggedIn: Boolean = false
) : UiState
