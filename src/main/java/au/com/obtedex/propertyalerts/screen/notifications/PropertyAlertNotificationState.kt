package au.com.obtedex.propertyalerts.screen.notifications

import au.com.obtedex.core.ui.base.ScreenState
import au.com.obtedex.core.ui.base.UiState
import au.com.obtedex.data.recentsearch.state.IdentifiableSearchState
import au.com.obtedex.data.search.state.SearchCriteriaState
import au.com.obtedex.propertyalerts.type.PropertyAlertDriverType

/**
 * Description: Desire State class is intended to handle and store the state of the view
 * All state is immutable, meaning that it should contain all data necessary to draw the screen exactly as the user saw it.
 *
 * @param screenState the state of the screen data
 * @param driverType the type of driver to show in the property alerts notifications screen
 * @param hasUserSeenDriver boolean indicating whether the user has seen the driver in the screen before
 * @param savedSearch the saved search attached to the property alert
 * @param searchCriteriaState the search criteria attached to the property alert
 */
data class PropertyAlertNotificationState(
    val screenState: ScreenState = ScreenState.INITIAL,
    val driverType: PropertyAlertDriverType = PropertyAlertDriverType.IMMEDIATE,
    val hasUserSeenDriver: Boolean = false,
    val savedSearch: IdentifiableSearchState? = null,
    val searchCriteriaState: SearchCriteriaState = SearchCriteriaState()
) : UiState
