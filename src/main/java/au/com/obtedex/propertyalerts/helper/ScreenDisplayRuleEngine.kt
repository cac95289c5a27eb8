package au.com.obtedex.propertyalerts.helper

import au.com.obtedex.data.recentsearch.state.IdentifiableSearchState
import au.com.obtedex.propertyalerts.type.PropertyAlertScreenType
import au.com.obtedex.propertyalerts.util.AlertSourceFeatureType

/** Which step of the property-alert flow opens first: when the driver opens it, and when a search's bell does. */
interface ScreenDisplayRuleEngine {

    fun initialScreenToDisplay(
        hasUserSeenDriver: Boolean,
        hasUserSeenDriverForTheFirstTimeInThisSession: Boolean,
        hasUserSeenSettingsScreen: Boolean,
        areNotificationsEnabled: Boolean,
        savedSearch: IdentifiableSearchState?,
        sourceFeature: AlertSourceFeatureType,
        allowsImmediateAlerts: Boolean,
    ): PropertyAlertScreenType

    fun bellTapScreenToDisplay(
        isSavedSearch: Boolean,
        areNotificationsEnabled: Boolean,
        recentSearchSate: IdentifiableSearchState?,
        savedSearchState: IdentifiableSearchState?,
    ): PropertyAlertScreenType
}
