package au.com.obtedex.propertyalerts.screen.notifications

import au.com.obtedex.core.ui.base.UiEvent
import au.com.obtedex.data.recentsearch.state.IdentifiableSearchState
import au.com.obtedex.data.search.state.SearchCriteriaState

/**
 * Description: Desire Sealed class to send events for the [PropertyAlertNotificationViewModel] to handle and be reduced
 * (into a new state) or toggles a side effect to initiate
 *
 */
sealed class PropertyAlertNotificationEvent : UiEvent {

    /**
     * Description: Event used to handle a click on the primary button in the
     * property alert notification screen.
     */
    object CreateScreenPrimaryButtonClickedEvent : PropertyAlertNotificationEvent()

    /**
     * Description: Event used to handle a click on the secondary button in the
     * property alert notification screen.
     */
    object CreateScreenSecondaryButtonClickedEvent : PropertyAlertNotificationEvent()

    /**
     * Description: Event used to initialise the
     * [PropertyAlertNotificationViewModel]s state from the
     * [savedSearch] saved search and search criteria
     */
    data class InitialiseScreen(
        val savedSearch: IdentifiableSearchState?,
        val searchCriteriaState: SearchCriteriaState,
        val hasUserSeenDriver: Boolean
    ) : PropertyAlertNotificationEvent()
}
