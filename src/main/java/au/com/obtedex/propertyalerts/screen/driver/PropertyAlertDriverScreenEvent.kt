/*
 * Defines the closed set of inputs that the property alert driver screen accepts: loading its
 * data, the two driver buttons, and acting on or hiding an error. Actions without input are data
 * objects, and those with a payload are data classes.
 */
package au.com.obtedex.propertyalerts.screen.driver

import au.com.obtedex.core.ui.base.UiEvent
import au.com.obtedex.data.error.state.ErrorState
import au.com.obtedex.data.recentsearch.state.IdentifiableSearchState
import au.com.obtedex.data.search.state.SearchCriteriaState
import au.com.obtedex.propertyalerts.model.TrackingDataState
import au.com.obtedex.propertyalerts.util.AlertSourceFeatureType

sealed class PropertyAlertDriverScreenEvent : UiEvent {
    /**
     * The error state is nullable, so a handler must cope with a click that carries no error.
     */
    data class OnErrorActionClicked(
        val errorState: ErrorState?
    ) : PropertyAlertDriverScreenEvent()

    data object DriverScreenPrimaryButtonClickedEvent : PropertyAlertDriverScreenEvent()
    data object DriverScreenSecondaryButtonClickedEvent : PropertyAlertDriverScreenEvent()

    /**
     * Only the saved or recent search is nullable. Search criteria, tracking data and source
     * feature must be supplied, and every other field defaults to an empty string or false.
     */
    data class LoadData(
        val savedOrRecentSearch: IdentifiableSearchState?,
        val interactionSource: String = "",
        val searchCriteriaState: SearchCriteriaState,
        val trackingDataState: TrackingDataState,
        val areNotificationsEnabled: Boolean = false,
        val hasUserSeenDriver: Boolean = false,
        val sourceFeature: AlertSourceFeatureType,
        private val membershipDriverEnabled: Boolean = false,
        val isLoggedIn: Boolean = false
    ) : PropertyAlertDriverScreenEvent()

    data object OnHideErrorMessage : PropertyAlertDriverScreenEvent()
}
