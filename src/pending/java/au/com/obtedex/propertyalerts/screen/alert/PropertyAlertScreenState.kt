/*
 * Holds everything the property alert screen shows as one immutable value: the current, recent and
 * saved searches, search criteria, tracking data, the alert being edited, preset alert items,
 * swipe state and error state.
 */
package au.com.obtedex.propertyalerts.screen.alert

import au.com.obtedex.core.ui.base.UiState
import au.com.obtedex.core.ui.state.ErrorUIState
import au.com.obtedex.core.ui.state.PropertyAlertState
import au.com.obtedex.data.alert.type.PropertyAlertFrequencyType
import au.com.obtedex.data.recentsearch.state.IdentifiableSearchState
import au.com.obtedex.data.search.state.SearchCriteriaState
import au.com.obtedex.data.ui.SwipeState
import au.com.obtedex.propertyalerts.model.TrackingDataState

/**
 * Every field has a default, so PropertyAlertScreenState() is a valid starting state: no searches,
 * an empty alert list, no error shown, immediate alerts disallowed, and a DAILY "New properties"
 * selected alert. The two preset items differ only in name and third flag, false for new and true
 * for off-market. Private fields can be set through the constructor or copy() but are readable
 * only inside the class, and equality covers them.
 */
data class PropertyAlertScreenState(
    val currentIdentifiableSearch: IdentifiableSearchState? = null,
    private val recentSearchState: IdentifiableSearchState? = null,
    val savedSearchState: IdentifiableSearchState? = null,
    val searchCriteriaState: SearchCriteriaState = SearchCriteriaState(),
    val trackingDataState: TrackingDataState = TrackingDataState(),
    private val selectedPropertyAlertState: PropertyAlertState =
        PropertyAlertState(
            name = "New properties",
            frequency = PropertyAlertFrequencyType.DAILY
        ),
    private val shouldShowFrequencyPage: Boolean = false,
    private val updatePropertyAlert: Boolean = true,
    val swipeState: SwipeState? = null,
    private val propertyAlertStateItem: PropertyAlertState = PropertyAlertState("New properties", PropertyAlertFrequencyType.DAILY, false),
    private val propertyAlertStateOffMarketItem: PropertyAlertState = PropertyAlertState("Off-market properties", PropertyAlertFrequencyType.DAILY, true),
    private val propertyAlertStateList: List<PropertyAlertState>? = emptyList(),
    val showErrorMessage: Boolean = false,
    val errorState: ErrorUIState? = ErrorUIState(),
    val allowImmediatePropertyAlert: Boolean = false
) : UiState
