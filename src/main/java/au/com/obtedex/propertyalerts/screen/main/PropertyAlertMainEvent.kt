/*
 * Defines the closed set of events the property alert main screen can receive, each either a
 * payload-free data object or a data class carrying its values. Because the class is sealed, a
 * when over these events can be checked for exhaustiveness, so a new variant shows up wherever
 * every case is matched.
 */
package au.com.obtedex.propertyalerts.screen.main

import au.com.obtedex.core.ui.base.UiEvent
import au.com.obtedex.data.recentsearch.state.IdentifiableSearchState
import au.com.obtedex.data.search.state.SearchCriteriaState
import au.com.obtedex.propertyalerts.model.TrackingDataState
import au.com.obtedex.propertyalerts.screen.alert.PropertyAlertResponse
import au.com.obtedex.propertyalerts.type.PropertyAlertScreenType
import au.com.obtedex.propertyalerts.util.AlertSourceFeatureType

sealed class PropertyAlertMainEvent : UiEvent {
    data object OpenLoginScreen : PropertyAlertMainEvent()
    data object ExitScreen : PropertyAlertMainEvent()
    data class NextScreenToDisplay(
        val screenToDisplay: PropertyAlertScreenType,
    ) : PropertyAlertMainEvent()

    data object UpdateSearchAndExit : PropertyAlertMainEvent()
    data object OnSettingsScreenDisplayed : PropertyAlertMainEvent()
    /**
     * Bundles three nullable search states with the non-null search criteria, flags, tracking data
     * and source feature, so one event delivers everything at once.
     */
    data class LoadData(
        val currentIdentifiableSearch: IdentifiableSearchState?,
        val savedSearchState: IdentifiableSearchState?,
        val recentSearchState: IdentifiableSearchState?,
        val searchCriteriaState: SearchCriteriaState,
        val shouldShowDriverScreen: Boolean,
        val shouldShowFrequencyScreen: Boolean,
        val trackingData: TrackingDataState,
        val areNotificationsEnabled: Boolean,
        val sourceFeature: AlertSourceFeatureType,
        val isLoggedIn: Boolean,
        val allowImmediatePropertyAlert: Boolean,
    ) : PropertyAlertMainEvent()

    /**
     * Refreshes only the notification flag, which LoadData otherwise supplies together with
     * everything else.
     */
    data class UpdateWithLatestValues(
        val areNotificationsEnabled: Boolean,
    ) : PropertyAlertMainEvent()

    data class HandleDriverScreenResponse(
        val response: PropertyAlertResponse,
    ) : PropertyAlertMainEvent()
}
