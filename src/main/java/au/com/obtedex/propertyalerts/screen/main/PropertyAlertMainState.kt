/*
 * Holds, as one immutable value, everything the property alert main screen shows: feature and
 * notification flags, the current, recent and saved searches, error details, tracking data and
 * which screen to display.
 */
package au.com.obtedex.propertyalerts.screen.main

import au.com.obtedex.core.ui.base.ScreenState
import au.com.obtedex.core.ui.base.UiState
import au.com.obtedex.core.ui.state.ErrorUIState
import au.com.obtedex.data.recentsearch.state.IdentifiableSearchState
import au.com.obtedex.data.search.state.SearchCriteriaState
import au.com.obtedex.propertyalerts.model.TrackingDataState
import au.com.obtedex.propertyalerts.type.PropertyAlertScreenType
import au.com.obtedex.propertyalerts.util.AlertSourceFeatureType

/**
 * Every property has a default, so PropertyAlertMainState() is a complete starting state:
 * screenState INITIAL, screenToDisplay NONE, sourceFeature UNKNOWN, every flag false and the three
 * searches null. Because this is a data class, a change means building a new instance with
 * copy(...), and two instances with equal fields compare equal.
 */
data class PropertyAlertMainState(
  val isAlertDriverFeatureEnabled: Boolean = false,
  val doesUserHaveImmediateNotification: Boolean = false,
  val shouldShowDriverScreen: Boolean = false,
  val shouldShowFrequencyScreen: Boolean = false,
  val currentIdentifiableSearch: IdentifiableSearchState? = null,
  val recentSearchState: IdentifiableSearchState? = null,
  val savedSearchState: IdentifiableSearchState? = null,
  val searchCriteriaState: SearchCriteriaState = SearchCriteriaState(),
  val showErrorMessage: Boolean = false,
  val errorState: ErrorUIState? = null,
  val openedFromDriverScreen: Boolean = false,
  val isSettingsVisible: Boolean = false,
  val screenState: ScreenState = ScreenState.INITIAL,
  val hasUserSeenDriver: Boolean = false,
  val hasUserSeenDriverForTheFirstTimeInThisSession: Boolean = false,
  val hasUserSeenSettingsScreen: Boolean = false,
  val areNotificationsEnabled: Boolean = false,
  val screenToDisplay: PropertyAlertScreenType = PropertyAlertScreenType.NONE,
  val trackingDataState: TrackingDataState = TrackingDataState(),
  val sourceFeature: AlertSourceFeatureType = AlertSourceFeatureType.UNKNOWN,
  val isLoggedIn: Boolean = false,
  val allowImmediatePropertyAlert: Boolean = false
) : UiState
