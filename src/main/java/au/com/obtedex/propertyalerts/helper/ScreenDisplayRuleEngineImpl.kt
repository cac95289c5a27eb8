package au.com.obtedex.propertyalerts.helper

import au.com.obtedex.data.recentsearch.state.IdentifiableSearchState
import au.com.obtedex.propertyalerts.type.PropertyAlertDriverType
import au.com.obtedex.propertyalerts.type.PropertyAlertScreenType
import au.com.obtedex.propertyalerts.util.AlertSourceFeatureType
import au.com.obtedex.propertyalerts.util.PropertyAlertUtility
import javax.inject.Inject

/**
 * The driver (CREATE_ALERT) is offered to a member who has not seen it before this session, while the search has
 * something to offer: no alert yet, or an alert that can become immediate where the search allows it. With
 * notifications turned off once the settings were shown, the flow asks for them again. A bell opens the saved
 * search's alert (FREQUENCY) or offers a new one (CREATE_ALERT); with notifications off it asks for them first.
 */
class ScreenDisplayRuleEngineImpl @Inject constructor() : ScreenDisplayRuleEngine {

    override fun initialScreenToDisplay(
        hasUserSeenDriver: Boolean,
        hasUserSeenDriverForTheFirstTimeInThisSession: Boolean,
        hasUserSeenSettingsScreen: Boolean,
        areNotificationsEnabled: Boolean,
        savedSearch: IdentifiableSearchState?,
        sourceFeature: AlertSourceFeatureType,
        allowsImmediateAlerts: Boolean,
    ): PropertyAlertScreenType {
        val driverType = PropertyAlertUtility.getDriverType(savedSearch)
        return when {
            hasUserSeenDriver && !hasUserSeenDriverForTheFirstTimeInThisSession -> PropertyAlertScreenType.NONE
            driverType == PropertyAlertDriverType.IMMEDIATE -> PropertyAlertScreenType.NONE
            driverType == PropertyAlertDriverType.IS_NOT_IMMEDIATE && !allowsImmediateAlerts -> PropertyAlertScreenType.NONE
            !areNotificationsEnabled && hasUserSeenSettingsScreen -> PropertyAlertScreenType.ENABLE_NOTIFICATION
            else -> PropertyAlertScreenType.CREATE_ALERT
        }
    }

    override fun bellTapScreenToDisplay(
        isSavedSearch: Boolean,
        areNotificationsEnabled: Boolean,
        recentSearchSate: IdentifiableSearchState?,
        savedSearchState: IdentifiableSearchState?,
    ): PropertyAlertScreenType = when {
        !areNotificationsEnabled -> PropertyAlertScreenType.ENABLE_NOTIFICATION
        isSavedSearch -> PropertyAlertScreenType.FREQUENCY
        else -> PropertyAlertScreenType.CREATE_ALERT
    }
}
