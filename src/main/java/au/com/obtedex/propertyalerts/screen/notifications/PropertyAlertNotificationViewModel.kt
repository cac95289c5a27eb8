/*
 * Turns notification-screen events into state updates and one-off navigation effects.
 * InitialiseScreen fills the state from the event and derives the driver type from the saved
 * search; the two button events then emit a NextScreenToDisplay effect. The secondary button reads
 * the driver type stored during initialisation, so InitialiseScreen should be handled first;
 * before that the default IMMEDIATE type is used.
 */
package au.com.obtedex.propertyalerts.screen.notifications

import au.com.obtedex.core.ui.base.BaseViewModel
import au.com.obtedex.core.ui.base.ScreenState
import au.com.obtedex.propertyalerts.type.PropertyAlertDriverType
import au.com.obtedex.propertyalerts.type.PropertyAlertScreenType
import au.com.obtedex.propertyalerts.util.PropertyAlertUtility

import javax.inject.Inject

class PropertyAlertNotificationViewModel @Inject constructor() :
    BaseViewModel<PropertyAlertNotificationEvent, PropertyAlertNotificationState, PropertyAlertNotificationEffect>() {

    override fun createInitialState(): PropertyAlertNotificationState = PropertyAlertNotificationState()

    override fun handleEvent(event: PropertyAlertNotificationEvent) {
        when (event) {
            is PropertyAlertNotificationEvent.InitialiseScreen -> initialiseScreen(event)
            is PropertyAlertNotificationEvent.CreateScreenPrimaryButtonClickedEvent -> handleDriverPrimaryButtonEvent()
            is PropertyAlertNotificationEvent.CreateScreenSecondaryButtonClickedEvent -> handleDriverSecondaryButtonEvent()
        }
    }

    /**
     * Sets SUCCESS in the same copy that stores the data, so the screen never shows SUCCESS with
     * stale fields; a null saved search is still passed to PropertyAlertUtility.getDriverType.
     */
    private fun initialiseScreen(event: PropertyAlertNotificationEvent.InitialiseScreen) {
        setState {
                copy(
                    screenState = ScreenState.SUCCESS,
                    driverType = PropertyAlertUtility.getDriverType(event.savedSearch),
                    hasUserSeenDriver = event.hasUserSeenDriver,
                    savedSearch = event.savedSearch,
                    searchCriteriaState = event.searchCriteriaState
            )
        }
    }

    /**
     * Description: Function used to handle a click on the primary button in the
     * property alert notification screen.
     */
    private fun handleDriverPrimaryButtonEvent() {
        // Ignores the driver type and always routes to SHOW_SETTINGS.
        setEffect { PropertyAlertNotificationEffect.NextScreenToDisplay(screenToShow = PropertyAlertScreenType.SHOW_SETTINGS) }
    }

    /**
     * Description: Function used to handle a click on the secondary button in the
     * property alert notification screen.
     */
    private fun handleDriverSecondaryButtonEvent() {
        setEffect {
            // Only a CREATE driver leads to FREQUENCY; any other type, such as the default
            // IMMEDIATE, gives NONE.
            PropertyAlertNotificationEffect.NextScreenToDisplay(
                screenToShow = if (uiState.driverType == PropertyAlertDriverType.CREATE) {
                    PropertyAlertScreenType.FREQUENCY
                } else {
                    PropertyAlertScreenType.NONE
                }
            )
        }
    }
}
